/*
 * Runs a tile puzzle on a SurfaceView whose own thread calls onDraw about every 70 ms, and each
 * frame acts on state. GAMEREADY shuffles for 70 frames, snapshots the layout and starts the
 * clock. In GAMERUN, touches go to grou, and a solved board records the time, restores the
 * snapshot and enters REPLAY. REPLAY reapplies grou's recorded steps one per frame and ends in
 * GAMEWIN or GAMERUN. onDraw, onTouchEvent and reset are synchronized on the view, so a touch
 * never interleaves with a frame.
 */
package com.dorveto.mhjyb.weight.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class GameView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
	BlockGrou grou;
	static final int GAMEREADY = 0;
	static final int GAMERUN = 1;
	static final int GAMEWIN = 2;
	static final int REPLAY = 3;
	static final int SHOW = 4;
	public int state = 0;
	private Canvas canvas;
	Paint paint, p;
	// The render thread; it draws while t is itself and ends once t is replaced.
	volatile Thread t;
	/**
	 * Counts shuffle frames; at 70 frames and 70 ms sleeps, play starts after roughly five
	 * seconds.
	 */
	int shuffleFrames = 0;
	boolean stop = true;
	boolean timestop = true;
	boolean win = false;
	Bitmap bitmap;
	int startTime;
	int secends;
	static String wintime;
	static int times;
	/**
	 * Layout snapshot taken when play starts; reset and a win both restore it.
	 */
	int[] startMap;
	/**
	 * Starts at the screen width and drops 10 px per GAMEWIN frame, scrolling the message in from
	 * the right.
	 */
	int winTextX;
	Bitmap game;

	public GameView(Context context, int imgId, int level) {
		super(context);
		bitmap = BitmapFactory.decodeResource(getResources(), imgId);
		bitmap = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
		game = BitmapFactory.decodeResource(getResources(), imgId);
		Activity activity = (Activity) context;

		// Square board image 80 px narrower than the screen; SHOW draws it whole.
		game = Bitmap.createScaledBitmap(game, (int) (ScreenW(activity) - 80), (int) (ScreenW(activity) - 80), true);
		grou = new BlockGrou(game, level);
		p = new Paint();
		p.setColor(Color.WHITE);
		p.setTextSize(35);
		paint = new Paint();
		paint.setColor(Color.CYAN);
		paint.setTextSize(75);
		// Started before the surface exists; onDraw returns on a null canvas until then, and
		// surfaceCreated will not start a second thread.
		t = new Thread(this);
		t.start();
		getHolder().addCallback(this);
		winTextX = (int) ScreenW(activity);
	}

	@Override
	public synchronized boolean onTouchEvent(MotionEvent event) {
		if (state == GAMERUN) {
			grou.onClick(event.getX(), event.getY());
			// The board goes back to its starting layout so REPLAY reapplies the moves from there.
			if (grou.checkWin()) {
				state = REPLAY;
				wintime = getCurrentTime();
				times = secends;
				timestop = false;
				grou.setmap(startMap);
			}
		}
		if (state == SHOW) {
			state = GAMERUN;
		}
		return super.onTouchEvent(event);
	}

	public synchronized void onDraw() {
		SurfaceHolder holder = this.getHolder();
		canvas = holder.lockCanvas();
		if (canvas == null)
			return;
		canvas.drawColor(Color.WHITE);
		switch (state) {
			case GAMEREADY:
				if (stop) {
					grou.flushBlocks(1);
					grou.paint(canvas, 0, 0 + 140, p);
					shuffleFrames++;
					if (shuffleFrames == 70) {
						// The cast keeps the low 32 bits, and getCurrentTime's int cast of the
						// difference drops the same high bits, so elapsed time holds below about
						// 24 days.
						startTime = (int) System.currentTimeMillis();
						startMap = grou.getmap();
						state = GAMERUN;
					}
				}
				break;
			case GAMERUN:

				canvas.drawBitmap(bitmap, 0, 0, p);
				grou.paint(canvas, 0, 0 + 140, p);
				break;
			case GAMEWIN:
				grou.paint(canvas, 0, 0 + 140, p);
				canvas.drawText("\u606d\u559c\u4f60\uff01\u5b8c\u6210\u62fc\u56fe", winTextX, 70, paint);
				winTextX = winTextX - 10;
				break;
			case REPLAY:
				// Called only to refresh secends.
				getCurrentTime();
				if (grou.steps == null) {
					// The dialog is built and shown once on the main thread; play goes on.
					((Activity) getContext()).runOnUiThread(() -> {
						AlertDialog.Builder ab = new AlertDialog.Builder(getContext());
						ab.setTitle("\u4f60\u90fd\u8fd8\u6ca1\u6709\u79fb\u52a8\u5440");
						ab.setPositiveButton("\u8fd4\u56de", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
												int which) {
							}
						});
						ab.create();
						ab.show();
					});
					state = GAMERUN;
				} else {
					// One recorded move is applied per frame, so 12 steps replay over 12 frames;
					// after the last, a solved board goes to GAMEWIN.
					if (stepIndex < grou.steps.length) {
						grou.doMove(grou.steps[stepIndex][0], grou.steps[stepIndex][1]);
						grou.paint(canvas, 0, 0 + 140, p);
						stepIndex++;
					}
					if (stepIndex == grou.steps.length) {
						if (grou.checkWin()) {
							state = GAMEWIN;
						} else {
							state = GAMERUN;
						}
					}
				}
				break;
			case SHOW:
				canvas.drawBitmap(game, 0, 10, p);
				break;
			case 5:
				// redraw the blocks once, then resume the game
				grou.paint(canvas, 0, 0 + 140, p);
				state = GAMERUN;
				break;
			default:
				break;
		}
		holder.unlockCanvasAndPost(canvas);
	}

	public synchronized void reset() {
		// No snapshot yet while the board is still being shuffled: nothing to go back to.
		if (startMap == null)
			return;
		grou.setmap(startMap);
		// With steps null, a later REPLAY shows the dialog instead of replaying.
		grou.steps = null;
		stepIndex = 0;
		this.state = GAMERUN;
	}

	int stepIndex = 0;

	private String getCurrentTime() {
		secends = (int) (System.currentTimeMillis() - startTime) / 1000;
		int s = secends % 60;
		int minute = secends / 60;
		int m = minute % 60;
		int hour = minute / 60;
		// 3725 s gives hour 1, m 2, s 5, formatted 01:02:05.
		return (hour < 10 ? "0" + hour : "" + hour) + ":" + (m < 10 ? "0" + m : "" + m) + ":"
				+ (s < 10 ? "0" + s : "" + s);
	}

	@Override
	public void run() {
		// Loops until t is replaced; an interrupt only logs and continues.
		while (t == Thread.currentThread()) {
			if (!win)
				onDraw();
			try {
				Thread.sleep(70);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

		}
	}

	public static float ScreenW(Activity ac) {
		DisplayMetrics metrics = new DisplayMetrics();
		ac.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics.widthPixels;
	}

	public static float ScreenH(Activity ac) {
		DisplayMetrics metrics = new DisplayMetrics();
		ac.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics.heightPixels;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// After surfaceDestroyed clears t, a recreated surface gets a fresh thread.
		if (t == null) {
			t = new Thread(this);
			t.start();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Not synchronized, so the render thread can finish a locked onDraw while this waits for
		// it.
		Thread old = t;
		t = null;
		if (old != null) {
			try {
				old.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Calling it again after the surface callback does nothing more, since t is then null.
		surfaceDestroyed(getHolder());
	}
}
