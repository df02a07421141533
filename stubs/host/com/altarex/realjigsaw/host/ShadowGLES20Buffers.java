// Device stand-in: see the class comment below.
package com.altarex.realjigsaw.host;

import android.opengl.GLES20;

import java.nio.IntBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

/**
 * Robolectric's ShadowGLES20 answers the int[] overloads of glGetShaderiv/glGetProgramiv, but
 * libGDX's AndroidGL20 calls the IntBuffer overloads, which stay no-ops, so every ShaderProgram
 * (hence every SpriteBatch) "fails to compile". Report compile/link success, 0 for anything else
 * (e.g. GL_ACTIVE_ATTRIBUTES, so no nameless attributes are fetched). glGetString must not be null
 * (AndroidGraphics.supportsExtension() calls contains() on GL_EXTENSIONS when a Texture is made).
 */
@Implements(GLES20.class)
public class ShadowGLES20Buffers extends ShadowGLES20 {
    @Implementation
    protected static String glGetString(int name) {
        return name == GLES20.GL_VERSION ? "OpenGL ES 2.0 (host stand-in)" : "";
    }

    @Implementation
    protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
        params.put(params.position(), pname == GLES20.GL_COMPILE_STATUS ? 1 : 0);
    }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
        params.put(params.position(), pname == GLES20.GL_LINK_STATUS ? 1 : 0);
    }
}
