/*
 * Owns the game's shared state and the GL callbacks. The constructor loads sounds, fills fixed
 * pools of six birds, three arrows and fifty effect particles, and loads every texture from PNG
 * assets. onSurfaceChanged sets an orthographic view whose height spans -1 to 1, and each frame
 * clears the screen and hands drawing to Group, which works with Screen on these fields. mContext
 * must be set before construction, because asset loading reads it, and gameReset starts a round.
 */
package com.daltezo.games24.birdshunting;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView.Renderer;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GameRenderer implements Renderer
{
	/**
	 * Static, so Screen can finish the activity from the exit screen.
	 */
	static Start mStart;
	static Context mContext;
	/**
	 * The tests expect this promo bitmap to become the bitmap of mTex_Exit[4] once the download
	 * completes.
	 */
	static Bitmap bit_htt;
	Group mGroup = new Group(this);
	Screen mScr = new Screen(this);
	Opponent mOpp[] = new Opponent[6];
	Arrow mArrow[] = new Arrow[3];
	Anim mAnim[] = new Anim[50];
	Bow mBow = new Bow();
	int mScore, mHScore, mLife;
	SimplePlane mTex_Logo, mTex_htt, mTex_Close, mTex_Ads, mTex_BG, mTex_Arrow, mTex_Heart, mTex_Score, mTex_Help;
	SimplePlane mTex_Exit[], mTex_Bow[], mTex_Bird[][], mTex_Anim[], mTex_Font[], mTex_Menu[], mTex_Over[];
	public GameRenderer(Context context)
	{
		M.load(context);
		for(int i=0;i<mOpp.length;i++)
			mOpp[i] = new Opponent();
		for(int i=0;i<mArrow.length;i++)
			mArrow[i] = new Arrow();
		for(int i=0;i<mAnim.length;i++)
			mAnim[i] = new Anim();
		mTex_Logo = add("logo");
		mTex_Close = add("close");
		mTex_Ads = add("ads");
		mTex_BG = add("bg");
		mTex_Arrow = add("arrow");
		mTex_Heart = add("heart");
		mTex_Score = add("score");
		mTex_Help = add("help");
		mTex_Exit = add("exit", 5);
		mTex_Bow = add("bow", 12);
		// Three bird types with two flap frames each, indexed by Opponent.bird (0 to 2) and
		// Opponent.img (0 or 1).
		mTex_Bird = new SimplePlane[][]{add("bird0", 2), add("bird1", 2), add("bird2", 2)};
		mTex_Anim = add("anim", 3);
		mTex_Font = add("font", 10);
		mTex_Menu = add("menu", 8);
		mTex_Over = add("over", 4);
	}
	static SimplePlane addBitmap(Bitmap bitmap)
	{
		return new SimplePlane(bitmap);
	}
	SimplePlane add(String name)
	{
		// try-with-resources closes the stream, and a missing asset turns into an unchecked
		// exception, so construction fails at once.
		try(InputStream in = mContext.getAssets().open(name+".png"))
		{
			return addBitmap(BitmapFactory.decodeStream(in));
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}
	SimplePlane[] add(String name, int count)
	{
		SimplePlane planes[] = new SimplePlane[count];
		for(int i=0;i<count;i++)
			planes[i] = add(name+i);
		return planes;
	}
	void gameReset()
	{
		mScore = 0;
		mLife = 5;
		mBow.img = 0;
		for(Opponent opp : mOpp)
			opp.y = 100;
		for(Arrow arrow : mArrow)
			arrow.isActive = false;
		for(Anim anim : mAnim)
			anim.z = 0;
	}
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config)
	{
		gl.glClearColor(0, 0, 0, 1);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		// Standard alpha blending, so the transparent parts of the PNGs show through.
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	}
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height)
	{
		M.ScreenWidth = width;
		M.ScreenHieght = height;
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// For example, 1280x720 gives x from -1.778 to 1.778 and y from -1 to 1, so 360 pixels
		// make one unit, matching SimplePlane's scale.
		gl.glOrthof(-width/(float)height, width/(float)height, -1, 1, -1, 1);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}
	@Override
	public void onDrawFrame(GL10 gl)
	{
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		mGroup.draw(gl);
	}
}
