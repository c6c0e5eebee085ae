package com.dorveto.mhjyb.weight.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BlockGrouTest {

    @Test
    public void shuffledBoardStaysSolvableNeverSolvedAndMapRoundTrips() {
        int level = 3;
        BlockGrou grou = new BlockGrou(Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888), level);
        // Seventy frames of flushBlocks(1) shuffle the board.
        for (int frame = 0; frame < 70; frame++) {
            grou.flushBlocks(1);
        }
        int[] map = grou.getmap();
        int[] sorted = map.clone();
        Arrays.sort(sorted);
        // After sorting, the map must be exactly 0..8, each piece once.
        for (int i = 0; i < sorted.length; i++) {
            assertEquals(i, sorted[i]);
        }
        // Solvable: the permutation's parity equals the parity of the gap's distance from its home cell.
        int inversions = 0;
        for (int i = 0; i < map.length; i++) {
            for (int j = i + 1; j < map.length; j++) {
                if (map[i] > map[j]) inversions++;
            }
        }
        int gap = 0;
        while (map[gap] != map.length - 1) gap++;
        // Example: with the gap in cell 0, it is 2 columns and 2 rows from home, distance 4, so
        // the inversions must be even.
        assertEquals(inversions % 2, (level - 1 - gap % level + level - 1 - gap / level) % 2);
        // Shuffling records no moves.
        assertNull(grou.steps);

        grou.setmap(grou.getmap());
        assertArrayEquals(map, grou.getmap());

        // One move from solved, a shuffle step never lands on the solved board.
        for (int i = 0; i < 30; i++) {
            // The gap sits in cell 7, and swapping it with piece 8 would solve the board.
            grou.setmap(new int[]{0, 1, 2, 3, 4, 5, 6, 8, 7});
            grou.flushBlocks(1);
            assertFalse(grou.checkWin());
        }
    }

    @Test
    public void tapsMoveBlocksNextToTheGapAndTheWinReplaysFromTheSnapshot() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A surface that gives a canvas, which Robolectric's does not; the test draws the frames itself.
        Canvas frame = new Canvas(Bitmap.createBitmap(720, 1000, Bitmap.Config.ARGB_8888));
        // Only lockCanvas gets an answer; every other call returns null, so methods with primitive
        // results cannot be used.
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
                new Class<?>[]{SurfaceHolder.class}, (proxy, method, args) -> method.getName().equals("lockCanvas") ? frame : null);
        GameView view = new GameView(activity, android.R.drawable.btn_star_big_on, 3) {
            @Override
            public SurfaceHolder getHolder() {
                return holder;
            }
        };
        // Ends the view's own render thread, so only the test's calls change the board.
        view.surfaceDestroyed(holder);
        // The gap is in cell 6; pieces 6 and 7 sit one cell to the right of home.
        view.startMap = new int[]{0, 1, 2, 3, 4, 5, 8, 6, 7};
        view.grou.setmap(view.startMap);
        view.state = GameView.GAMERUN;

        // Cell 0 is not next to the gap in cell 6, so the tap changes nothing and records no step.
        tap(view, 0);
        assertArrayEquals(view.startMap, view.grou.getmap());
        assertNull(view.grou.steps);

        tap(view, 7);
        assertArrayEquals(new int[]{0, 1, 2, 3, 4, 5, 6, 8, 7}, view.grou.getmap());
        // A move is recorded as {from cell, to cell}: piece 6 moves from cell 7 into the gap at
        // cell 6.
        assertArrayEquals(new int[][]{{7, 6}}, view.grou.steps);
        assertEquals(GameView.GAMERUN, view.state);

        // This tap solves the board; the state turns to REPLAY, the board goes back to startMap
        // and the steps are kept.
        tap(view, 8);
        assertEquals(GameView.REPLAY, view.state);
        assertArrayEquals(view.startMap, view.grou.getmap());
        for (int[] step : view.grou.steps) {
            view.grou.doMove(step[0], step[1]);
        }
        assertTrue(view.grou.checkWin());
        // The won picture is drawn whole, its last piece too.
        int[] drawn = {0};
        view.grou.paint(new Canvas() {
            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                drawn[0]++;
            }
        }, 0, 140, null);
        // One drawBitmap call for each of the nine 3×3 pieces.
        assertEquals(9, drawn[0]);

        // Replay with no moves recorded: the render thread has the dialog shown once, on the main thread, and play goes on.
        view.grou.steps = null;
        view.state = GameView.REPLAY;
        for (int i = 0; i < 2; i++) {
            // Each frame runs off the main thread, as it does on a device; join ends one frame
            // before the next starts.
            Thread render = new Thread(view::onDraw);
            render.start();
            render.join();
        }
        // Runs the dialog that the render thread posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // Two replay frames still show the dialog only once.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(GameView.GAMERUN, view.state);
    }

    // Taps the middle of a cell: cells are ImageRect.rectW + 15 px apart, drawn from (0, 140).
    private static void tap(GameView view, int cell) {
        // Example: cell 7 is column 1, row 2, so x = rectW + 15 + rectW / 2.
        float x = cell % 3 * (ImageRect.rectW + 15) + ImageRect.rectW / 2f;
        float y = 140 + cell / 3 * (ImageRect.rectH + 15) + ImageRect.rectH / 2f;
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }
}
