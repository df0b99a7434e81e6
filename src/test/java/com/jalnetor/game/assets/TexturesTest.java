/*
 * Checks that every public texture field in Textures is the exact object the manager loaded. Every
 * region field must cover its texture whole, and three textures must have their expected filters.
 * Fields are read by reflection by name, so renaming a field in Textures fails here at run time
 * rather than at compile time.
 */
package com.jalnetor.game.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.jalnetor.game.HeadlessTest;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class TexturesTest extends HeadlessTest {

    /**
     * Each pair is a Textures field name and the manager file it must hold. The numbers do not
     * line up: gaugeTwo uses the gauge_3 files, gaugeThree uses gauge_4, and batteryGauge uses
     * gauge_2.
     */
    private static final String[][] FILES = {
            {"compass", "compass.png"}, {"compassNeedle", "compass_needle.png"},
            {"accelerometerMeasurer", "accelerometer_measurer.png"}, {"redLamp", "red_lamp.png"},
            {"greenLamp", "green_lamp.png"}, {"pipes", "pipes.png"}, {"pipesHorizontal", "pipes_horizontal.png"},
            {"gearOne", "gear_1.png"}, {"gearTwo", "gear_2.png"}, {"gearThree", "gear_3.png"},
            {"gearFour", "gear_4.png"}, {"gaugeOne", "gauge_1.png"}, {"gaugeOnePointer", "gauge_1_pointer.png"},
            {"gaugeTwoFront", "gauge_3_front.png"}, {"gaugeTwoScale", "gauge_3_scale.png"},
            {"gaugeTwoPointer", "gauge_3_pointer.png"}, {"gaugeThree", "gauge_4.png"},
            {"gaugeThreeBottom", "gauge_4_bottom.png"}, {"gaugeThreePointer", "gauge_4_pointer.png"},
            {"gaugeThreePointerSmall", "gauge_4_pointer_small.png"}, {"batteryGauge", "gauge_2.png"},
            {"batteryGaugePointerSmall", "gauge_2_pointer_small.png"},
            {"batteryGaugePointerSmallCover", "gauge_2_pointer_small_cover.png"},
            {"batteryGaugePointerBig", "gauge_2_pointer_big.png"},
            {"batteryGaugePointerBigCover", "gauge_2_pointer_big_cover.png"},
            {"chartBackground", "chart_background.png"}, {"background", "background_mipmap.jpg"},
            {"memorySign", "memory_sign.png"}};

    /**
     * Each pair is a region field and the texture field it must be cut from.
     */
    private static final String[][] REGIONS = {
            {"compassRegion", "compass"}, {"compassNeedleRegion", "compassNeedle"},
            {"gearOneRegion", "gearOne"}, {"gearTwoRegion", "gearTwo"}, {"gearThreeRegion", "gearThree"},
            {"gearFourRegion", "gearFour"}, {"gaugeOnePointerRegion", "gaugeOnePointer"},
            {"gaugeTwoPointerRegion", "gaugeTwoPointer"}, {"gaugeThreePointerRegion", "gaugeThreePointer"},
            {"gaugeThreePointerSmallRegion", "gaugeThreePointerSmall"},
            {"batteryGaugePointerSmallRegion", "batteryGaugePointerSmall"},
            {"batteryGaugePointerBigRegion", "batteryGaugePointerBig"}};

    @Test
    public void handsOutTheManagersTextureForEachFile() throws Exception {
        AssetManager manager = loadAssets();
        Textures textures = Textures.getInstance();
        for (String[] file : FILES) {
            // assertSame demands identity, not equality: Textures must keep the manager's
            // instance. The field name serves as the failure message.
            assertSame(file[0], manager.get(file[1], Texture.class), Textures.class.getField(file[0]).get(textures));
        }
        for (String[] region : REGIONS) {
            TextureRegion textureRegion = (TextureRegion) Textures.class.getField(region[0]).get(textures);
            Texture texture = (Texture) Textures.class.getField(region[1]).get(textures);
            assertSame(region[0], texture, textureRegion.getTexture());
            // Origin 0,0 with the texture's full width and height means the region is the whole
            // image, not a sub-rectangle.
            assertEquals(region[0], 0, textureRegion.getRegionX());
            assertEquals(region[0], 0, textureRegion.getRegionY());
            assertEquals(region[0], texture.getWidth(), textureRegion.getRegionWidth());
            assertEquals(region[0], texture.getHeight(), textureRegion.getRegionHeight());
        }
        // Pipes is left at Nearest, while gearTwo and gaugeThreeBottom are switched to Linear.
        assertEquals(Texture.TextureFilter.Nearest, textures.pipes.getMinFilter());
        assertEquals(Texture.TextureFilter.Nearest, textures.pipes.getMagFilter());
        assertEquals(Texture.TextureFilter.Linear, textures.gearTwo.getMinFilter());
        assertEquals(Texture.TextureFilter.Linear, textures.gearTwo.getMagFilter());
        assertEquals(Texture.TextureFilter.Linear, textures.gaugeThreeBottom.getMinFilter());
        assertEquals(Texture.TextureFilter.Linear, textures.gaugeThreeBottom.getMagFilter());
    }
}
