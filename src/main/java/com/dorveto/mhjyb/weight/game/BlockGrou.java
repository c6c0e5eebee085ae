package com.dorveto.mhjyb.weight.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Arrays;
import java.util.Random;

public class BlockGrou {
	// The player's moves, each {cell, gap} as doMove takes it; null while none was made.
	int[][] steps;
	private final int level;
	private final Block[] blocks;
	private final Bitmap[] pieces;
	// map[cell] is the piece of the picture shown in that cell; the last piece is the gap, drawn only once the picture is whole.
	private int[] map;
	private final Random random = new Random();

	public BlockGrou(Bitmap game, int level) {
		this.level = level;
		// Integer division: a 1000 px wide picture at level 3 gives 333 px blocks, and the last
		// pixel column is never drawn. These statics are shared, so a newer board resizes blocks
		// for every board.
		ImageRect.rectW = game.getWidth() / level;
		ImageRect.rectH = game.getHeight() / level;
		blocks = new Block[level * level];
		pieces = new Bitmap[level * level];
		map = new int[level * level];
		for (int i = 0; i < map.length; i++) {
			blocks[i] = new Block(level, i);
			blocks[i].init();
			pieces[i] = Bitmap.createBitmap(game, blocks[i].xline * ImageRect.rectW, blocks[i].yline * ImageRect.rectH,
					ImageRect.rectW, ImageRect.rectH);
			// Starts solved; flushBlocks scrambles it.
			map[i] = i;
		}
	}

	// Moves the gap to a random neighbouring cell, times times; legal moves keep the board solvable.
	// A move onto the solved board is taken back and tried again, so play never starts already won.
	public void flushBlocks(int times) {
		for (int n = 0; n < times; n++) {
			int gap = gap();
			int next;
			do {
				// Left, right, up or down; nextTo rejects cells off the grid and steps that wrap
				// past a row end.
				next = gap + new int[]{-1, 1, -level, level}[random.nextInt(4)];
			} while (!nextTo(gap, next));
			doMove(next, gap);
			if (checkWin()) {
				// Swapping the same two cells again undoes the move.
				doMove(next, gap);
				n--;
			}
		}
	}

	public void paint(Canvas canvas, int x, int y, Paint paint) {
		boolean won = checkWin();
		for (int i = 0; i < map.length; i++) {
			// The gap's piece stays hidden until the picture is whole.
			if (won || map[i] != map.length - 1) {
				canvas.drawBitmap(pieces[map[i]], x + blocks[i].x, y + blocks[i].y, paint);
			}
		}
	}

	public void onClick(float x, float y) {
		int gap = gap();
		for (Block block : blocks) {
			if (block.onClick(x, y)) {
				// A tap on a cell not next to the gap is ignored, but it still ends the search.
				if (nextTo(gap, block.id)) {
					doMove(block.id, gap);
					// Grows by one entry per move.
					steps = steps == null ? new int[1][] : Arrays.copyOf(steps, steps.length + 1);
					steps[steps.length - 1] = new int[]{block.id, gap};
				}
				return;
			}
		}
	}

	public void doMove(int a, int b) {
		int piece = map[a];
		map[a] = map[b];
		map[b] = piece;
	}

	public boolean checkWin() {
		for (int i = 0; i < map.length; i++) {
			if (map[i] != i) {
				return false;
			}
		}
		return true;
	}

	public int[] getmap() {
		// Copies, so callers and the board never share the array.
		return map.clone();
	}

	public void setmap(int[] map) {
		this.map = map.clone();
	}

	private int gap() {
		for (int i = 0; i < map.length; i++) {
			// Finds the gap by its piece, not by its position; returns -1 if a map given to setmap
			// lacks that piece.
			if (map[i] == map.length - 1) {
				return i;
			}
		}
		return -1;
	}

	// True when cells a and b share an edge of the grid.
	private boolean nextTo(int a, int b) {
		if (b < 0 || b >= map.length) {
			return false;
		}
		// The row check matters: at level 3, cells 2 and 3 differ by 1 but sit on different rows.
		return Math.abs(a - b) == level || (Math.abs(a - b) == 1 && a / level == b / level);
	}
}
