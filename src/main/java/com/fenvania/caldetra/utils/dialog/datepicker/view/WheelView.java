/*
 * Draws the items as a vertical column of centred text around currentItem, shifted by
 * scrollRemainder pixels, and moves them in response to touch. Touch events go first to a gesture
 * detector built on the shared scrollHolder. Drags the detector does not handle arrive as pixel
 * deltas through applyScroll, which trades whole item heights of offset for steps of currentItem.
 * On release the scroller is stopped and message 0 is posted to the holder's handler. onDraw reads
 * items, currentItem and scrollRemainder on every invalidate.
 */
package com.fenvania.caldetra.utils.dialog.datepicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.gesture.MultiGestureListener;
import app.handler.MessageHandler;
import app.listener.ScrollerHolder;
import app.logging.ChannelAdapter;

/**
 * Vertical wheel of text items for the date picker. Drags and flings move the items; the scroll
 * driver (ScrollerHolder with MessageHandler kind 6) steps flings and then settles the nearest
 * item in the middle.
 */
public class WheelView extends View {

    public final List<String> items = new ArrayList<>();
    public int currentItem;
    /**
     * Divides the view height into rows in itemHeight and sets the requested height in onMeasure,
     * so it must stay above zero.
     */
    public int visibleItems = 5;
    /** Pixel offset of the items from the settled position. */
    public int scrollRemainder;
    public boolean scrollStarted;
    public final List<ScrollListener> scrollListeners = new ArrayList<>();
    public final ScrollerHolder scrollHolder = new ScrollerHolder();
    private final GestureDetector gestureDetector;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The y of the last move that produced a delta, so each ACTION_MOVE passes only the distance
     * since then.
     */
    private float lastTouchY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The holder gets its scroller and adapter before the handler and the gesture listener are
        // handed the holder.
        scrollHolder.scroller = new Scroller(context);
        scrollHolder.adapter = new ChannelAdapter(0, this);
        scrollHolder.handler = new MessageHandler(6, scrollHolder);
        gestureDetector = new GestureDetector(context, new MultiGestureListener(7, scrollHolder));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 16 scaled pixels, so the text follows the user's font size setting.
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setItems(List<String> values, int selected) {
        items.clear();
        items.addAll(values);
        // Clamps the selection into range: with 10 items, 12 becomes 9 and -1 becomes 0. An empty
        // list also gives 0.
        currentItem = Math.max(0, Math.min(selected, items.size() - 1));
        scrollRemainder = 0;
        invalidate();
    }

    public int itemHeight() {
        int height = getHeight() / visibleItems;
        // Before layout the height is 0, and then 40dp is used. The same happens when the view is
        // shorter than visibleItems pixels.
        return height > 0 ? height : (int) (40 * getResources().getDisplayMetrics().density);
    }

    /** Moves the items by delta pixels, stepping currentItem each time half an item is passed. */
    public static void applyScroll(WheelView wheel, int delta) {
        wheel.scrollRemainder += delta;
        int itemHeight = wheel.itemHeight();
        // Example with itemHeight 80: a remainder of 0 plus a delta of 50 gives 50, which is over
        // 40, so currentItem steps back one and the remainder becomes -30. A downward drag
        // therefore shows earlier items.
        while (wheel.scrollRemainder > itemHeight / 2 && wheel.currentItem > 0) {
            wheel.currentItem--;
            wheel.scrollRemainder -= itemHeight;
        }
        while (wheel.scrollRemainder < -itemHeight / 2 && wheel.currentItem < wheel.items.size() - 1) {
            wheel.currentItem++;
            wheel.scrollRemainder += itemHeight;
        }
        // At either end no further item can absorb the offset, so overshoot is capped at half an
        // item, which is 40px for an 80px item.
        int limit = itemHeight / 2;
        if (wheel.currentItem == 0 && wheel.scrollRemainder > limit) {
            wheel.scrollRemainder = limit;
        } else if (wheel.currentItem == wheel.items.size() - 1 && wheel.scrollRemainder < -limit) {
            wheel.scrollRemainder = -limit;
        }
        wheel.invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 40dp per visible row; resolveSize lets the parent's height spec override this.
        int height = (int) (40 * getResources().getDisplayMetrics().density) * visibleItems;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the detector consumes an event, the manual drag handling below is skipped for it.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                ((Scroller) scrollHolder.scroller).forceFinished(true);
                // Keeps ancestors from taking over the rest of this gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // The cast truncates, so movements under one pixel leave lastTouchY in place and
                // add up until they reach a whole pixel.
                int delta = (int) (event.getY() - lastTouchY);
                if (delta != 0) {
                    lastTouchY = event.getY();
                    applyScroll(this, delta);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Message 0 on a finished scroller settles the nearest item in the middle.
                Scroller scroller = (Scroller) scrollHolder.scroller;
                scroller.forceFinished(true);
                scrollHolder.lastY = scroller.getCurrY();
                MessageHandler handler = (MessageHandler) scrollHolder.handler;
                // Pending messages 0 and 1 are removed first, so only this one settle message is
                // queued.
                handler.removeMessages(0);
                handler.removeMessages(1);
                handler.sendEmptyMessage(0);
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = itemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Offset that centres the glyphs vertically on each item's y.
        float baseline = -(metrics.ascent + metrics.descent) / 2f;
        for (int i = 0; i < items.size(); i++) {
            // Example: height 400, itemHeight 80, currentItem 3, item 5, remainder -10 give y =
            // 200 + 160 - 10 = 350.
            float y = centerY + (i - currentItem) * itemHeight + scrollRemainder;
            // Skips items lying more than one row outside the view.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            // Distance from the centre as a fraction from 0 to 1, so alpha runs from 255 in the
            // middle down to 76 at the edges.
            float distance = Math.min(1f, Math.abs(y - centerY) / (getHeight() / 2f));
            // The current item is dark only while the offset is under half a row.
            textPaint.setColor(i == currentItem && Math.abs(scrollRemainder) < itemHeight / 2 ? 0xFF222222 : 0xFF999999);
            textPaint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            canvas.drawText(items.get(i), centerX, y + baseline, textPaint);
        }
    }

    /** Told when a scroll of the wheel starts and when it has settled. */
    public interface ScrollListener {
        void onScrollingStarted(WheelView wheel);

        void onScrollingFinished(WheelView wheel);
    }
}
