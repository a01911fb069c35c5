package com.daltezo.games24.birdshunting;

import android.view.MotionEvent;

import org.robolectric.Robolectric;

import javax.microedition.khronos.opengles.GL10;

/** Builds the activity and does the GL thread's part, which Robolectric lacks, with the GL10 stand-in. */
class Host
{
	Start start;
	GameRenderer mGR;
	GL10 gl = GLStub.create();
	Host(String promo)
	{
		Start.PROMO = promo;
		GameRenderer.bit_htt = null;
		start = Robolectric.buildActivity(Start.class).setup().get();
		mGR = start.mGR;
		mGR.onSurfaceCreated(gl, null);
		mGR.onSurfaceChanged(gl, 1280, 720);
	}
	void frames(int count)
	{
		for(int i=0;i<count;i++)
			mGR.onDrawFrame(gl);
	}
	void touch(int action, float x, float y)
	{
		start.mView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}
	void tap(float x, float y)
	{
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}
	/** Taps at a point given in world units. */
	void tapWorld(float x, float y)
	{
		tap(mGR.mGroup.w2sX(x), mGR.mGroup.w2sY(y));
	}
}
