/*
 * A textured quad centred on the origin and sized from its bitmap, with helpers that move, rotate,
 * scale and tint it. The bitmap is kept and uploaded as a GL texture on the first draw, which must
 * run on the GL thread. Every helper goes through the eight-argument draw, which wraps the quad in
 * a matrix push and pop so its transform does not leak.
 */
package com.daltezo.games24.birdshunting;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

import javax.microedition.khronos.opengles.GL10;

public class SimplePlane extends Mesh
{
	Bitmap mBitmap;
	float mWidth, mHeight;
	public SimplePlane(Bitmap bitmap)
	{
		// 360 pixels make one world unit, half the screen's height.
		mBitmap = bitmap;
		// For example, a 720x360 bitmap gives a quad 2 by 1 units.
		mWidth = bitmap.getWidth()/360f;
		mHeight = bitmap.getHeight()/360f;
		// Corners go bottom-left, bottom-right, top-left, top-right, the order a triangle strip
		// needs for two triangles.
		mVertices = buffer(-mWidth/2, -mHeight/2, mWidth/2, -mHeight/2, -mWidth/2, mHeight/2, mWidth/2, mHeight/2);
		// v is flipped because bitmap rows start at the top, so the top vertices sample v = 0.
		mTexCoords = buffer(0, 1, 1, 1, 0, 0, 1, 0);
	}
	public float width()
	{
		return mWidth;
	}
	public float Height()
	{
		return mHeight;
	}
	public void draw(GL10 gl)
	{
		// Planes may be made off the GL thread, so the texture is uploaded on the first draw.
		if(mTexture < 0)
		{
			int id[] = new int[1];
			gl.glGenTextures(1, id, 0);
			mTexture = id[0];
			gl.glBindTexture(GL10.GL_TEXTURE_2D, mTexture);
			// Linear filtering smooths scaled sprites; with no mipmaps uploaded, the minifying
			// filter has to stay non-mipmapped.
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, mBitmap, 0);
		}
		super.draw(gl);
	}
	void draw(GL10 gl, float x, float y, float angle, float sx, float sy, float bright, float alpha)
	{
		gl.glPushMatrix();
		gl.glTranslatef(x, y, 0);
		gl.glRotatef(angle, 0, 0, 1);
		gl.glScalef(sx, sy, 1);
		// The colour multiplies each texel, so bright darkens RGB and alpha fades the sprite.
		gl.glColor4f(bright, bright, bright, alpha);
		draw(gl);
		gl.glPopMatrix();
	}
	void drawScal(GL10 gl, float x, float y, float sx, float sy)
	{
		draw(gl, x, y, 0, sx, sy, 1, 1);
	}
	void drawRotet(GL10 gl, float x, float y, float angle, float s)
	{
		draw(gl, x, y, angle, s, s, 1, 1);
	}
	void drawTransprentScal(GL10 gl, float x, float y, float s, float alpha)
	{
		draw(gl, x, y, 0, s, s, 1, alpha);
	}
	void drawScalColor(GL10 gl, float x, float y, float z, float color, float rotation)
	{
		// z becomes a uniform scale and color becomes alpha, which matches the fields Anim fades
		// each update.
		draw(gl, x, y, rotation, z, z, 1, color);
	}
	void drawDark(GL10 gl, float x, float y)
	{
		draw(gl, x, y, 0, 1, 1, 0.2f, 1);
	}
}
