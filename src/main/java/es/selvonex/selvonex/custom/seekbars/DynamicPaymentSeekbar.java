/*
 * Seek bar that paints its own thumb: a layout inflated once per instance is filled with the
 * progress number, rendered into a bitmap turned a quarter turn, and drawn over the bar. Each
 * constructor renders a first thumb for progress 0, and every onDraw renders it again for the
 * current progress before placing it.
 */
package es.selvonex.selvonex.custom.seekbars;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import es.selvonex.selvonex.R;

public class DynamicPaymentSeekbar extends AppCompatSeekBar {
    /**
     * Off-screen view reused for every render; it is never attached to a window, so getThumb must
     * measure and lay it out by hand before drawing it.
     */
    View thumbView;
    // thumb rendered as a Bitmap
    private Bitmap thumbDrawable;

    public DynamicPaymentSeekbar(final Context context) {
        super(context);
        this.thumbView = LayoutInflater.from(context).inflate(R.layout.seekbar_thumb_dynamic_payment,
                null, false);
        this.thumbDrawable = getThumb(0);
    }

    public DynamicPaymentSeekbar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.thumbView = LayoutInflater.from(context).inflate(R.layout.seekbar_thumb_dynamic_payment,
                null, false);
        this.thumbDrawable = getThumb(0);
    }

    public DynamicPaymentSeekbar(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.thumbView = LayoutInflater.from(context).inflate(R.layout.seekbar_thumb_dynamic_payment,
                null, false);
        this.thumbDrawable = getThumb(0);
    }


    @Override
    protected synchronized void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        this.thumbDrawable = getThumb(getProgress());
        // Example: width 400, max 100, progress 25 and a bitmap 40 wide give x = 400*25/100 - 20 =
        // 80, centring the bitmap on the progress point.
        final int thumb_x = getMeasuredWidth() * getProgress() / getMax() - thumbDrawable.getWidth() / 2;
        // Half of the bitmap's height sits above the view's top edge.
        final int thumb_y = -thumbDrawable.getHeight() / 2;

        canvas.drawBitmap(this.thumbDrawable, thumb_x, thumb_y, null);
    }

    public Bitmap getThumb(final int progress) {
        TextView textView = (TextView) thumbView.findViewById(R.id.tvProgress);
        textView.setText(progress + "");

        // A spec of 0 means UNSPECIFIED, so the view takes its own desired size.
        thumbView.measure(0, 0);

        Bitmap b = Bitmap.createBitmap(thumbView.getMeasuredWidth(), thumbView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.rotate(90);
        // After the quarter turn, view x maps to bitmap y and view y to negative x; shifting by
        // the measured width moves that content back to non-negative x.
        c.translate(0, -thumbView.getMeasuredWidth());

        thumbView.layout(0, 0, thumbView.getMeasuredWidth(), thumbView.getMeasuredHeight());
        thumbView.draw(c);
        return b;
    }
}
