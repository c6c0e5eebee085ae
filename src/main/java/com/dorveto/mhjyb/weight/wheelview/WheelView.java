/*
 * A vertical picker that holds no child views: onDraw asks the adapter for a row view in each
 * slot, then measures, lays out and draws it at an offset from the centre row. Touch moves
 * accumulate in scrollingOffset, scroll turns each full item height into one setCurrentItem step,
 * and releasing the finger snaps to the nearest row. setCurrentItem is the only place that changes
 * currentItem, wraps or rejects the index, and notifies listeners, so drags and calls from code
 * both fire OnWheelChangedListener.
 */
package com.dorveto.mhjyb.weight.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直的滚轮选择器：显示 visibleItems 个条目，中间一行是当前项；上下拖动切换条目，松手时停在最近的一项
 */
public class WheelView extends View {

    /** 每个条目的高度 dp */
    private static final int ITEM_HEIGHT_DP = 40;

    private WheelViewAdapter viewAdapter;
    private int visibleItems = 5;
    private boolean isCyclic;
    private boolean drawShadows = true;
    private int currentItem;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    /**
     * Pixel height of one row, computed once from the display density; both measuring and row
     * spacing depend on it.
     */
    private final int itemHeight;
    private final Paint linePaint = new Paint();
    private final GradientDrawable topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
            new int[]{0xEEFFFFFF, 0x00FFFFFF});
    private final GradientDrawable bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
            new int[]{0xEEFFFFFF, 0x00FFFFFF});
    /** 画条目时复用的 View，按屏幕上的行号存放 */
    private View[] itemViews = new View[0];

    /** 手指拖动但还不满一个条目高度的位移，向下为正 */
    private float scrollingOffset;
    private float lastTouchY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Example: 40dp at density 2.75 is 110px, and at density 1.5 it is 60px.
        itemHeight = Math.round(ITEM_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        // The line width is itemHeight/40 in integer division with a minimum of 1px: 110px rows
        // give 2px lines and 60px rows give 1px.
        linePaint.setStrokeWidth(Math.max(1, itemHeight / 40));
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        // 换适配器时不改当前项，调用方自己按需要再 setCurrentItem
        this.viewAdapter = viewAdapter;
        // Clearing the cached rows stops the new adapter from receiving the old adapter's views as
        // convertView.
        itemViews = new View[0];
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidate();
    }

    public void setDrawShadows(boolean drawShadows) {
        this.drawShadows = drawShadows;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 设置当前项；超出范围时循环的轮子绕回到另一头，不循环的轮子不变
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return;
            }
            // The double modulo keeps negative indices in range: with 10 items, -1 becomes (-1 %
            // 10 + 10) % 10 = 9, and 12 becomes 2.
            index = (index % count + count) % count;
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Iterates over a copy so a listener can add listeners without a
            // ConcurrentModificationException; listeners fire only when the index actually
            // changes.
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, index);
            }
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is visibleItems rows, so 5 items at 40dp ask for 200dp; an exact size
        // from the parent overrides it.
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * visibleItems, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on ACTION_DOWN when the wheel is disabled or empty means the rest of
        // that gesture is not delivered here.
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the vertical drag once it starts
                    // on the wheel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // The last movement before ACTION_UP is applied before snapping, so the final
                // finger delta is not lost.
                scroll(event.getY() - lastTouchY);
                lastTouchY = event.getY();
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // 松手时停在最近的条目上
                    if (Math.abs(scrollingOffset) > itemHeight / 2f) {
                        // Example with 110px rows: an offset of +60 is more than half a row (55),
                        // so the wheel moves to the previous item, while +50 stays put. The offset
                        // is cleared either way.
                        setCurrentItem(currentItem + (scrollingOffset > 0 ? -1 : 1));
                    }
                    scrollingOffset = 0;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture drops the partial drag without snapping to a neighbour.
                scrollingOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * 拖动 dy：每满一个条目高度换一项，向上拖（dy 为负）换到后面的条目
     */
    private void scroll(float dy) {
        scrollingOffset += dy;
        // Example with 110px rows: a 250px upward drag gives -250, which becomes two steps to
        // later items and leaves -30 as the visible offset.
        while (Math.abs(scrollingOffset) >= itemHeight) {
            int step = scrollingOffset > 0 ? -1 : 1;
            int before = currentItem;
            setCurrentItem(currentItem + step);
            // An unchanged index (a non-cyclic wheel at its end, or a cyclic wheel with one item)
            // ends the loop and clears the offset; without this check the loop would never finish.
            if (currentItem == before) {
                // 不循环的轮子到头了
                scrollingOffset = 0;
                break;
            }
            scrollingOffset += step * itemHeight;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int width = getWidth();
        // One extra row is kept on each side of the visible ones so rows sliding in under
        // scrollingOffset are already drawn: 5 visible items give half = 3 and 7 slots.
        int half = visibleItems / 2 + 1;
        if (itemViews.length != half * 2 + 1) {
            itemViews = new View[half * 2 + 1];
        }
        // centerTop places the current row in the vertical middle, and row i is drawn i item
        // heights above or below it.
        float centerTop = (getHeight() - itemHeight) / 2f;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (isCyclic) {
                index = (index % count + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            // The cached view for this screen slot is offered as convertView, so each slot keeps
            // reusing one view as items scroll through it.
            View item = viewAdapter.getItem(index, itemViews[i + half], null);
            if (item == null) {
                continue;
            }
            itemViews[i + half] = item;
            // The rows are never attached to the view tree, so they are measured and laid out by
            // hand at the wheel's width and one item height before drawing.
            item.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
            item.layout(0, 0, width, itemHeight);
            canvas.save();
            // scrollingOffset shifts every row by the same amount, which gives the motion between
            // item steps during a drag.
            canvas.translate(0, centerTop + i * itemHeight + scrollingOffset);
            item.draw(canvas);
            canvas.restore();
        }
        // 当前项上下的两条线
        canvas.drawLine(0, centerTop, width, centerTop, linePaint);
        canvas.drawLine(0, centerTop + itemHeight, width, centerTop + itemHeight, linePaint);
        if (drawShadows) {
            // The shadows cover everything above and below the current row; they are drawn last so
            // they fade the rows beneath them.
            topShadow.setBounds(0, 0, width, (int) centerTop);
            topShadow.draw(canvas);
            bottomShadow.setBounds(0, (int) centerTop + itemHeight, width, getHeight());
            bottomShadow.draw(canvas);
        }
    }
}
