/*
 * Thin subclass of the library's parallax image view that only offers the constructor used for
 * layout inflation.
 */
package es.selvonex.selvonex.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.yayandroid.parallaxlistview.ParallaxImageView;

public class MyCustomParallaxImageView extends ParallaxImageView {
    public MyCustomParallaxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
