package com.daltezo.games24.birdshunting;

public class Opponent
{
	float x, y, vx;
	int bird, img;
	void set()
	{
		// Type 0 gives lives and type 1 must not be hit: each comes one time in ten.
		int r = M.mRand.nextInt(10);
		bird = r < 2 ? r : 2;
		x = 1.9f;
		y = M.mRand.nextFloat()*0.8f;
		vx = 0.006f+M.mRand.nextFloat()*0.008f;
	}
	void update(int counter)
	{
		x -= vx;
		img = (counter/6)%2;
	}
}
