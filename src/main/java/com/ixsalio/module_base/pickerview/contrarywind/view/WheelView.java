/*
 * Draws a vertical list of strings as a scrolling wheel five rows high, tracking position as
 * scrollOffset, the pixel distance the list has moved up from item 0. Drags change scrollOffset
 * directly through the GestureDetector, while flings and snaps run on an OverScroller that step()
 * advances once per animation frame. The flinging and settling flags tell step() whether to snap
 * once the scroller stops or to finish a snap. Every path ends in onSettled, which rounds to a
 * whole item and reports a changed index to the listener.
 */
package com.ixsalio.module_base.pickerview.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮：上下拖动或快速滑动，停下时对准最近的一项；点击上下的项滚到该项。停在新的一项时回调序号
 */
public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /**
     * Rows the measured height fits; with 18 sp text and 1.6 spacing at density 3, itemHeight is
     * 54 * 1.6 = 86.4 px and the height is 432 px plus padding.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintLine = new Paint();
    private final GestureDetector gestureDetector;
    private final OverScroller scroller;

    private List<String> items = new ArrayList<>();
    private float lineSpacingMultiplier = 1.6f;
    private float itemHeight;
    /**
     * Kept in 0..maxOffset(); item i is centered at i * itemHeight, so the centered item is
     * scrollOffset / itemHeight rounded.
     */
    private float scrollOffset;
    /**
     * Changes only in onSettled or setItems, so it keeps the last settled index while the wheel is
     * moving.
     */
    private int selectedItem;
    /**
     * Set by a fling so that step() snaps to the nearest item once the scroller runs out.
     */
    private boolean flinging;
    /**
     * Set while a startScroll snap runs so that step() calls onSettled when it ends.
     */
    private boolean settling;
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * A single instance, so that removeCallbacks can cancel a posted frame.
     */
    private final Runnable animator = this::step;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paintCenter.setColor(0xFF2A2A2A);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setColor(0xFFA8A8A8);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintLine.setColor(0xFFD5D5D5);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown is what makes GestureDetector deliver the scroll,
                // fling and tap events that follow.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the previous y minus the current one, so moving the finger up gives
                // a positive value and brings later items toward the center.
                scrollOffset = clamp(scrollOffset + distanceY);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                flinging = true;
                // Velocity is negated because an upward fling has a negative velocityY but must
                // raise scrollOffset; the scroller's y is bounded to 0..maxOffset().
                scroller.fling(0, Math.round(scrollOffset), 0, Math.round(-velocityY), 0, 0, 0, maxOffset());
                postOnAnimation(animator);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Rows between the tap and the center, positive below it: a tap 100 px below the
                // center with 86.4 px rows gives round(1.16) = 1, one item down.
                int steps = Math.round((e.getY() - getHeight() / 2f) / itemHeight);
                settleTo(Math.round(scrollOffset / itemHeight) + steps);
                return true;
            }
        });
        setTextSize(18);
    }

    /**
     * Stops any running fling or snap first, so that a leftover frame cannot move the new list,
     * then resets to item 0 without calling the listener; requestLayout re-measures for the new
     * text widths.
     */
    public void setItems(List<String> items) {
        this.items = items;
        scroller.forceFinished(true);
        removeCallbacks(animator);
        flinging = false;
        settling = false;
        selectedItem = 0;
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return selectedItem;
    }

    /**
     * 字号，单位 sp
     */
    public void setTextSize(float size) {
        // Converts sp to px with the display metrics, so the size follows the user's font scale.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        paintCenter.setTextSize(px);
        paintOuter.setTextSize(px);
        updateItemHeight();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        updateItemHeight();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * Also moves scrollOffset to the selected item's new position, so the current item stays
     * centered after a size change.
     */
    private void updateItemHeight() {
        itemHeight = paintCenter.getTextSize() * lineSpacingMultiplier;
        scrollOffset = selectedItem * itemHeight;
        requestLayout();
        invalidate();
    }

    /**
     * Offset at which the last item is centered; 0 for an empty or one-item list.
     */
    private int maxOffset() {
        return Math.round(Math.max(0, items.size() - 1) * itemHeight);
    }

    private float clamp(float offset) {
        return Math.max(0, Math.min(offset, maxOffset()));
    }

    /**
     * Clamps index to the list, then animates from the current offset to that item over 200 ms, or
     * settles at once when already there. Clearing flinging keeps step() from snapping a second
     * time when this scroll ends.
     */
    private void settleTo(int index) {
        if (items.isEmpty()) {
            return;
        }
        index = Math.max(0, Math.min(index, items.size() - 1));
        flinging = false;
        int from = Math.round(scrollOffset);
        int to = Math.round(index * itemHeight);
        if (from == to) {
            onSettled();
        } else {
            settling = true;
            scroller.startScroll(0, from, 0, to - from, 200);
            postOnAnimation(animator);
        }
    }

    /**
     * Pins scrollOffset exactly on the nearest item, then notifies only when that index differs
     * from selectedItem, so repeated snaps to the same item report nothing.
     */
    private void onSettled() {
        if (items.isEmpty()) {
            return;
        }
        int index = Math.round(scrollOffset / itemHeight);
        scrollOffset = index * itemHeight;
        invalidate();
        if (index != selectedItem) {
            selectedItem = index;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(index);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A new touch stops any fling or snap in progress and keeps the parent from taking over
        // the drag.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            scroller.forceFinished(true);
            removeCallbacks(animator);
            flinging = false;
            settling = false;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        // A drag that ends without a fling snaps here; after a fling, step() snaps instead once
        // the fling stops.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && !flinging && scroller.isFinished()) {
            settleTo(Math.round(scrollOffset / itemHeight));
        }
        return handled || super.onTouchEvent(event);
    }

    /**
     * 每帧推进一次滚动；快速滑动结束后对准最近的一项
     */
    private void step() {
        // computeScrollOffset turns false when the animation is done, so each frame reposts itself
        // only while the scroller is still running.
        if (scroller.computeScrollOffset()) {
            scrollOffset = clamp(scroller.getCurrY());
            invalidate();
            postOnAnimation(animator);
        } else if (flinging) {
            settleTo(Math.round(scrollOffset / itemHeight));
        } else if (settling) {
            settling = false;
            onSettled();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxTextWidth = 0;
        for (String item : items) {
            maxTextWidth = Math.max(maxTextWidth, paintCenter.measureText(item));
        }
        // Wide enough for the longest item plus one row height of extra space.
        int width = Math.round(maxTextWidth + itemHeight) + getPaddingLeft() + getPaddingRight();
        int height = Math.round(itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        // resolveSize replaces the wanted size with an exact parent size and caps it by an at-most
        // size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // The two lines frame the center row, half a row above and below the middle of the view.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintLine);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintLine);
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        // drawText places text on its baseline, so this shift centers the glyph box on y.
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        for (int i = 0; i < items.size(); i++) {
            // Item i is drawn i rows below the center, moved up by scrollOffset; with 86.4 px rows
            // and scrollOffset 172.8, item 2 lands on the center.
            float y = centerY + i * itemHeight - scrollOffset;
            // Items more than a row outside the view are skipped.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            // Only an item within half a row of the center uses the center paint.
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? paintCenter : paintOuter;
            canvas.drawText(items.get(i), centerX, y + baselineShift, paint);
        }
    }
}
