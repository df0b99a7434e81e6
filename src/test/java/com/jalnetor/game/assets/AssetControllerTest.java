/*
 * Covers the asset controller's manager in three cases: a full load, a load with one unreadable
 * file, and teardown followed by a reload.
 */
package com.jalnetor.game.assets;

import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.jalnetor.game.HeadlessTest;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.contains;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

public class AssetControllerTest extends HeadlessTest {

    @Test
    public void loadsEveryQueuedFileWithTheBackgroundMipmapped() {
        AssetManager manager = loadAssets();
        // 28 is the count of files that TexturesTest maps to Textures fields.
        assertEquals(28, manager.getLoadedAssets());
        Texture background = manager.get("background_mipmap.jpg", Texture.class);
        // Only the background is checked for mipmaps. Its min filter picks the nearest mip level
        // and the nearest texel.
        assertTrue(background.getTextureData().useMipMaps());
        assertEquals(Texture.TextureFilter.MipMapNearestNearest, background.getMinFilter());
        assertEquals(Texture.TextureFilter.Nearest, background.getMagFilter());
    }

    @Test
    public void reportsAFailedFileAndLoadsTheRest() {
        ApplicationLogger logger = mock(ApplicationLogger.class);
        ApplicationLogger previous = Gdx.app.getApplicationLogger();
        // The mocked logger captures the load error. The finally block puts the real logger back
        // even if finishLoading throws, so later tests are not affected.
        Gdx.app.setApplicationLogger(logger);
        AssetController.getInstance().startLoadAsync();
        AssetManager manager = AssetController.getInstance().getManager();
        manager.load("missing.png", Texture.class);
        try {
            manager.finishLoading();
        } finally {
            Gdx.app.setApplicationLogger(previous);
        }

        // The failure is reported through the application logger under this tag, with the file
        // name quoted, instead of stopping the load.
        verify(logger).error(eq("AssetManagerTest"), contains("'missing.png'"), any(Exception.class));
        // The bad file costs nothing else: all 28 real files still load, and loadTextures still
        // runs afterwards.
        assertEquals(28, manager.getLoadedAssets());
        assertFalse(manager.isLoaded("missing.png"));
        Textures.getInstance().loadTextures();
        try {
            // Asking for a file that failed to load throws; no placeholder texture is handed out.
            manager.get("missing.png", Texture.class);
            fail("a file that failed to load was handed out");
        } catch (GdxRuntimeException expected) {
        }
    }

    @Test
    public void destroyManagerDisposesTexturesAndTheNextControllerLoadsAgain() {
        AssetController first = AssetController.getInstance();
        Array<Texture> loaded = loadAssets().getAll(Texture.class, new Array<Texture>());
        Texture gear = Textures.getInstance().gearOne;

        first.destroyManager();
        for (Texture texture : loaded) {
            // A handle of 0 shows that each texture the manager held was disposed along with it.
            assertEquals(0, texture.getTextureObjectHandle());
        }
        AssetController second = AssetController.getInstance();
        assertNotSame(first, second);
        assertEquals(0, second.getManager().getLoadedAssets());

        loadAssets();
        // Reloading through the new controller yields new Texture objects with live handles, so
        // references taken before destroyManager are stale.
        assertNotSame(gear, Textures.getInstance().gearOne);
        assertNotEquals(0, Textures.getInstance().gearOne.getTextureObjectHandle());
    }
}
