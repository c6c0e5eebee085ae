/*
 * Exercises WheelView with a NumericWheelAdapter: the range rules for the current item with and
 * without cyclic mode, drags counted in whole item heights, and the adapter's format and label. A
 * changing listener logs each change as old>new into changes, so the log shows which calls moved
 * the wheel and which were ignored. Drags are sent as synthetic down, move, move, up sequences
 * through dispatchTouchEvent.
 */
package com.dorveto.mhjyb.weight.wheelview;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds one instance per test method, so each test starts with an empty log.
     */
    private final List<String> changes = new ArrayList<>();

    private WheelView wheel(int count) {
        WheelView wheel = new WheelView(context, null);
        wheel.setViewAdapter(new NumericWheelAdapter(context, 0, count - 1));
        wheel.addChangingListener((w, oldValue, newValue) -> changes.add(oldValue + ">" + newValue));
        return wheel;
    }

    @Test
    public void currentItemStaysInRangeOrWrapsWhenCyclic() {
        WheelView wheel = wheel(5);
        wheel.setCurrentItem(3);
        // Repeating 3 logs nothing, and 5 and -1 fall outside 0..4, so they are ignored while the
        // wheel is not cyclic; only 0>3 is logged.
        wheel.setCurrentItem(3);
        wheel.setCurrentItem(5);
        wheel.setCurrentItem(-1);
        assertEquals(3, wheel.getCurrentItem());

        wheel.setCyclic(true);
        // In cyclic mode 5 wraps to 0, and -1 wraps to 4, the last index of five items.
        wheel.setCurrentItem(5);
        assertEquals(0, wheel.getCurrentItem());
        wheel.setCurrentItem(-1);
        assertEquals(4, wheel.getCurrentItem());
        assertEquals("[0>3, 3>0, 0>4]", changes.toString());
    }

    @Test
    public void draggingMovesByWholeItemsAndSnapsToTheNearest() {
        WheelView wheel = wheel(10);
        wheel.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        wheel.layout(0, 0, 200, wheel.getMeasuredHeight());
        // The test takes one item's height as a fifth of the measured height, which is what the
        // drag distances below are built from.
        int item = wheel.getMeasuredHeight() / 5;

        Canvas canvas = new Canvas(Bitmap.createBitmap(200, wheel.getMeasuredHeight(), Bitmap.Config.ARGB_8888));
        // A first draw creates the row views that are read back through itemViews further down.
        wheel.draw(canvas);

        // Up by two and a quarter items: two steps, the quarter is dropped on release.
        drag(wheel, 300, 300 - item * 9 / 4);
        assertEquals(2, wheel.getCurrentItem());
        // Drawn again, the rows already drawn show their new items: item 2 in the middle.
        wheel.draw(canvas);
        View[] rows = ReflectionHelpers.getField(wheel, "itemViews");
        assertEquals("2", ((TextView) rows[rows.length / 2]).getText().toString());
        // Down by one and three quarters: the release rounds it up to two steps back.
        drag(wheel, 100, 100 + item * 7 / 4);
        assertEquals(0, wheel.getCurrentItem());
        // Not cyclic: dragging down past the first item stays there.
        drag(wheel, 100, 100 + item * 3);
        assertEquals(0, wheel.getCurrentItem());
        // Each step is logged on its own: the upward drag gives 0>1 and 1>2, the downward drag
        // gives 2>1 and 1>0, and the drag past the top logs nothing.
        assertEquals("[0>1, 1>2, 2>1, 1>0]", changes.toString());
    }

    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        // The midpoint move splits the drag into two events, so the wheel sees movement before the
        // final position.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void numericItemsUseTheFormatAndLabel() {
        NumericWheelAdapter days = new NumericWheelAdapter(context, 1, 31, "%02d");
        assertEquals(31, days.getItemsCount());
        // Position 4 of a range starting at 1 is the value 5, padded to 05 by %02d.
        assertEquals("05", ((TextView) days.getItem(4, null, null)).getText().toString());
        NumericWheelAdapter years = new NumericWheelAdapter(context, 1900, 2024);
        years.setLabel("年");
        // Position 90 counted from 1900 is 1990, and the label is appended after the number.
        assertEquals("1990年", ((TextView) years.getItem(90, null, null)).getText().toString());
    }
}
