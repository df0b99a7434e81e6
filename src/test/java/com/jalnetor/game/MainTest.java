/*
 * Runs Main's whole lifecycle on the mocked device. Create must leave exactly four Gear actors and
 * the manager's own background texture in Textures. Dispose must leave a fresh, empty controller
 * behind.
 */
package com.jalnetor.game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.jalnetor.game.assets.AssetController;
import com.jalnetor.game.assets.Textures;
import com.jalnetor.game.objects.Gear;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

public class MainTest extends HeadlessTest {

    @Test
    public void startsRendersAndDisposes() {
        Main main = new Main();
        main.create();
        assertEquals(4, main.stage.getActors().size);
        for (Actor actor : main.stage.getActors()) {
            assertTrue(actor instanceof Gear);
        }
        AssetController controller = AssetController.getInstance();
        assertTrue(controller.getManager().isLoaded("background_mipmap.jpg"));
        assertEquals(controller.getManager().get("background_mipmap.jpg"), Textures.getInstance().background);

        main.render();
        main.dispose();
        // After destroyManager, getInstance builds a new controller, so a different object proves
        // the old one was dropped.
        assertNotSame(controller, AssetController.getInstance());
        assertEquals(0, AssetController.getInstance().getManager().getLoadedAssets());
    }
}
