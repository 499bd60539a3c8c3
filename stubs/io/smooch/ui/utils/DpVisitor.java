// Stand-in for Smooch / Sunshine Conversations 9.x (io.smooch:core, io.smooch:ui): not served by Maven Central; only the members this project calls.
package io.smooch.ui.utils;

import android.content.Context;

public final class DpVisitor {

    private DpVisitor() {
    }

    public static float toPixels(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
