/*
 * Base for the drawable quads: it holds vertex and texture-coordinate buffers and draws them as a
 * four-vertex triangle strip with its texture bound.
 */
package com.daltezo.games24.birdshunting;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class Mesh
{
	FloatBuffer mVertices;
	FloatBuffer mTexCoords;
	/**
	 * -1 means no GL texture exists yet; SimplePlane uploads one when this is negative.
	 */
	int mTexture = -1;
	static FloatBuffer buffer(float... v)
	{
		// GL reads client arrays from direct buffers in native byte order, at 4 bytes per float.
		FloatBuffer b = ByteBuffer.allocateDirect(v.length*4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		// Rewinds to 0 so GL reads from the first coordinate.
		b.put(v).position(0);
		return b;
	}
	public void draw(GL10 gl)
	{
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTexture);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, mVertices);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoords);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		// Client state is disabled again, so other drawing starts from the same state.
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	}
}
