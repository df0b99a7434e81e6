/*
 * Drives one Gear through a tick and a draw against a mocked Batch, then checks the exact draw
 * call.
 */
package com.jalnetor.game.objects;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.jalnetor.game.HeadlessTest;
import com.jalnetor.game.assets.Textures;
import org.junit.Test;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

public class GearTest extends HeadlessTest {

    @Test
    public void turnsAndDrawsItsRegionAboutItsCentre() {
        loadAssets();
        Batch batch = mock(Batch.class);
        Gear gear = new Gear(10, 20, 90f, 0f, 1);
        gear.setSize(64, 32);
        gear.setRotationMultiplier(-1);
        gear.act(0.5f);
        gear.draw(batch, 1f);
        // 90 degrees a second times 0.5 s times -1 gives -45. The origin is half of 64x32, which
        // is 32,16.
        verify(batch).draw(Textures.getInstance().gearTwoRegion, 10f, 20f, 32f, 16f, 64f, 32f, 1f, 1f, -45f);

        // With no setSize or act, the gear draws at 100x100 about 50,50, at its 30-degree start
        // angle. Index 7 picks gearOneRegion.
        new Gear(0, 0, 90f, 30f, 7).draw(batch, 1f);
        verify(batch).draw(Textures.getInstance().gearOneRegion, 0f, 0f, 50f, 50f, 100f, 100f, 1f, 1f, 30f);
    }
}
