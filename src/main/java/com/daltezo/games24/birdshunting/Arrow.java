/*
 * Moves one arrow: arrowShot launches it from the point (-1, -0.4) along ang with power-scaled
 * speed, and update adds gravity and retires it off screen.
 */
package com.daltezo.games24.birdshunting;

public class Arrow
{
	float x, y, ang, vx, vy;
	boolean isActive, isTuch;
	void arrowShot(float power)
	{
		// For example, power 1 gives 0.05 units per update.
		float speed = 0.02f+power*0.03f;
		x = -1;
		y = -0.4f;
		vx = speed*(float)Math.cos(Math.toRadians(ang));
		vy = speed*(float)Math.sin(Math.toRadians(ang));
		isActive = true;
		isTuch = false;
	}
	void update()
	{
		x += vx;
		y += vy;
		vy -= 0.0006f;
		// The angle is recomputed from the velocity, so the arrow's nose follows its curve.
		ang = (float)Math.toDegrees(Math.atan2(vy, vx));
		// There is no top bound, so a steep shot stays active until it falls back below -1.2.
		if(x > 2 || x < -2 || y < -1.2f)
			isActive = false;
	}
}
