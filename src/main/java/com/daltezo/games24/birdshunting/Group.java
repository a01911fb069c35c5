/*
 * Draws and handles touch for each game screen, chosen by the shared screen number M.GameScreen.
 * draw runs once per frame and then advances Counter, which times the logo splash, the countdown
 * screen, bird respawns and ambient sounds. TouchEvent sends each event to the current screen's
 * handler and then to Handle, which maps screen corners to _keyCode. During play, Handle_Gameplay
 * aims the bow and fires arrows, while Draw_Gameplay renders and calls Gamelogice to move birds
 * and arrows, resolve hits, update lives and score, and end the game. The remaining methods
 * convert coordinates, test collisions, draw digits and launch store, web or share intents.
 */
package com.daltezo.games24.birdshunting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.Toast;

import javax.microedition.khronos.opengles.GL10;

public class Group extends Mesh
{
	GameRenderer mGR=null;	
	/**
	 * Highlighted item on screen 7: 0 none, 1 the image, 2 the close button; recomputed on every
	 * touch there.
	 */
	int sel=0;
	/**
	 * sx, sy and sz are only nudged and printed by setting(), driven by _keyCode.
	 */
	float	sz=0;
	float	sx;
	float	sy;	
	/**
	 * Frame count, incremented once per draw call; every frame-based timer below divides or takes
	 * modulo of it.
	 */
	int Counter=0;
	/**
	 * Last touch position in world coordinates, stored on gameplay down and move.
	 */
	float ox,oy;
	float vp=0.1f ;
	/**
	 * Zone code 0 to 6 set by Handle from where the finger is; 0 after a release.
	 */
	int _keyCode = 0;	
	public Group(GameRenderer gr)
	{
		mGR = gr;
	}
	public void draw(GL10 gl)
	{
		switch(M.GameScreen)
        {
	        case 0:
	        {	        		        			        		        	
	        	DrawTextureS(gl,mGR.mTex_Logo,0,0, 1.7f);	        		                	
	        	// The logo stays up until Counter passes 120, so for 121 frames; then the
	        	// downloaded image decides between the menu and screen 7.
	        	if(Counter>120)
	        		{
	        				        			        			       	
	        			if (GameRenderer.bit_htt==null) {
	        				GameRenderer.mStart.mGameAd.showInterstitialAd();
	        				M.GameScreen = 1;
						} else {
	        				// The texture is built from the bitmap only once and reused on later
	        				// visits.
	        				if(mGR.mTex_htt==null)
	        					mGR.mTex_htt=GameRenderer.addBitmap(GameRenderer.bit_htt);
	        				M.GameScreen = 7;
	        				
						}	        	     		    			        	
	        		}
	        	break;
	        }
	        case 1:
	        {
        		mGR.mScr.Draw_Menu(gl);
	        	break;
	        }
	        case 2:
	        {
        		Draw_Gameplay(gl);
	        	break;
	        }
	        case 5:
	        {	        		        		        	
        		mGR.mScr.Draw_Help(gl);
	        	break;
	        }
	        case 4:
	        {
        		mGR.mScr.Draw_Exit(gl);
	        	break; 	        	
	        }	
	        case 3:
	        	 
	        	 mGR.mScr.Draw_Over(gl);
		        break;
	        case 6:
	        { 		        	
	        	mGR.mScr.Draw_Over(gl);
		    	break;
	        }
	        case 7:
	        {	        		
        		// The highlighted item is drawn with different scale arguments as touch feedback.
        		DrawTransScal(gl, mGR.mTex_htt, 0,0,sel==1?4.2f:4.0f,sel==1?0.5f:1.0f);
        		DrawTransScal(gl, mGR.mTex_Close, 1, 0.7f,(sel==2)?1.1f:1.0f,(sel==2)?0.5f:1.0f);
	        	break;
	        }
	        case 8:
	        {
	        	DrawTransScal(gl,mGR.mTex_Exit[4],0,0,2,1);
	        	// The digit drops by one every 50 frames: 6 at Counter 0 to 49, 1 at 250 to 299;
	        	// at 300 Counter/50 is 6, so the game resets and play starts.
	        	drawNumberS(gl, 6-((Counter)/50),0, 0.85f,3);
	        	if((Counter)/50>5)
	        	{	        		
			    	mGR.gameReset();
			    	M.GameScreen = 2;
			    	GameRenderer.mStart.callFirebase();	        		
	        	}
	        	break;
	        }
	        default:
	        break; 
        }
		// Counter advances on every screen, so the gameplay timers keep counting from wherever it
		// stood.
		Counter++;
	}
	public boolean TouchEvent(MotionEvent event) 
	{
		System.out.println("M.GameScreen = "+M.GameScreen);

		switch(M.GameScreen)
        {
	        case 0:
	        	break;
	        case 1:
	        {	        	
        		mGR.mScr.Handle_Menu(event);
	        	break;
	        }
	        case 2:
	        {
        		Handle_Gameplay(event);
	        	break;
	        }
	        case 5:
	        {
		       	mGR.mScr.Handle_Help(event);
	        	break;
	        }
	        case 4:
	        {	        	
			   	mGR.mScr.Handle_Exit(event);	        		
	        	break; 	        	
	        }
	        case 3:
	        	mGR.mScr.Handle_Over(event);
		        break;
	        case 6:
	        	mGR.mScr.Handle_Over(event);
		        break;
	        case 7:
				Handle_Ads(event);	        			        																    				            				
	        	break;
	        case 8:
	        	{ 					
		        	// Only a release over the ad box triggers the download.
		        	if( MotionEvent.ACTION_UP==event.getAction())
		        	{		        		
		        		// Hit if the touch, padded by 0.02, is within half the ad texture's width
		        		// and height of the centre.
		        		if( CircRectsOverlap(0,0 ,
		        				mGR.mTex_Ads.width()*0.5f,mGR.mTex_Ads.Height()*0.5f, 
		        				screenToWorldX(event.getX()), screenToWorldY(event.getY()), 0.02))		        			 
		        			Download(M.DOWNLOAD);
		        		
		        	}
				}	        	
	        	break;
	        default:
	        	break;	        	
        }		
		// Handle runs after the screen handler for every event on every screen.
		Handle(event);
        return true; 
	}	
	/**
	 * The close box is tested after the image, so where both match sel ends as 2. Any release
	 * returns to the menu, and only a release with sel 1 opens the store.
	 */
	void Handle_Ads(MotionEvent event)
	{		
		sel=0;
		if(CircRectsOverlap(0,0,1f,0.5f, 
				screenToWorldX(event.getX()), screenToWorldY(event.getY()), 0.02))
		{
			 sel=1;
		}
		if(CircRectsOverlap(1f,0.7f,0.2f,0.15f, 
				screenToWorldX(event.getX()), screenToWorldY(event.getY()), 0.02))
		{
			 sel=2;
		}
		if( MotionEvent.ACTION_UP==event.getAction())
    	{	
			if(sel==1) Download(M.DOWNLOAD);
			M.GameScreen= 1;
			sel=0;
    	}		
	}	
	/**
	 * Restarts up to 25 idle slots (z <= 0) at the hit point, all with image im, scanning from the
	 * start of the array.
	 */
	void setAnimation(float x,float y,int im)
	{
		for(int i=0,k=0;i<mGR.mAnim.length && k<25;i++)
		{
			if(mGR.mAnim[i].z<=0)
			{
				k++;
				mGR.mAnim[i].set(x, y, im);
			}
		}		
	}
	/**
	 * Keeps the larger of score and high score, then switches to screen 3, plays a sound and shows
	 * an interstitial ad.
	 */
	void gameover()
    {
		if(mGR.mScore > mGR.mHScore)
		{
			mGR.mHScore = mGR.mScore;
		}
	    M.GameScreen=3;
	    M.play(R.raw.gameover);	   	    
    	GameRenderer.mStart.mGameAd.showInterstitialAd();
    }
	void Gamelogice()
	    {	 		       		    	
	    	// Every 50 frames at most one bird that has left the bounds is respawned; the break
	    	// stops after the first.
	    	if(Counter%50==0)
	    	{
	    		for(int i=0;i<mGR.mOpp.length;i++)
		    	{
	    			if(mGR.mOpp[i].y>1.1 || mGR.mOpp[i].x<-1.1)
	    			{		    				
	    				mGR.mOpp[i].set();
	    				break;
	    			}
	    		}
	    	}
			for(int i=0;i<mGR.mOpp.length;i++)
	    	{
	    		if(mGR.mOpp[i].y<1.1 && mGR.mOpp[i].x>-1.1)
	    		{
	    			mGR.mOpp[i].update(Counter);
	    		}
	    	}
			for(int i=0;i<mGR.mArrow.length;i++)
	    	{
	    		if(mGR.mArrow[i].isActive)
	    		{	    				    			
	    			// The hit probe sits 0.1 ahead of the arrow along its angle.
	    			float rad = (float) Math.toRadians(mGR.mArrow[i].ang);
	    			float xx= mGR.mArrow[i].x+(float) Math.cos(rad)*0.1f;
		    		float yy= mGR.mArrow[i].y+(float) Math.sin(rad)*0.1f;
		    		for(int j=0;j<mGR.mOpp.length;j++)
			    	{
			    		if(mGR.mOpp[j].y<1.1 && mGR.mOpp[j].x>-1.1)
			    		{
			    			// Hit when centres are closer than 0.06 + 0.08 = 0.14.
			    			if(CirCir(xx,yy,0.06, mGR.mOpp[j].x+0.00, mGR.mOpp[j].y, 0.08))
							{				
								setAnimation(mGR.mOpp[j].x+0.00f, mGR.mOpp[j].y, mGR.mOpp[j].bird);	
								// Moving the bird to y = 100 hides it and makes it eligible for
								// respawn.
								mGR.mOpp[j].y=100;
								// A type 1 bird costs a life only if this arrow already scored.
								// The first hit of another type refunds the life spent firing.
								// Type 0 adds one more while life is below 5. Example: firing
								// takes life 3 to 2, hitting a type 2 bird makes it 3, then a type
								// 1 bird makes it 2.
								if(mGR.mOpp[j].bird ==1)
								{
									if(mGR.mArrow[i].isTuch) mGR.mLife -=1;
									M.play(R.raw.worng);
								}	
								if(mGR.mOpp[j].bird !=1 && !mGR.mArrow[i].isTuch)
								{
									mGR.mLife +=1;
									mGR.mArrow[i].isTuch = true;
									M.play(R.raw.target_hit);
								}									
								if(mGR.mOpp[j].bird ==0) 
								{ 
									if(mGR.mLife < 5) mGR.mLife +=1;
									M.play(R.raw.powercollect);
								}
								// Each hit adds bird*2+5 points: 5 for type 0, 7 for type 1, 9 for
								// type 2.
								mGR.mScore += mGR.mOpp[j].bird*2+5;
								}
			    			}
			    		}	    		
			    		// The arrow moves only after this frame's hits are resolved.
			    		if(mGR.mArrow[i].isActive)mGR.mArrow[i].update();
	    		}
	    	}	    			    	
	    	// After a touch down sets the frame to 2, it steps once per frame up to 11 and stays
	    	// there; 0 and 1 do not animate.
	    	if(mGR.mBow.img>1 && mGR.mBow.img<11)mGR.mBow.img++;	    	
	    	// The game ends only once lives are gone and no arrow is still flying, so the last
	    	// arrow can still win a life back.
	    	if(mGR.mLife<=0)
		    {
	    		boolean arrowInFlight=false;
	    		for(int i=0;i<mGR.mArrow.length;i++)
	    			if(!arrowInFlight) arrowInFlight = mGR.mArrow[i].isActive;
				if(!arrowInFlight)gameover();
		    }	    			
	    }
	/**
	 * Draws the background, bow, arrows, birds, hit effects, hearts and score, then runs
	 * Gamelogice, so each frame shows the state from before that frame's update.
	 */
	void Draw_Gameplay(GL10 gl)
	    {
			DrawTextureS(gl, mGR.mTex_BG,0, 0, 1.8f);
			DrawTextureR(gl,mGR.mTex_Bow[mGR.mBow.img], -1,-0.4f,mGR.mBow.ang,1);
			for(int i=0;i<mGR.mArrow.length;i++)
	    	{
				if(mGR.mArrow[i].isActive)
					DrawTextureR(gl, mGR.mTex_Arrow,mGR.mArrow[i].x,mGR.mArrow[i].y,mGR.mArrow[i].ang,1);
	    	}
			for(int i=0;i<mGR.mOpp.length;i++)
	    	{
	    		if(mGR.mOpp[i].y<1.1 && mGR.mOpp[i].x>-1.1)
	    		{
	    			DrawTextureS(gl,mGR.mTex_Bird[mGR.mOpp[i].bird][mGR.mOpp[i].img],mGR.mOpp[i].x,mGR.mOpp[i].y, 2);
	    		}
	    	}	        	
	        for(int i=0;i<mGR.mAnim.length;i++)
	        if(mGR.mAnim[i].z>0)
	        {	        	
	        	mGR.mTex_Anim[mGR.mAnim[i].img].drawScalColor(gl,
	        			mGR.mAnim[i].x, mGR.mAnim[i].y, mGR.mAnim[i].z,mGR.mAnim[i].color,mGR.mAnim[i].rotation);
	        	mGR.mAnim[i].update();
	        }
			// One heart per life, spaced 0.12 apart from x = -1.6.
			for(int i=0;i<mGR.mLife;i++)
				DrawTextureS(gl, mGR.mTex_Heart, -1.6f+i*0.12f, 0.75f,1); 	            	
			DrawTextureS(gl, mGR.mTex_Score, -1.3f, 0.9f,1.8f);			
			drawNumber(gl,mGR.mScore, -0.78f, 0.56f);
	        Gamelogice();  
	        // Every 600 frames one of three ambient sounds is picked at random.
	        if(Counter%600==0)
	        {
	        	int r = M.mRand.nextInt(3);
	        	if(r==0)
	        		M.play(R.raw.birds_01);
	        	if(r==1)
	        		M.play(R.raw.birds_02);
	        	if(r==2)
	        		M.play(R.raw.crow);
	        }
	    }
	/**
	 * The aim vector runs from the touch to the bow pivot at (-1, -0.4), so dragging away from the
	 * bow aims the other way. Example: a touch at (-1.5, -0.9) gives (0.5, 0.5), which is 45
	 * degrees.
	 */
	void Handle_Gameplay(MotionEvent event)
    {
    	if(event.getAction()==MotionEvent.ACTION_DOWN)
    	{	
    		// Frame 2 starts the draw animation that Gamelogice advances.
    		mGR.mBow.img=2;
    		ox = screenToWorldX(event.getX());
    		oy = screenToWorldY(event.getY());
    		float X = -1-screenToWorldX(event.getX());
    		float Y = -0.4f-screenToWorldY(event.getY());
    		mGR.mBow.ang = (int) Math.toDegrees(GetAngle(X, Y));
    		
    	}
    	if( MotionEvent.ACTION_MOVE==event.getAction())
    	{
    		float X = -1-screenToWorldX(event.getX());
    		float Y = -0.4f-screenToWorldY(event.getY());
    		mGR.mBow.ang = (int) Math.toDegrees(GetAngle(X, Y));
    		ox = screenToWorldX(event.getX());
    		oy = screenToWorldY(event.getY());
    	}    	
    	// On release the first idle arrow is fired, with power equal to the
    	// drag distance from the pivot. Each shot costs one life. Nothing fires at zero lives or
    	// while all arrows are in flight.
    	if( MotionEvent.ACTION_UP==event.getAction())
    	{
    		for(int i=0;i<mGR.mArrow.length;i++ )
        	{
    			if(mGR.mLife>0)
            	{
	        		if(!mGR.mArrow[i].isActive)
	        		{	        			
	        			mGR.mArrow[i].ang = mGR.mBow.ang;
	        			float X = -1-screenToWorldX(event.getX());
			    		float Y = -0.4f-screenToWorldY(event.getY());	    		
			    		// Power is the touch's distance from the pivot: a touch at (-1.3, -0.8)
			    		// gives (0.3, 0.4), so 0.5.
			    		mGR.mArrow[i].arrowShot((float) Math.sqrt(X*X+Y*Y));
			    		mGR.mBow.img=0;	        			
	        			mGR.mLife--;
	        			M.play(R.raw.arrow_shoot);
	        			break;
	        		}
            	}    			
        	}    		
    		// The bow returns to frame 0 on release whether or not an arrow left.
    		mGR.mBow.img=0;
    	}
    }
	void DrawTextureR(GL10 gl,SimplePlane bt,float x,float y,float a,float s)
    {
    	bt.drawRotet(gl,x,y,a,s);
    }
	void DrawTextureS(GL10 gl,SimplePlane bt,float x,float y,float s)
    {
		bt.drawScal(gl,x,y,s,s);
    }
	void DrawTransScal(GL10 gl,SimplePlane bt,float x,float y,float sx,float sy)
    {
		bt.drawTransprentScal(gl,x,y,sx, sy);
    }
	/**
	 * w and h are half extents around (x0, y0), each widened by radius; this is a box test, so
	 * points near the corners also count. Example: centre (0,0), w 1, h 0.5, radius 0.02 accepts
	 * (1.01, 0.5).
	 */
	boolean CircRectsOverlap(double x0, double y0, double w,double h, 
			  double cx, double cy, double  radius) 
	{
		   if(Math.abs(cx - x0) >(w + radius) ) { return false;}
		   if(Math.abs(cy - y0) >(h + radius) ) { return false;}		    
		   return true;	   
	}

