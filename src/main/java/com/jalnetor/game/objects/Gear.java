/*
 * Spins a gear image as a scene2d actor: act advances an angle each frame, and draw renders a
 * texture region turned by that angle about its centre. The region is fetched from the Textures
 * singleton on first draw, so Textures must be ready by then.
 */
package com.jalnetor.game.objects;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.jalnetor.game.assets.Textures;

public class Gear extends Actor {

    private TextureRegion texture;

    /**
     * draw uses these, not getWidth or getHeight, so only setSize(int, int) changes the drawn
     * size.
     */
    private float width = 100f;
    private float height = 100f;

    private float rotation;
    private float rotationSpeed;
    private int rotationMultiplier = 1;

    private final int textureId;

    public Gear(int x, int y, float rotationSpeed, float baseRotation, int textureId) {
        setPosition(x, y);
        this.textureId = textureId;
        this.rotation = baseRotation;
        this.rotationSpeed = rotationSpeed;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // With speed 90, delta 0.5 and multiplier -1 the angle drops by 45, so -1 reverses the
        // spin.
        rotation += (rotationSpeed * delta) * rotationMultiplier;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setRotationSpeed(float rotationSpeed) {
        this.rotationSpeed = rotationSpeed;
    }

    public void setRotationMultiplier(int rotationMultiplier) {
        this.rotationMultiplier = rotationMultiplier;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        prepareTexture();

        super.draw(batch, parentAlpha);
        // An origin at half the size turns the region about its centre.
        batch.draw(texture, getX(), getY(), width / 2f, height / 2f, width, height, 1, 1, rotation);
    }

    private void prepareTexture() {
        // Ids 0 to 3 pick a region and any other id falls back to the first; the choice is then
        // cached.
        if (texture == null) {
            switch (textureId) {
                case 0:
                    texture = Textures.getInstance().gearOneRegion; break;
                case 1:
                    texture = Textures.getInstance().gearTwoRegion; break;
                case 2:
                    texture = Textures.getInstance().gearThreeRegion; break;
                case 3:
                    texture = Textures.getInstance().gearFourRegion; break;
                default:
                    texture = Textures.getInstance().gearOneRegion;
            }
        }
    }
}
