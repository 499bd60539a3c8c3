/*
 * Draws a row of dots, one per adapter item, centred in a band reserved under every item of a
 * RecyclerView. getItemOffsets adds the band's height below each item. onDrawOver then paints the
 * dots into that band after the items are drawn. It fills the dot of the item a
 * LinearLayoutManager reports as visible and outlines the others.
 */
package es.selvonex.selvonex.common;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws one dot per item under a horizontal carousel; the dot of the visible item is filled.
 */
public class DotsRVIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixels per dp of the device's screen, read once when the class loads.
     */
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;

    private final int indicatorHeight = (int) (DP * 16);
    private final float radius = DP * 3;
    private final float padding = DP * 8;
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DotsRVIndicatorDecoration(int color) {
        activePaint.setColor(color);
        activePaint.setStyle(Paint.Style.FILL);
        inactivePaint.setColor(color);
        inactivePaint.setStyle(Paint.Style.STROKE);
        inactivePaint.setStrokeWidth(DP);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getAdapter() == null) return;
        int itemCount = parent.getAdapter().getItemCount();
        // No dots are drawn for an empty list or a single item.
        if (itemCount <= 1) return;

        // Width of all dots and gaps together: with density 1 and 3 items it is 2 × 8 + 3 × 6 = 34
        // px. startX is the centre of the first dot, which keeps the row centred.
        float totalWidth = (itemCount - 1) * padding + itemCount * radius * 2;
        float startX = (parent.getWidth() - totalWidth) / 2f + radius;
        // Vertical centre of the band, 8 dp above the bottom edge.
        float y = parent.getHeight() - indicatorHeight / 2f;

        int active = RecyclerView.NO_POSITION;
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
            // The first fully visible item is the active one; when none is fully visible, as
            // mid-scroll, the first partly visible one is used. With any other layout manager no
            // dot is filled.
            active = manager.findFirstCompletelyVisibleItemPosition();
            if (active == RecyclerView.NO_POSITION) active = manager.findFirstVisibleItemPosition();
        }

        for (int i = 0; i < itemCount; i++) {
            float x = startX + i * (radius * 2 + padding);
            c.drawCircle(x, y, radius, i == active ? activePaint : inactivePaint);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The band is added under every item, so the items leave room for the dots.
        outRect.bottom = indicatorHeight;
    }
}
