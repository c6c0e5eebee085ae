package com.dorveto.mhjyb.weight.game;

public class ImageRect {
	// The size of one block in px, set by BlockGrou from the picture and the level before any Block is made.
	public static int rectW;
	public static int rectH;
}
