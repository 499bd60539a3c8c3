/*
 * Draws a wheel of text rows and turns touches into a pixel offset that decides which row sits in
 * the centre band. The GestureDetector moves offset on drags and starts OverScroller flings.
 * computeScroll follows the scroller, and when a fling or drag ends the wheel snaps to the nearest
 * row. The state field ties these steps together, and only a finished snap records the row in
 * initPosition and tells the LoopListener. With canLoop, indices wrap around the list; without it,
 * offset stays between the first and last rows.
 */
package es.selvonex.selvonex.custom.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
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
 * Wheel picker: a vertical list of texts that is scrolled and flung, always stopping with one row
 * centred between two lines. With canLoop the list goes round. The listener hears the centred row
 * each time the wheel comes to rest after a touch.
 */
public class LoopView extends View {

    public interface LoopListener {
        void onItemSelect(int item);
    }

    /**
     * Sets the measured height to five rows and, through half in onDraw, how many rows are
     * painted.
     */
    private static final int VISIBLE_ITEMS = 5;
    private static final int SNAP_DURATION_MS = 200;

    private static final int STATE_IDLE = 0;
    private static final int STATE_DRAGGING = 1;
    private static final int STATE_FLINGING = 2;
    private static final int STATE_SNAPPING = 3;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    /**
     * Row pitch in pixels, 2.2 times the text size: a 50 px text gives 110 px.
     */
    private final int itemHeight;

