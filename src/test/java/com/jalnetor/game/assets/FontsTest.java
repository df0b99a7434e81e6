/*
 * Checks that LoadDefaultFont leaves the default font's texture filtered Linear both ways. The
 * font is then disposed so that its texture does not outlive the test.
 */
package com.jalnetor.game.assets;

import com.badlogic.gdx.graphics.Texture;
import com.jalnetor.game.HeadlessTest;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class FontsTest extends HeadlessTest {

    @Test
    public void loadDefaultFontFiltersItsTextureLinear() {
        Fonts.LoadDefaultFont();
        Texture texture = Fonts.defaultFont.getRegion().getTexture();
        assertEquals(Texture.TextureFilter.Linear, texture.getMinFilter());
        assertEquals(Texture.TextureFilter.Linear, texture.getMagFilter());
        Fonts.defaultFont.dispose();
    }
}
