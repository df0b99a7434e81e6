package com.jalnetor.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.jalnetor.game.assets.AssetController;
import com.jalnetor.game.assets.Textures;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.mockito.stubbing.Answer;

import java.nio.IntBuffer;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

/**
 * Runs libGDX headless with a Mockito mock of GL20 as the graphics device. The mock hands out
 * non-zero texture, shader and program handles and reports every compile and link as passed.
 */
public abstract class HeadlessTest {

    @BeforeClass
    public static void startApplication() {
        if (Gdx.app == null) {
            new HeadlessApplication(new ApplicationAdapter() {});
        }
    }

    @Before
    public void mockGraphicsDevice() {
        GL20 gl = mock(GL20.class);
        Answer<IntBuffer> passed = invocation -> ((IntBuffer) invocation.getArgument(2)).put(0, 1);
        when(gl.glGenTexture()).thenReturn(1);
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        doAnswer(passed).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any(IntBuffer.class));
        doAnswer(passed).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
        Gdx.gl = gl;
        Gdx.gl20 = gl;
    }

    /**
     * Loads every asset the way the program does and returns the controller's manager.
     */
    protected AssetManager loadAssets() {
        AssetController.getInstance().startLoadAsync();
        AssetController.getInstance().getManager().finishLoading();
        Textures.getInstance().loadTextures();
        return AssetController.getInstance().getManager();
    }

    @After
    public void destroyManager() {
        if (AssetController.instance != null) {
            AssetController.getInstance().destroyManager();
        }
    }
}
