/*
 * A background task downloads an image from the URL given as its first argument. It decodes the
 * image into the shared GameRenderer.bit_htt and registers it as texture mTex_Exit[4]. Once
 * bit_htt is set, Group's logo screen goes to screen 7 instead of the menu. It always returns
 * null, and its progress and post-execute hooks do nothing.
 */
package com.daltezo.games24.birdshunting;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class IMGLINK extends AsyncTask<String, String, String> {
	BufferedInputStream bufferedInputStream;
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... aurl){
        try {
            URL url = new URL(aurl[0]);
            System.out.println(aurl[0]);
            URLConnection conexion = url.openConnection();
            conexion.connect();           
            // try-with-resources closes the stream after decoding.
            try (InputStream input = new BufferedInputStream(conexion.getInputStream(), 8192)) {
            GameRenderer.bit_htt= BitmapFactory.decodeStream(bufferedInputStream = new BufferedInputStream(input));
            GameRenderer.mStart.mGR.mTex_Exit[4]=GameRenderer.addBitmap(GameRenderer.bit_htt);           
            }
        } catch (Exception e) {
            // Any failure, from a bad URL to a network error, is only logged; bit_htt keeps its
            // earlier value.
            Log.e("Error: ", String.valueOf(e.getMessage()));
        }
        return null;
    }  
    @Override
    protected void onProgressUpdate(String... values) {        
    }
    @Override
    protected void onPostExecute(String bm) {	
    	  
    }   
}
