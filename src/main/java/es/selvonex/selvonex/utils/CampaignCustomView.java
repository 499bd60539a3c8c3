/*
 * Draws a white card outline that is rebuilt on each size change and filled in onDraw.
 * onSizeChanged insets a rounded rectangle by the shadow radius so the shadow fits inside the
 * view. It then subtracts two circles centred on the left and right edges at mid-height, which
 * leaves a half-circle notch on each side.
 */
package es.selvonex.selvonex.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Background of the campaign and referral redeem cards: a white ticket with rounded corners and a
 * half-circle notch in each side.
 */
public class CampaignCustomView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float cornerRadius;
    private final float notchRadius;
    private final float shadowRadius;

    public CampaignCustomView(Context context) {
        this(context, null);
    }

    public CampaignCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        cornerRadius = 16 * density;
        notchRadius = 14 * density;
        shadowRadius = 4 * density;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // Before API 28, hardware acceleration does not draw shadow layers on shapes, so the view
        // renders in a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // The shadow has a 4 dp blur and is offset 2 dp down, in black at 0x33 of 0xFF alpha
        // (about 20%).
        paint.setShadowLayer(shadowRadius, 0, 2 * density, 0x33000000);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float inset = shadowRadius;
        // For example, a 300x100 px view at density 2 gives a rect from 8 to 292 across and 8 to
        // 92 down.
        rect.set(inset, inset, w - inset, h - inset);
        path.reset();
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        Path notches = new Path();
        float notchY = rect.centerY();
        notches.addCircle(rect.left, notchY, notchRadius, Path.Direction.CW);
        notches.addCircle(rect.right, notchY, notchRadius, Path.Direction.CW);
        // The circles are centred on the edges, so only their inner halves cut into the card; at
        // density 2 each notch is 28 px deep.
        path.op(notches, Path.Op.DIFFERENCE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }
}
