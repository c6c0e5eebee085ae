/*
 * Walks the picture-puzzle screens on a 360×640 dp screen. Choosing a picture starts
 * PlayGameActivity with that drawable. The mode screen returns a result that rebuilds the board at
 * a new size. Reset restores the start snapshot, a winning tap switches to replay, and home
 * returns to MainActivity. Every started activity is read back from its shadow and built by hand,
 * so the intent or result of one screen feeds the next.
 */
package com.dorveto.mhjyb.weight.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.ui.activity.content.ChoosePicActivity;
import com.dorveto.mhjyb.ui.activity.content.ModeChooseActivity;
import com.dorveto.mhjyb.ui.activity.content.PlayGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

// In the game's package: the test sets the snapshot and the state that the draw loop sets on a device.
@RunWith(RobolectricTestRunner.class)
public class GameScreensTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void choosePictureThenPlayChangeTheModeResetAndGoHome() {
        ChoosePicActivity choose = Robolectric.buildActivity(ChoosePicActivity.class).setup().get();
        GridView grid = choose.findViewById(R.id.rv_choose);
        assertEquals(6, grid.getAdapter().getCount());
        // getView builds the second cell, and clicking it starts play; the intent carries the
        // chosen drawable under the pic extra.
        grid.getAdapter().getView(1, null, grid).performClick();
        Intent playIntent = shadowOf(choose).getNextStartedActivity();
        assertEquals(R.drawable.game_pic2, playIntent.getIntExtra("pic", 0));

        PlayGameActivity play = Robolectric.buildActivity(PlayGameActivity.class, playIntent).setup().get();
        assertEquals("简单模式 3×3", text(play, R.id.tv_gamemode) + " " + text(play, R.id.tv_gamenum));
        // Controls look like buttons, labels do not, and the 5×5 board (drawn from y 140, 15 px between
        // blocks) fits below them.
        for (int id : new int[]{R.id.tv_choosehome, R.id.tv_choosemode, R.id.tv_choosepic, R.id.tv_reset}) {
            assertNotNull(play.findViewById(id).getBackground());
        }
        assertNull(play.findViewById(R.id.tv_gamemode).getBackground());
        // The needed height is the 140 px top offset, five blocks filling ScreenW minus 80, and
        // four 15 px gaps; for a ScreenW of 360 that is 140 + 280 + 60 = 480.
        assertTrue(play.findViewById(R.id.fl_game).getHeight() >= 140 + GameView.ScreenW(play) - 80 + 4 * 15);

        // The first board's render thread is kept so the test can later prove it stopped when the
        // mode change replaced the view.
        Thread first = ((GameView) ((FrameLayout) play.findViewById(R.id.fl_game)).getChildAt(0)).t;
        play.findViewById(R.id.tv_choosemode).performClick();
        ShadowActivity.IntentForResult forMode = shadowOf(play).getNextStartedActivityForResult();
        ModeChooseActivity mode = Robolectric.buildActivity(ModeChooseActivity.class, forMode.intent).setup().get();
        mode.findViewById(R.id.rtv_mode2).performClick();
        assertTrue(mode.isFinishing());
        // receiveResult hands the mode screen's result back to play, which relabels the screen and
        // rebuilds the board as 4×4.
        shadowOf(play).receiveResult(forMode.intent, shadowOf(mode).getResultCode(), shadowOf(mode).getResultIntent());
        assertEquals("普通模式 4×4", text(play, R.id.tv_gamemode) + " " + text(play, R.id.tv_gamenum));

        FrameLayout fl = play.findViewById(R.id.fl_game);
        // Only one GameView is left in the frame, so the old board was removed, not stacked under
        // the new one.
        assertEquals(1, fl.getChildCount());
        GameView view = (GameView) fl.getChildAt(0);
        // The replaced board's render thread has ended; the new board's ends with its surface and starts again with it.
        assertFalse(first.isAlive());
        Thread second = view.t;
        // Destroying and then recreating the surface must end the current thread and leave a
        // fresh, running one in view.t.
        view.surfaceDestroyed(view.getHolder());
        view.surfaceCreated(view.getHolder());
        assertFalse(second.isAlive());
        assertTrue(view.t.isAlive());
        // The snapshot taken when play starts: the gap (piece 15) sits in cell 14, one move from home.
        view.startMap = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 15, 14};
        view.grou.setmap(view.startMap);
        view.state = GameView.GAMERUN;
        // Cell 10 sits directly above the gap in cell 14, so this tap moves a piece and records a
        // step that reset must then discard.
        tap(view, 10);
        play.findViewById(R.id.tv_reset).performClick();
        assertArrayEquals(view.startMap, view.grou.getmap());
        assertNull(view.grou.steps);
        assertEquals(0, view.stepIndex);
        // Cell 15 is beside the gap, and the move from cell 15 to cell 14 solves the board, so
        // play turns to replay with that single recorded step.
        tap(view, 15);
        assertEquals(GameView.REPLAY, view.state);
        assertArrayEquals(new int[][]{{15, 14}}, view.grou.steps);

        // Home starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes the play screen.
        play.findViewById(R.id.tv_choosehome).performClick();
        Intent home = shadowOf(play).getNextStartedActivity();
        assertEquals("com.dorveto.mhjyb.ui.activity.MainActivity", home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(play.isFinishing());
    }

    private static String text(PlayGameActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // Taps the middle of a cell of the 4x4 board: cells are ImageRect.rectW + 15 px apart, drawn from (0, 140).
    private static void tap(GameView view, int cell) {
        // For cell 10 this gives column 2 and row 2, so x = 2 × (rectW + 15) + rectW / 2 and y is
        // offset the same way below 140.
        float x = cell % 4 * (ImageRect.rectW + 15) + ImageRect.rectW / 2f;
        float y = 140 + cell / 4 * (ImageRect.rectH + 15) + ImageRect.rectH / 2f;
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }
}
