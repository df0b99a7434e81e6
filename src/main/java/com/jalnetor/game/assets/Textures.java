/*
 * Caches the finished textures of the shared AssetManager in public fields, plus full-size
 * TextureRegion wrappers for the pieces that need them, and adjusts a few filters. loadTextures
 * fetches each file by the name AssetController.startLoadAsync queued, so it must run after the
 * manager has finished loading. Callers then read the fields of the single Textures object
 * directly. The fields stay null until that call, and they refer to textures the manager owns and
 * disposes.
 */
package com.jalnetor.game.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Textures {
    public  Texture compass;
    public  Texture compassNeedle;
    public  TextureRegion compassNeedleRegion;
    public  TextureRegion compassRegion;

    /**
     * Created lazily by getInstance and never cleared, so it outlives
     * AssetController.destroyManager and has to be reloaded against the new manager.
     */
    private static Textures Instance;
    public Texture accelerometerMeasurer;
    public Texture redLamp;
    public Texture greenLamp;
    public Texture pipes;
    public Texture pipesHorizontal;
    public Texture gearOne;
    public TextureRegion gearOneRegion;
    public Texture gearTwo;
    public TextureRegion gearTwoRegion;
    public Texture gearThree;
    public TextureRegion gearThreeRegion;
    public Texture gearFour;
    public TextureRegion gearFourRegion;
    public Texture gaugeOne;
    public Texture gaugeOnePointer;
    public TextureRegion gaugeOnePointerRegion;
    /**
     * The gaugeTwo fields are filled from the gauge_3 files.
     */
    public Texture gaugeTwoFront;
    public Texture gaugeTwoScale;
    public Texture gaugeTwoPointer;
    public TextureRegion gaugeTwoPointerRegion;
    /**
     * The gaugeThree fields are filled from the gauge_4 files.
     */
    public Texture gaugeThree;
    public Texture gaugeThreeBottom;
    public Texture gaugeThreePointer;
    public TextureRegion gaugeThreePointerRegion;
    public Texture gaugeThreePointerSmall;
    public TextureRegion gaugeThreePointerSmallRegion;
    /**
     * The batteryGauge fields are filled from the gauge_2 files, including both cover images.
     */
    public Texture batteryGauge;
    public Texture batteryGaugePointerSmall;
    public Texture batteryGaugePointerSmallCover;
    public TextureRegion batteryGaugePointerSmallRegion;
    public Texture batteryGaugePointerBig;
    public Texture batteryGaugePointerBigCover;
    public TextureRegion batteryGaugePointerBigRegion;
    public Texture chartBackground;
    public Texture background;
    public Texture memorySign;

    /**
     * Returns the one shared object; if loadTextures has not yet run on it, every field is null.
     */
    public static Textures getInstance(){
        if(Textures.Instance == null){
            Textures.Instance = new Textures();
        }
        return Textures.Instance;
    }

    /**
     * Each get throws if its file is not loaded, including one that failed and was reported to the
     * error listener. A single missing file therefore stops this method partway and leaves every
     * later field unset.
     */
    public void loadTextures() {
        AssetManager manager = AssetController.getInstance().getManager();
        this.compass = manager.get("compass.png", Texture.class);
        this.compassNeedle = manager.get("compass_needle.png", Texture.class);
        // Builds a region spanning the whole texture from 0,0; a 64 by 256 image gives a 64 by 256
        // region. Each region needs its texture fetched first, which is why the gets come before
        // the regions.
        this.compassNeedleRegion = new TextureRegion(this.compassNeedle, 0, 0, this.compassNeedle.getWidth(), this.compassNeedle.getHeight());
        this.compassRegion = new TextureRegion(this.compass, 0, 0, this.compass.getWidth(), this.compass.getHeight());

        this.accelerometerMeasurer = manager.get("accelerometer_measurer.png", Texture.class);
        this.redLamp = manager.get("red_lamp.png", Texture.class);
        this.greenLamp = manager.get("green_lamp.png", Texture.class);
        this.pipes = manager.get("pipes.png", Texture.class);
        // setFilter changes the texture object the manager holds, so the new filter applies to
        // every holder of that texture, not just this field.
        this.pipes.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        this.pipesHorizontal = manager.get("pipes_horizontal.png", Texture.class);
        this.gearOne = manager.get("gear_1.png", Texture.class);
        this.gearOneRegion = new TextureRegion(this.gearOne, 0, 0, this.gearOne.getWidth(), this.gearOne.getHeight());
        this.gearTwo = manager.get("gear_2.png", Texture.class);
        this.gearTwo.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        this.gearTwoRegion = new TextureRegion(this.gearTwo, 0, 0, this.gearTwo.getWidth(), this.gearTwo.getHeight());
        this.gearThree = manager.get("gear_3.png", Texture.class);
        this.gearThreeRegion = new TextureRegion(this.gearThree, 0, 0, this.gearThree.getWidth(), this.gearThree.getHeight());
        this.gearFour = manager.get("gear_4.png", Texture.class);
        this.gearFourRegion = new TextureRegion(this.gearFour, 0, 0, this.gearFour.getWidth(), this.gearFour.getHeight());
        this.gaugeOne = manager.get("gauge_1.png", Texture.class);
        this.gaugeOnePointer = manager.get("gauge_1_pointer.png", Texture.class);
        this.gaugeOnePointerRegion = new TextureRegion(this.gaugeOnePointer, 0, 0, this.gaugeOnePointer.getWidth(), this.gaugeOnePointer.getHeight());
        this.gaugeTwoFront = manager.get("gauge_3_front.png", Texture.class);
        this.gaugeTwoScale = manager.get("gauge_3_scale.png", Texture.class);
        this.gaugeTwoPointer = manager.get("gauge_3_pointer.png", Texture.class);
        this.gaugeTwoPointerRegion = new TextureRegion(this.gaugeTwoPointer, 0, 0, this.gaugeTwoPointer.getWidth(), this.gaugeTwoPointer.getHeight());

        this.gaugeThree = manager.get("gauge_4.png", Texture.class);
        this.gaugeThreeBottom = manager.get("gauge_4_bottom.png", Texture.class);
        // Within this method, only gear two and this gauge bottom switch to linear filtering; the
        // other images keep the filter they were loaded with.
        this.gaugeThreeBottom.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        this.gaugeThreePointer = manager.get("gauge_4_pointer.png", Texture.class);
        this.gaugeThreePointerRegion = new TextureRegion(this.gaugeThreePointer, 0, 0, this.gaugeThreePointer.getWidth(), this.gaugeThreePointer.getHeight());

        this.gaugeThreePointerSmall = manager.get("gauge_4_pointer_small.png", Texture.class);
        this.gaugeThreePointerSmallRegion = new TextureRegion(this.gaugeThreePointerSmall, 0, 0, this.gaugeThreePointerSmall.getWidth(), this.gaugeThreePointerSmall.getHeight());

        this.batteryGauge = manager.get("gauge_2.png", Texture.class);
        this.batteryGaugePointerSmall = manager.get("gauge_2_pointer_small.png", Texture.class);
        this.batteryGaugePointerSmallCover = manager.get("gauge_2_pointer_small_cover.png", Texture.class);
        // Only the pointers get regions; the cover images stay plain Texture fields.
        this.batteryGaugePointerSmallRegion = new TextureRegion(this.batteryGaugePointerSmall, 0, 0,
                this.batteryGaugePointerSmall.getWidth(), this.batteryGaugePointerSmall.getHeight());
        this.batteryGaugePointerBig = manager.get("gauge_2_pointer_big.png", Texture.class);
        this.batteryGaugePointerBigCover = manager.get("gauge_2_pointer_big_cover.png", Texture.class);
        this.batteryGaugePointerBigRegion = new TextureRegion(this.batteryGaugePointerBig, 0, 0,
                this.batteryGaugePointerBig.getWidth(), this.batteryGaugePointerBig.getHeight());

        this.chartBackground = manager.get("chart_background.png", Texture.class);

        this.background = manager.get("background_mipmap.jpg", Texture.class);
        // Sets the same filters again that the load parameters in startLoadAsync requested; the
        // mipmap minification filter depends on the mipmaps generated at load time.
        this.background.setFilter(Texture.TextureFilter.MipMapNearestNearest, Texture.TextureFilter.Nearest);

        this.memorySign = manager.get("memory_sign.png", Texture.class);
    }

}
