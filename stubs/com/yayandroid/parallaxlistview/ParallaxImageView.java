// Stand-in for ParallaxListView (com.yayandroid:ParallaxListView): not served by Maven Central; only the members this project calls.
package com.yayandroid.parallaxlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView; the parallax scrolling of the library's list is not part of this stand-in. */
public class ParallaxImageView extends ImageView {

    public ParallaxImageView(Context context) {
        super(context);
    }

    public ParallaxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
