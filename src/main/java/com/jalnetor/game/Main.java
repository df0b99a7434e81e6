/*
 * Opens a fixed 800x480 desktop window, blocks until every queued asset is loaded, and then builds
 * a stage of four gears in a row. Each gear turns the opposite way to its neighbour. Each frame
 * clears the screen, draws the background stretched over the window in its own batch pass, and
 * then advances and draws the stage. Dispose releases the stage, the default font and the
 * controller's manager.
 */
package com.jalnetor.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.ScreenUtils;
import com.jalnetor.game.assets.AssetController;
import com.jalnetor.game.assets.Fonts;
import com.jalnetor.game.assets.Textures;
import com.jalnetor.game.objects.Gear;

public class Main extends ApplicationAdapter {

    Stage stage;

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Jalnetor");
        config.setWindowedMode(800, 480);
        config.setResizable(false);
        new Lwjgl3Application(new Main(), config);
    }

    @Override
    public void create() {
        AssetController.getInstance().startLoadAsync();
        // Blocks until the manager holds every file, so that Textures can take the loaded textures
        // from it on the next line.
        AssetController.getInstance().getManager().finishLoading();
        Textures.getInstance().loadTextures();
        Fonts.LoadDefaultFont();

        this.stage = new Stage();
        for (int i = 0; i < 4; i++) {
            // Positions 96, 256, 416 and 576 space the 128-wide gears 160 apart. All of them turn
            // 90 degrees a second, and each starts 20 degrees further round than the one before.
            Gear gear = new Gear(96 + i * 160, 176, 90f, i * 20f, i);
            gear.setSize(128, 128);
            // Reversing the odd gears makes neighbours turn against each other.
            if (i % 2 == 1) {
                gear.setRotationMultiplier(-1);
            }
            this.stage.addActor(gear);
        }
    }

    @Override
    public void render() {
        ScreenUtils.clear(0, 0, 0, 1);
        Batch batch = this.stage.getBatch();
        // The background gets its own begin/end before stage.draw, so it lies under the gears.
        batch.begin();
        batch.draw(Textures.getInstance().background, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        batch.end();
        this.stage.act(Gdx.graphics.getDeltaTime());
        this.stage.draw();
    }

    @Override
    public void dispose() {
        this.stage.dispose();
        Fonts.defaultFont.dispose();
        AssetController.getInstance().destroyManager();
    }
}