    private List<String> dataList = new ArrayList<>();
    private LoopListener loopListener;
    private boolean canLoop = true;
    private int initPosition;
    /** Scroll position in pixels: row n is centred at n * itemHeight. */
    private int offset;
    private int state = STATE_IDLE;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                context.getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.parseColor("#AFAFAF"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setTextSize(textSize);
        centerTextPaint.setColor(Color.parseColor("#313131"));
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
        itemHeight = (int) (textSize * 2.2f);

        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch that stops a moving wheel counts as a drag, so lifting the finger snaps
                // it to a row. A tap on a wheel at rest stays IDLE, so it neither snaps nor
                // notifies.
                boolean wasMoving = state == STATE_FLINGING || state == STATE_SNAPPING;
                scroller.forceFinished(true);
                state = wasMoving ? STATE_DRAGGING : STATE_IDLE;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                state = STATE_DRAGGING;
                // distanceY is positive when the finger moves up, which raises offset and brings
                // later rows to the centre.
                offset = clamp(offset + (int) distanceY);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (dataList.isEmpty()) {
                    return false;
                }
                state = STATE_FLINGING;
                // Velocity is negated because offset grows against the finger's direction; with
                // looping the bounds are so wide that a fling never stops at an edge.
                scroller.fling(0, offset, 0, (int) -velocityY, 0, 0, minOffset(), maxOffset());
                invalidate();
                return true;
            }
        });
    }

    public void setDataList(List<String> list) {
        dataList = list == null ? new ArrayList<>() : new ArrayList<>(list);
        // An initPosition outside the new list moves to the nearest end, e.g. 7 with five items
        // becomes 4; otherwise the old offset is only clamped.
        if (!dataList.isEmpty() && (initPosition >= dataList.size() || initPosition < 0)) {
            setInitPosition(initPosition < 0 ? 0 : dataList.size() - 1);
        } else {
            offset = clamp(offset);
        }
        requestLayout();
        invalidate();
    }

    /**
     * Jumps without animation and cancels any fling or snap; the listener is not told, since only
     * a finished snap notifies it.
     */
    public void setInitPosition(int position) {
        initPosition = position;
        scroller.forceFinished(true);
        state = STATE_IDLE;
        offset = position * itemHeight;
        invalidate();
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        offset = clamp(offset);
        invalidate();
    }

    public void setLoopListener(LoopListener listener) {
        this.loopListener = listener;
    }

    /** Index in the data list of the centred row. */
    private int getSelectedItem() {
        if (dataList.isEmpty()) {
            return 0;
        }
        // Rounds to the nearest row. With itemHeight 100, offset 250 gives row 3. Offset -100
        // gives row -1, which wraps to 4 in a five-item looping list and clamps to 0 otherwise.
        int row = Math.round(offset / (float) itemHeight);
        return canLoop ? Math.floorMod(row, dataList.size()) : Math.max(0, Math.min(row, dataList.size() - 1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // A fling sets FLINGING inside the detector before this check, so only a drag that ends
        // without a fling snaps here; flings snap in computeScroll once the scroller stops.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && state == STATE_DRAGGING) {
            snapToNearest();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            postInvalidateOnAnimation();
        } else if (state == STATE_FLINGING) {
            snapToNearest();
        } else if (state == STATE_SNAPPING) {
            state = STATE_IDLE;
            if (canLoop && !dataList.isEmpty()) {
                // Folds a looping offset back into one turn of the list so it does not drift
                // toward the int limits: with five rows of 100 px, offset -200 becomes 300, which
                // is row 3.
                offset = Math.floorMod(offset, dataList.size() * itemHeight);
            }
            initPosition = getSelectedItem();
            if (loopListener != null) {
                loopListener.onItemSelect(initPosition);
            }
        }
    }

    private void snapToNearest() {
        // E.g. offset 260 with itemHeight 100 snaps to 300, then clamp keeps a non-looping wheel
        // on its first or last row.
        snapTo(clamp(Math.round(offset / (float) itemHeight) * itemHeight));
    }

    private void snapTo(int target) {
        state = STATE_SNAPPING;
        scroller.forceFinished(true);
        scroller.startScroll(0, offset, 0, target - offset, SNAP_DURATION_MS);
        postInvalidateOnAnimation();
    }

    /**
     * Half the int range leaves headroom so adding a scroll step to offset does not overflow.
     */
    private int minOffset() {
        return canLoop ? Integer.MIN_VALUE / 2 : 0;
    }

    private int maxOffset() {
        return canLoop ? Integer.MAX_VALUE / 2 : Math.max(0, (dataList.size() - 1) * itemHeight);
    }

    private int clamp(int value) {
        if (canLoop) {
            return value;
        }
        return Math.max(minOffset(), Math.min(value, maxOffset()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (String item : dataList) {
            textWidth = Math.max(textWidth, centerTextPaint.measureText(item == null ? "" : item));
        }
        int width = Math.max(getSuggestedMinimumWidth(), (int) textWidth + itemHeight + getPaddingLeft() + getPaddingRight());
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (dataList.isEmpty()) {
            return;
        }
        int size = dataList.size();
        // floorDiv keeps rest within [0, itemHeight) even for negative offsets. Offset 230 with
        // itemHeight 100 gives base 2 and rest 30, so row 2 is drawn 30 px above the centre and
        // uses the dark paint.
        int base = Math.floorDiv(offset, itemHeight);
        int rest = offset - base * itemHeight;
        // half is 3, so rows base-3 to base+4 are drawn, covering partly visible rows at both
        // edges.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half + 1; i++) {
            int index = base + i;
            if (canLoop) {
                index = Math.floorMod(index, size);
            } else if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + i * itemHeight - rest;
            float distance = Math.abs(y - centerY);
            Paint paint = distance < itemHeight / 2f ? centerTextPaint : textPaint;
            // Alpha falls linearly to 0 at 3.5 rows from the centre; a row one pitch away gets 255
            // * (1 - 1/3.5), truncated to 182.
            int alpha = (int) (255 * Math.max(0f, 1f - distance / (itemHeight * (half + 0.5f))));
            paint.setAlpha(alpha);
            String text = dataList.get(index);
            canvas.drawText(text == null ? "" : text, centerX, y - (paint.descent() + paint.ascent()) / 2f, paint);
            // Both paints are shared by every row and frame, so the alpha is reset after each
            // draw.
            paint.setAlpha(255);
        }
    }
}
