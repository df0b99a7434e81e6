/*
 * Wraps one shared libGDX AssetManager in a lazily created singleton. startLoadAsync queues every
 * texture the game uses, the caller drives the manager until loading completes, and Textures then
 * pulls the finished textures out by the same file names. Load failures go to error, which logs
 * them. destroyManager disposes the manager and clears the singleton, so the next getInstance
 * starts fresh.
 */
package com.jalnetor.game.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;

public class AssetController implements AssetErrorListener{

    /**
     * Owns every queued and loaded asset. destroyManager sets it to null, so a controller kept
     * past that call returns null from getManager.
     */
    private AssetManager manager;
    public static AssetController instance = null;

    /**
     * Builds a controller on the first call, and again after destroyManager has cleared instance;
     * other calls return the same object and manager.
     */
    public static AssetController getInstance(){
        if(AssetController.instance == null){
            AssetController.instance = new AssetController();
        }

        return AssetController.instance;
    }
    public AssetManager getManager() {
        return manager;
    }

    private AssetController(){
        this.manager = new AssetManager();
        // With a listener set, a file that fails to load is reported to error instead of being
        // thrown out of the manager, so loading goes on and only a later get for that name fails.
        this.manager.setErrorListener(this);
    }

    /**
     * Only queues loads; nothing is read until the manager's update or finishLoading runs, and
     * Textures.loadTextures needs that to have completed.
     */
    public void startLoadAsync(){
        TextureLoader.TextureParameter paramMipMap = new TextureLoader.TextureParameter();
        // A mipmap minification filter needs mipmap levels, which genMipMaps supplies;
        // magnification never uses mipmaps, so it takes plain Nearest.
        paramMipMap.minFilter = Texture.TextureFilter.MipMapNearestNearest;
        paramMipMap.magFilter = Texture.TextureFilter.Nearest;
        paramMipMap.genMipMaps = true;

        manager.load("background_mipmap.jpg", Texture.class,paramMipMap);

        manager.load("pipes.png", Texture.class);
        manager.load("pipes_horizontal.png", Texture.class);
        manager.load("gauge_1.png", Texture.class);
        manager.load("gauge_1_pointer.png", Texture.class);
        manager.load("gauge_2.png", Texture.class);
        manager.load("gauge_2_pointer_big.png", Texture.class);
        manager.load("gauge_2_pointer_small.png", Texture.class);
        manager.load("gauge_2_pointer_big_cover.png", Texture.class);
        manager.load("gauge_2_pointer_small_cover.png", Texture.class);
        manager.load("gauge_3_front.png", Texture.class);
        manager.load("gauge_3_scale.png", Texture.class);
        manager.load("gauge_3_pointer.png", Texture.class);
        manager.load("gauge_4.png", Texture.class);
        manager.load("gauge_4_pointer.png", Texture.class);
        manager.load("gauge_4_pointer_small.png", Texture.class);
        manager.load("gauge_4_bottom.png", Texture.class);
        manager.load("red_lamp.png", Texture.class);
        manager.load("green_lamp.png", Texture.class);
        manager.load("gear_1.png", Texture.class);
        manager.load("gear_2.png", Texture.class);
        manager.load("gear_3.png", Texture.class);
        manager.load("gear_4.png", Texture.class);
        manager.load("chart_background.png", Texture.class);
        manager.load("accelerometer_measurer.png", Texture.class);

        manager.load("compass.png", Texture.class);
        manager.load("compass_needle.png", Texture.class);
        manager.load("memory_sign.png", Texture.class);
    }

    @Override
    public void error(AssetDescriptor asset, Throwable throwable) {
        Gdx.app.error("AssetManagerTest", "couldn't load asset '" + asset.fileName + "'", throwable);
    }
    /**
     * Disposing the manager releases every texture it loaded, so the fields of Textures point at
     * released textures until a new controller reloads them.
     */
    public void destroyManager(){
        this.manager.dispose();
        this.manager = null;
        AssetController.instance = null;
    }
}