	/**
	 * Screen centre maps to 0, and half the screen height is one unit. With 1920x1080, x = 1500
	 * gives (1500 - 960) / 1080 * 2 = 1.0.
	 */
	float screenToWorldX(float x){
		return ((x - (M.ScreenWidth /2.0f) ) / M.ScreenHieght)* (2);
	}		
	float screenToWorldY(float y)
	{
		// Flips the axis, so the top edge is 1 and the bottom is -1.
		return 2*     (y/M.ScreenHieght    -0.5f   )*-1  ;		
	}
	
	
	/*****************************************************************************/
	//         Helper functions to convert between screen and world coords
	/*****************************************************************************/
	public int w2sX(float worldX){
		// Inverse of screenToWorldX, truncated to whole pixels.
		return (int) ((worldX * M.ScreenHieght + M.ScreenWidth ) / 2.00f);
	}
		
	public int w2sY(float worldY){
		// Inverse of screenToWorldY: world 1 maps to the top row, world -1 to the bottom.
		return (int) (((0.5f - worldY / 2) * M.ScreenHieght));
	}
	/**
	 * True only on strict overlap; circles that just touch return false.
	 */
	boolean CirCir(double x,double y,double RX,double cx,double cy, double R)
    {
        double ux,uy;
        ux = x-cx; 
        uy = y-cy;
        float u = (float)  Math.sqrt(ux*ux+uy*uy);
        if(u<RX+R ) return true;
        return false;
    }
	/**
	 * Covers all quadrants in the range from -pi/2 to 3pi/2; x = 0 is handled first to avoid
	 * dividing by zero. Example: (-1, 1) gives atan(-1) + pi = 3pi/4.
	 */
	double GetAngle( double x , double y)
    {
         if( x == 0 )
         {
        	 if( y >= 0 ) return  (Math.PI/2);
        	 else return -(Math.PI/2);
         }        
         if( x > 0 )return  Math.atan(y/x);
         return Math.atan( y / x ) + Math.PI ;        
     }	
	void RateUs()
	  {
    	 	// The store page is addressed by this class's package name.
    	 	Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+this.getClass().getPackage().getName()));
        	GameRenderer.mContext.startActivity(browserIntent); 
	  }
	 void MoreGame()
 	{
 		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=examplegames"));
         GameRenderer.mContext.startActivity(browserIntent);
 	}
	 void Twitter()
 	{
     	Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/example_games"));
         GameRenderer.mContext.startActivity(browserIntent);
 	}
	 void google()
 	{
     	Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/+Examplegames"));
         GameRenderer.mContext.startActivity(browserIntent); 		
 	}
 	void facebook()
 	{ 		
     	Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExampleGames"));
         GameRenderer.mContext.startActivity(browserIntent); 		 		
 	}
 	void share2friend()
 	{
     	/** Creating the email body + subject */         
         Intent intent = new Intent(Intent.ACTION_SEND);         
         intent.setType("text/plain");              
         // The subject includes the app name from resources, and the body links to this package's
         // store page.
         intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Roking new Game '"+GameRenderer.mContext.getResources().getString(R.string.app_name)+"'");
         intent.putExtra(android.content.Intent.EXTRA_TEXT, "Let the battle commence!!! Download it now and let’s ROCK!!!!  https://play.google.com/store/apps/details?id="+this.getClass().getPackage().getName());                 
         try {
             GameRenderer.mContext.startActivity(Intent.createChooser(intent, "Send mail..."));
         } catch (ActivityNotFoundException ex) {
             // Shown when no installed app can take the share.
             Toast.makeText(GameRenderer.mStart, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
         }      
 	}
 	public void setting()
	{
		// Each call moves one value by 0.01, chosen by the zone in _keyCode; 0 changes nothing.
		switch(_keyCode)
		{
			case 1 : sy-=0.01f;break;
			case 2 : sy+=0.01f;break;
			case 3 : sx-=0.01f;break;
			case 4 : sx+=0.01f;break;
			case 5 : sz-=0.01f;break;
			case 6 : sz+=0.01f;break;
		}
		System.out.println(M.GameScreen+"~~"+Counter+"~~~~~  "+sx+"f,  "+sy+"f,  "+sz+"f");
	}

	public boolean Handle(MotionEvent event) 
	{
		// Zones are 170 pixels: the four corners give 1 to 4, and bands at the middle of the left
		// and right edges give 5 and 6. Later tests win where zones overlap.
		if(event.getX()<170 && event.getY()<170)_keyCode = 1;
		if(event.getX()>M.ScreenWidth-170 && event.getY()<170)_keyCode = 2;
		if(event.getX()<170 && event.getY()>M.ScreenHieght-170)_keyCode = 3;
		if(event.getX()>M.ScreenWidth-170 && event.getY()>M.ScreenHieght-170)_keyCode = 4;
		if(event.getX()<170 && event.getY()>(M.ScreenHieght-340)/2f && event.getY()<(M.ScreenHieght+170)/2f)_keyCode = 5;
		if(event.getX()>M.ScreenWidth-170 && event.getY()>(M.ScreenHieght-340)/2f && event.getY()<(M.ScreenHieght+170)/2f)_keyCode = 6;
		if(event.getAction()==MotionEvent.ACTION_UP)_keyCode = 0;
		return true;
	}	
	boolean Rect2RectIntersection(float x0, float y0, float w0, float h0, float x1, float y1, float w1, float h1) 
	{	// draws from center
		// Turns centres into the top-left corner, with y pointing up, before the strict edge
		// comparisons.
		x0 -= w0/2;
		y0 += h0/2;
		x1 -= w1/2;
		y1 += h1/2;
					
		return 
	    x0 + w0 > x1 &&
	    y0 - h0 < y1 &&
	    x1 + w1 > x0 &&
	    y1 - h1 < y0;    
	}	
	void drawNumber(GL10 gl,int n,float x,float y)
	{		
		// Digits are spaced at 0.48 of the first font texture's width.
		float s = mGR.mTex_Font[0].width()*0.48f;
		String digits = n+"";
		int length = digits.length();
		for(int i=0;i<length;i++)
		{
			// Subtracting '0' maps characters to textures; a minus sign gives a negative index and
			// is skipped.
			int a = digits.charAt(i)-0x30;			
			if(a>=0 && a<mGR.mTex_Font.length) { mGR.mTex_Font[a].drawDark(gl,x+i*s,y);	}
		}
	}
	void drawNumberS(GL10 gl,int n,float x,float y,float scl)
	{		
		// Spacing grows with scl so scaled digits don't overlap.
		float s = mGR.mTex_Font[0].width()*0.48f*scl;
		String digits = n+"";
		int length = digits.length();
		for(int i=0;i<length;i++)
		{
			int a = digits.charAt(i)-0x30;			
			if(a>=0 && a<mGR.mTex_Font.length) 
			{
				DrawTextureS(gl,mGR.mTex_Font[a],x+i*s,y,scl);
			}
		}
	}
	void Download(String packageId)
	{
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+packageId));
	    GameRenderer.mContext.startActivity(browserIntent); 		
	}
}
