/*
 * Resolves the theme's colorPrimary attribute, following references, and returns the resolved
 * value's raw data, which is the packed color when the attribute holds one.
 */
package es.selvonex.selvonex.utils;

import android.content.res.Resources;
import android.util.TypedValue;

import es.selvonex.selvonex.R;

public class ColorUtils {
    public static int getPrimaryColor (Resources.Theme theme) {
        TypedValue typedValue = new TypedValue();
        theme.resolveAttribute(R.attr.colorPrimary, typedValue, true);
        return typedValue.data;
    }
}
