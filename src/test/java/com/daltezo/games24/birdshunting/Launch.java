package com.daltezo.games24.birdshunting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: plays -Dtaps, items "x,y" (a tap at that pixel, then 60 frames) or "n" (n frames). */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
	@Test
	public void start()
	{
		Host host = new Host(System.getProperty("promo", "http://127.0.0.1:1/promo.png"));
		for(String item : System.getProperty("taps", "130;640,300;320;100,600;120").split(";"))
		{
			String xy[] = item.split(",");
			if(xy.length == 2)
			{
				host.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
				host.frames(60);
			}
			else
				host.frames(Integer.parseInt(item));
			System.out.println(item+": screen "+M.GameScreen+", score "+host.mGR.mScore+", lives "+host.mGR.mLife+", high score "+host.mGR.mHScore);
		}
	}
}
