/*
 * Holds the bow's image index, which gameReset sets to 0, and an integer angle.
 */
package com.daltezo.games24.birdshunting;

public class Bow
{
	int img, ang;
}
