/*
 * Activity that wires the game together. It publishes itself as the static context, resets to
 * screen 0, builds the renderer and hosts it in a GLSurfaceView whose touches go to Group, then
 * starts the promo download. Pause and resume are passed on to the view, and the back key switches
 * between the menu and the exit screen.
 */
package com.daltezo.games24.birdshunting;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

public class Start extends Activity
{
	// Where the promo image is downloaded from; runs and tests point it at a loopback server.
	static String PROMO = "http://promo.example.com/birdshunting/promo.png";
	GameRenderer mGR;
	GLSurfaceView mView;
	GameAd mGameAd = new GameAd();
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// These must be set before new GameRenderer, because loading assets reads mContext.
		GameRenderer.mStart = this;
		GameRenderer.mContext = this;
		M.GameScreen = 0;
		mGR = new GameRenderer(this);
		mView = new GLSurfaceView(this)
		{
			@Override
			public boolean onTouchEvent(MotionEvent event)
			{
				return mGR.mGroup.TouchEvent(event);
			}
		};
		// Keeps the GL context over a pause, because textures are uploaded once and mTexture is
		// never reset.
		mView.setPreserveEGLContextOnPause(true);
		mView.setRenderer(mGR);
		setContentView(mView);
		new IMGLINK().execute(PROMO);
	}
	@Override
	protected void onPause()
	{
		super.onPause();
		mView.onPause();
	}
	@Override
	protected void onResume()
	{
		super.onResume();
		mView.onResume();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if(keyCode != KeyEvent.KEYCODE_BACK)
			return super.onKeyDown(keyCode, event);
		// From the menu (1), back opens exit (4); from any other screen, including play and exit,
		// it returns to the menu.
		M.GameScreen = M.GameScreen == 1 ? 4 : 1;
		return true;
	}
	void callFirebase()
	{
		// The tests expect exactly one event once the countdown hands over to play.
		Analytics.logEvent("game_start");
	}
}
