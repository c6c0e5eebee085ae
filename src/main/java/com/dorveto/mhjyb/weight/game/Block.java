/*
 * Places one tile on a grid by its index and hit-tests touches against its rectangle, shifted 140
 * pixels down; init must run before onClick.
 */
package com.dorveto.mhjyb.weight.game;

import android.graphics.RectF;

public class Block {
	public int id;
	RectF rect;
	RectF rectf;
	int xline;
	int yline;
	int x, y;

	public Block(int xline, int id) {
		// Index 5 with xline 3 gives column 2, row 1.
		this.xline = id % xline;
		this.yline = id / xline;
		x = this.xline * (ImageRect.rectW + 15);
		y = this.yline * (ImageRect.rectH + 15);
		this.id = id;
	}

	public void init() {
		rectf = new RectF(x + 0, y + 140, x + ImageRect.rectW + 0, y + ImageRect.rectH + 140);
	}

	public boolean onClick(float x, float y) {
		if (rectf.contains(x, y)) {
			return true;
		}
		return false;
	}

}
