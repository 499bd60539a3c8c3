/*
 * Seek bar holding an off-screen thumb layout whose label can be rendered into a drawable on
 * request. Only the single-argument constructor tints the progress track and the default thumb
 * with the theme's current primary color; the XML constructors leave the colors as styled.
 */
package es.selvonex.selvonex.custom.seekbars;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.utils.ThemeUtils;

public class TrackerSeekbar extends AppCompatSeekBar {
    View thumbView;
    /**
     * Label inside thumbView, looked up once so getThumb only has to change its text.
     */
    TextView thumbText;

    public TrackerSeekbar(final Context context) {
        super(context);
        thumbView = LayoutInflater.from(context).
                inflate(R.layout.seekbar_thumb_tracker, null, false);
        thumbText = thumbView.findViewById(R.id.tv_progress);
        // SRC_IN keeps each drawable's shape but replaces its color with the primary color.
        getProgressDrawable().setColorFilter(ThemeUtils.fetchCurrentPrimaryColor(context), PorterDuff.Mode.SRC_IN);
        getThumb().setColorFilter(ThemeUtils.fetchCurrentPrimaryColor(context), PorterDuff.Mode.SRC_IN);
    }

    public TrackerSeekbar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        thumbView = LayoutInflater.from(context).
                inflate(R.layout.seekbar_thumb_tracker, null, false);
        thumbText = thumbView.findViewById(R.id.tv_progress);
    }

    public TrackerSeekbar(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        thumbView = LayoutInflater.from(context).
                inflate(R.layout.seekbar_thumb_tracker, null, false);
        thumbText = thumbView.findViewById(R.id.tv_progress);
    }

    /**
     * Each call allocates a new bitmap sized to the view's wrapped content, so the drawable grows
     * or shrinks with the text length; a null text becomes the string null through the
     * concatenation.
     */
    public BitmapDrawable getThumb(final String text) {
        thumbText.setText(text + "");

        thumbView.measure(0, 0);
        Bitmap b = Bitmap.createBitmap(thumbView.getMeasuredWidth(),
                thumbView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(b);
        // Layout must come after measure and before draw, or the label inside the view gets no
        // position.
        thumbView.layout(0, 0, thumbView.getMeasuredWidth(), thumbView.getMeasuredHeight());
        thumbView.draw(c);

        return new BitmapDrawable(getResources(), b);
    }
}
