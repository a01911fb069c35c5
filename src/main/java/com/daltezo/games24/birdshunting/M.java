/*
 * Global state shared across the game: the current screen number, the screen size, one random
 * source and the sounds. load creates a SoundPool with up to eight streams and maps each raw
 * resource id to the pool's sound id, so that play can take the resource id; load must run before
 * any play.
 */
package com.daltezo.games24.birdshunting;

import android.content.Context;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.Random;

public class M
{
	/**
	 * The values used are 0 logo, 1 menu, 2 play, 3 game over, 4 exit, 5 help, 7 promo and 8
	 * countdown.
	 */
	static int GameScreen = 0;
	static int ScreenWidth, ScreenHieght;
	static Random mRand = new Random();
	// The store package id of the game that the promo advertises.
	static final String DOWNLOAD = "com.example.games.archery";
	static SoundPool mPool;
	static HashMap<Integer, Integer> mSound = new HashMap<>();
	static void load(Context context)
	{
		mPool = new SoundPool.Builder().setMaxStreams(8).build();
		for(int id : new int[]{R.raw.gameover, R.raw.worng, R.raw.target_hit, R.raw.powercollect, R.raw.birds_01, R.raw.birds_02, R.raw.crow, R.raw.arrow_shoot})
			mSound.put(id, mPool.load(context, id, 1));
	}
	static void play(int rawId)
	{
		// An id that was never loaded gives null here, and the unboxing throws; otherwise the
		// sound plays at full volume on both sides, priority 0, with no loop, at normal rate.
		mPool.play(mSound.get(rawId), 1, 1, 0, 0, 1);
	}
}
