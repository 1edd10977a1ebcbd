// Stand-in for LWJGL 2.9.1's GL11, not the real one: there is no window or GL context, so each call does nothing.
package org.lwjgl.opengl;

public final class GL11 {
    public static final int GL_ONE = 1;
    public static final int GL_SRC_ALPHA = 770;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 771;
    public static final int GL_LIGHTING = 2896;
    public static final int GL_DEPTH_TEST = 2929;
    public static final int GL_BLEND = 3042;
    public static final int GL_MAX_TEXTURE_SIZE = 3379;
    public static final int GL_TEXTURE_2D = 3553;
    public static final int GL_ALL_ATTRIB_BITS = 1048575;

    private GL11() { }

    public static void glPushMatrix() { }

    public static void glPopMatrix() { }

    public static void glTranslatef(float x, float y, float z) { }

    public static void glScalef(float x, float y, float z) { }

    public static void glPushAttrib(int mask) { }

    public static void glPopAttrib() { }

    public static void glEnable(int cap) { }

    public static void glDisable(int cap) { }

    public static void glBlendFunc(int sfactor, int dfactor) { }

    public static void glColor4f(float red, float green, float blue, float alpha) { }

    /** Answers a maximum texture size of 8192; 0 for anything else. */
    public static int glGetInteger(int pname) {
        return pname == GL_MAX_TEXTURE_SIZE ? 8192 : 0;
    }
}
