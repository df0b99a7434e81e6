/*
 * Holds one shared bitmap font: LoadDefaultFont builds libGDX's built-in font and sets linear
 * filtering so scaled text is smoothed rather than blocky.
 */
package com.jalnetor.game.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class Fonts {
    public static BitmapFont defaultFont;

    public static void LoadDefaultFont() {
        defaultFont = new BitmapFont();
        defaultFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    public static void LoadFonts() {
    }
}
