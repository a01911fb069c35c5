/*
 * Draws the menu, help, exit and game-over screens and handles their touches. Each draw lays the
 * background and buttons out from coordinate tables; each handler asks release which button a
 * finished touch landed on, then changes M.GameScreen or calls a Group action. sel carries the
 * highlight from touch handling to the next draw and dims the pressed button to half alpha. play()
 * sends the game into countdown screen 8.
 */
package com.daltezo.games24.birdshunting;

import android.view.MotionEvent;

import javax.microedition.khronos.opengles.GL10;

public class Screen
{
	// Centres of the buttons and labels, in the order of their textures.
	static final float MENU_X[] = {0, 0, -0.8f, 0, 0.8f, -0.5f, 0, 0.5f};
	static final float MENU_Y[] = {0.15f, -0.2f, -0.55f, -0.55f, -0.55f, -0.85f, -0.85f, -0.85f};
	static final float EXIT_X[] = {0, -0.5f, 0.5f, 0, 0};
	static final float EXIT_Y[] = {0.75f, -0.75f, -0.75f, 0.45f, 0};
	static final float OVER_X[] = {0, -0.5f, 0.5f, -0.4f};
	static final float OVER_Y[] = {0.7f, -0.6f, -0.6f, -0.1f};
	GameRenderer mGR;
	int sel = 0;
	public Screen(GameRenderer gr)
	{
		mGR = gr;
	}
	void Draw_Menu(GL10 gl)
	{
		drawButtons(gl, mGR.mTex_Menu, MENU_X, MENU_Y);
		mGR.mGroup.DrawTextureS(gl, mGR.mTex_Logo, 0, 0.6f, 1);
	}
	void Handle_Menu(MotionEvent event)
	{
		// Case 2 is the item at (0, -0.2), which opens help (screen 5).
		switch(release(event, mGR.mTex_Menu, MENU_X, MENU_Y))
		{
			case 1: play(); break;
			case 2: M.GameScreen = 5; break;
			case 3: mGR.mGroup.RateUs(); break;
			case 4: mGR.mGroup.MoreGame(); break;
			case 5: mGR.mGroup.share2friend(); break;
			case 6: mGR.mGroup.facebook(); break;
			case 7: mGR.mGroup.Twitter(); break;
			case 8: mGR.mGroup.google(); break;
		}
	}
	void Draw_Help(GL10 gl)
	{
		mGR.mGroup.DrawTextureS(gl, mGR.mTex_BG, 0, 0, 1.8f);
		mGR.mGroup.DrawTextureS(gl, mGR.mTex_Help, 0, 0, 1);
	}
	void Handle_Help(MotionEvent event)
	{
		// A release anywhere returns to the menu.
		if(event.getAction() == MotionEvent.ACTION_UP)
			M.GameScreen = 1;
	}
	void Draw_Exit(GL10 gl)
	{
		drawButtons(gl, mGR.mTex_Exit, EXIT_X, EXIT_Y);
	}
	void Handle_Exit(MotionEvent event)
	{
		// Case 2 at (-0.5, -0.75) closes the activity, case 3 at (0.5, -0.75) goes back to the
		// menu, and case 5 at (0, 0) opens the promoted game; items 1 and 4 do nothing.
		switch(release(event, mGR.mTex_Exit, EXIT_X, EXIT_Y))
		{
			case 2: GameRenderer.mStart.finish(); break;
			case 3: M.GameScreen = 1; break;
			case 5: mGR.mGroup.Download(M.DOWNLOAD); break;
		}
	}
	void Draw_Over(GL10 gl)
	{
		drawButtons(gl, mGR.mTex_Over, OVER_X, OVER_Y);
		mGR.mGroup.DrawTextureS(gl, mGR.mTex_Score, -0.4f, 0.2f, 1);
		mGR.mGroup.drawNumber(gl, mGR.mScore, 0.1f, 0.2f);
		mGR.mGroup.drawNumber(gl, mGR.mHScore, 0.1f, -0.1f);
	}
	void Handle_Over(MotionEvent event)
	{
		// Case 2 at (-0.5, -0.6) retries and case 3 at (0.5, -0.6) returns to the menu.
		switch(release(event, mGR.mTex_Over, OVER_X, OVER_Y))
		{
			case 2: play(); break;
			case 3: M.GameScreen = 1; break;
		}
	}
	void play()
	{
		// Screen 8 counts down from Counter 0, then starts the game.
		mGR.mGroup.Counter = 0;
		M.GameScreen = 8;
	}
	void drawButtons(GL10 gl, SimplePlane tex[], float x[], float y[])
	{
		mGR.mGroup.DrawTextureS(gl, mGR.mTex_BG, 0, 0, 1.8f);
		for(int i=0;i<tex.length;i++)
			mGR.mGroup.DrawTransScal(gl, tex[i], x[i], y[i], 1, sel==i+1 ? 0.5f : 1);
	}
	/** Marks the item under the touch as selected and returns its number from 1 on a release over it, else 0. */
	int release(MotionEvent event, SimplePlane tex[], float x[], float y[])
	{
		Group g = mGR.mGroup;
		// sel is recomputed on every event so the highlight follows the finger; if items overlap,
		// the last one wins.
		sel = 0;
		for(int i=0;i<tex.length;i++)
			if(g.CircRectsOverlap(x[i], y[i], tex[i].width()*0.5f, tex[i].Height()*0.5f, g.screenToWorldX(event.getX()), g.screenToWorldY(event.getY()), 0.02))
				sel = i+1;
		// Down and move events only highlight.
		if(event.getAction() != MotionEvent.ACTION_UP)
			return 0;
		int hit = sel;
		// Cleared so nothing stays dimmed after the release.
		sel = 0;
		return hit;
	}
}
