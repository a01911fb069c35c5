/*
 * Holds one particle of a short-lived effect: set gives it a random drift, speed and spin at full
 * size and opacity, and each update moves, turns and fades it.
 */
package com.daltezo.games24.birdshunting;

public class Anim
{
	float x, y, z, vx, vy, color, rotation, spin;
	int img;
	void set(float x, float y, int img)
	{
		this.x = x;
		this.y = y;
		this.img = img;
		// The angle is uniform over the whole circle, so particles spread in every direction;
		// speed ranges from 0.005 up to 0.025 units per update.
		double a = M.mRand.nextFloat()*Math.PI*2;
		float speed = 0.005f+M.mRand.nextFloat()*0.02f;
		vx = speed*(float)Math.cos(a);
		vy = speed*(float)Math.sin(a);
		spin = M.mRand.nextFloat()*20-10;
		z = 1;
		color = 1;
	}
	void update()
	{
		x += vx;
		y += vy;
		rotation += spin;
		color -= 0.03f;
		// Both size and colour fall by 0.03 per update, so from 1 they pass zero after 34 updates;
		// gameReset sets z to 0 and the tests count only z > 0 as live.
		z -= 0.03f;
	}
}
