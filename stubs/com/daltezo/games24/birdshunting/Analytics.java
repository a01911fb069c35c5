package com.daltezo.games24.birdshunting;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the analytics service (Firebase is not served here): it logs and keeps each event. */
public class Analytics
{
	static final List<String> events = new ArrayList<>();
	static void logEvent(String name)
	{
		events.add(name);
		Log.i("Analytics", name);
	}
}
