/*
 * Robolectric tests that drive the whole game through Host: they run frames by calling onDrawFrame
 * directly, tap at world or pixel points, and check M.GameScreen, score, lives, played sounds and
 * started intents. By default the promo URL is unreachable, so the logo leads straight to the
 * menu; one test serves a real PNG from a loopback HttpServer. The helpers menu, play and shoot
 * reach the menu, finish the countdown, and fire a staged arrow into a placed bird.
 */
package com.daltezo.games24.birdshunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class GameTest
{
	/**
	 * Nothing listens on port 1, so the promo download fails.
	 */
	static final String NO_PROMO = "http://127.0.0.1:1/promo.png";
	Host host;

	String started()
	{
		// getNextStartedActivity removes the intent it returns, so each call sees only what was
		// started since the last one.
		Intent intent = shadowOf(host.start).getNextStartedActivity();
		return intent == null ? "none" : intent.toUri(0);
	}
	void menu()
	{
		host = new Host(NO_PROMO);
		// 130 frames passes the 122 that the logo takes.
		host.frames(130);
	}
	void play()
	{
		menu();
		host.tapWorld(0, 0.15f);
		// The countdown hands over to play on its 301st frame.
		host.frames(301);
	}
	/** Fires arrow 0 from the bow along angle 0 into bird 0, of the given type, and draws a frame. */
	void shoot(int bird, boolean isTuch)
	{
		Arrow arrow = host.mGR.mArrow[0];
		arrow.ang = 0;
		// At power 1 the speed is 0.05, so after one update the arrow is at (-0.95, -0.4), on top
		// of the bird placed at (-0.9, -0.4).
		arrow.arrowShot(1);
		arrow.isTuch = isTuch;
		host.mGR.mOpp[0].set();
		host.mGR.mOpp[0].bird = bird;
		host.mGR.mOpp[0].x = -0.9f;
		host.mGR.mOpp[0].y = -0.4f;
		host.mGR.mOpp[0].vx = 0;
		host.frames(1);
	}

	@Test
	public void logoWithoutPromoShowsInterstitialThenMenu()
	{
		host = new Host(NO_PROMO);
		// After 121 frames the logo is still up; the 122nd frame switches to the menu and shows
		// one interstitial.
		host.frames(121);
		assertEquals(0, M.GameScreen);
		host.frames(1);
		assertEquals(1, M.GameScreen);
		assertEquals(1, host.start.mGameAd.shown);
	}

	@Test
	public void promoFromLoopbackReachesScreen7AndOpensStore() throws Exception
	{
		byte png[] = Files.readAllBytes(Paths.get("src/main/assets/exit4.png"));
		// Port 0 lets the system pick a free port.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, png.length);
			exchange.getResponseBody().write(png);
			exchange.close();
		});
		server.start();
		try
		{
			host = new Host("http://127.0.0.1:"+server.getAddress().getPort()+"/promo.png");
			// Polls up to 500 times 10 ms for the downloaded bitmap, then idles the main looper so
			// posted work runs.
			for(int i=0;i<500 && host.mGR.mTex_Exit[4].mBitmap != GameRenderer.bit_htt;i++)
				Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		finally
		{
			server.stop(0);
		}
		// exit4.png is 360 pixels wide, one world unit.
		assertEquals(360, GameRenderer.bit_htt.getWidth());
		host.frames(130);
		assertEquals(7, M.GameScreen);
		// The tap at (1, 0.7) leaves the promo without opening the store, and the tap at (0, 0)
		// opens it.
		host.tapWorld(1, 0.7f);
		assertEquals(1, M.GameScreen);
		assertEquals("none", started());
		M.GameScreen = 7;
		host.tapWorld(0, 0);
		assertTrue(started().contains("market://details?id="+M.DOWNLOAD));
		assertEquals(1, M.GameScreen);
	}

	@Test
	public void countdownStartsPlayAndReportsEvent()
	{
		menu();
		int events = Analytics.events.size();
		host.tapWorld(0, 0.15f);
		assertEquals(8, M.GameScreen);
		// A tap during the countdown can still open the store.
		host.tapWorld(0.9f, 0.4f);
		assertTrue(started().contains("market://details?id="+M.DOWNLOAD));
		host.frames(300);
		assertEquals(8, M.GameScreen);
		host.frames(1);
		assertEquals(2, M.GameScreen);
		assertEquals(5, host.mGR.mLife);
		assertEquals(events+1, Analytics.events.size());
	}

	@Test
	public void menuLinksStartTheirIntents()
	{
		menu();
		String expected[] = {"market://details?id=com.daltezo.games24.birdshunting", "developer?id=", "CHOOSER", "facebook.com", "twitter.com", "plus.google.com"};
		for(int i=0;i<expected.length;i++)
		{
			// Menu items 3 to 8 sit at table entries 2 to 7.
			host.tapWorld(Screen.MENU_X[i+2], Screen.MENU_Y[i+2]);
			String intent = started();
			assertTrue(intent, intent.contains(expected[i]));
		}
		assertEquals(1, M.GameScreen);
	}

	@Test
	public void helpReturnsToMenu()
	{
		menu();
		host.tapWorld(0, -0.2f);
		assertEquals(5, M.GameScreen);
		host.frames(1);
		host.tap(10, 10);
		assertEquals(1, M.GameScreen);
	}

	@Test
	public void exitFromBackKeyNoAndYes()
	{
		menu();
		host.start.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(4, M.GameScreen);
		host.frames(1);
		host.tapWorld(0, 0);
		assertTrue(started().contains("market://details?id="+M.DOWNLOAD));
		host.tapWorld(0.5f, -0.75f);
		assertEquals(1, M.GameScreen);
		host.start.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		host.tapWorld(-0.5f, -0.75f);
		assertTrue(host.start.isFinishing());
	}

	@Test
	public void pressAndReleaseFireAnArrowThatScoresAHit()
	{
		play();
		// Pixel (100, 600) lies near (-1.5, -0.667) in the 1280x720 view, and the asserted 28
		// degrees equals atan2(0.267, 0.5), the direction from there to the bow point (-1, -0.4).
		host.touch(MotionEvent.ACTION_DOWN, 100, 600);
		host.frames(3);
		assertEquals(5, host.mGR.mBow.img);
		host.touch(MotionEvent.ACTION_UP, 100, 600);
		Arrow arrow = host.mGR.mArrow[0];
		assertTrue(arrow.isActive);
		assertEquals(28, arrow.ang, 1);
		// Firing costs one life (5 to 4); the hit on a type-2 bird then gives 9 points and brings
		// life back to 5.
		assertEquals(4, host.mGR.mLife);
		assertTrue(shadowOf(M.mPool).wasResourcePlayed(R.raw.arrow_shoot));
		Opponent bird = host.mGR.mOpp[0];
		bird.set();
		bird.bird = 2;
		bird.vx = 0;
		bird.x = arrow.x+0.1f;
		bird.y = arrow.y+0.05f;
		host.frames(1);
		assertEquals(9, host.mGR.mScore);
		assertEquals(5, host.mGR.mLife);
		assertEquals(100, bird.y, 0);
		assertTrue(shadowOf(M.mPool).wasResourcePlayed(R.raw.target_hit));
		int effects = 0;
		for(Anim anim : host.mGR.mAnim)
			if(anim.z > 0)
				effects++;
		assertEquals(25, effects);
	}

	@Test
	public void gameplayRules()
	{
		play();
		// Bird 0 refunds the shot and gives one more life, the second only below 5.
		host.mGR.mLife = 3;
		shoot(0, false);
		assertEquals(5, host.mGR.mLife);
		assertTrue(shadowOf(M.mPool).wasResourcePlayed(R.raw.powercollect));
		host.mGR.mLife = 4;
		shoot(0, false);
		assertEquals(5, host.mGR.mLife);
		// Bird 1 costs a life only to an arrow that has already hit.
		shoot(1, false);
		assertEquals(5, host.mGR.mLife);
		assertTrue(shadowOf(M.mPool).wasResourcePlayed(R.raw.worng));
		shoot(1, true);
		assertEquals(4, host.mGR.mLife);
		// Type-0 hits score 5 each and type-1 hits 7 each, so the total is 24.
		assertEquals(5+5+7+7, host.mGR.mScore);
		// With no lives the game ends only once no arrow flies, keeping the higher score.
		host.mGR.mLife = 0;
		host.mGR.mHScore = 20;
		// Arrow 0 is still active, so play continues on screen 2.
		host.frames(1);
		assertEquals(2, M.GameScreen);
		host.mGR.mArrow[0].isActive = false;
		host.frames(1);
		assertEquals(3, M.GameScreen);
		// The high score becomes the larger of 20 and 24.
		assertEquals(24, host.mGR.mHScore);
		assertTrue(shadowOf(M.mPool).wasResourcePlayed(R.raw.gameover));
	}

	@Test
	public void gameOverRetryAndMenu()
	{
		play();
		shoot(2, false);
		host.mGR.mLife = 0;
		host.mGR.mArrow[0].isActive = false;
		host.frames(1);
		assertEquals(3, M.GameScreen);
		assertEquals(9, host.mGR.mScore);
		assertEquals(9, host.mGR.mHScore);
		host.tapWorld(-0.5f, -0.6f);
		assertEquals(8, M.GameScreen);
		host.frames(301);
		assertEquals(2, M.GameScreen);
		// Retrying resets the score but keeps the high score of 9.
		assertEquals(0, host.mGR.mScore);
		assertEquals(9, host.mGR.mHScore);
		M.GameScreen = 3;
		host.tapWorld(0.5f, -0.6f);
		assertEquals(1, M.GameScreen);
	}
}
