// Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart): not served by Maven Central; only the members this project calls.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.Path;

/** Maps chart values to pixels. */
public class Transformer {

    protected final Matrix mMatrixValueToPx = new Matrix();
    protected final ViewPortHandler mViewPortHandler;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void pathValueToPixel(Path path) {
        // The matrix here stays identity, so values pass through unchanged; MPAndroidChart also
        // applies the touch and offset matrices.
        path.transform(mMatrixValueToPx);
    }
}
