/*
 * Forces a bottom navigation bar to lay out its items without the shifting style. It reaches the
 * menu view as the bar's first child and clears a private shifting flag by reflection when that
 * field exists. It then turns shifting off on each item and re-applies the item's checked state so
 * it refreshes. Reflection failures are logged, and no further changes are made after them.
 */
package es.selvonex.selvonex.custom;

import android.annotation.SuppressLint;
import android.util.Log;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;

public class BottomNavigationViewHelper {

    @SuppressLint("RestrictedApi")
    public static void disableShiftMode(BottomNavigationView view) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            boolean hasShiftingMode = false;
            // Scanning the declared fields first means a library build without this field skips
            // the reflective write instead of throwing, and the per-item loop still runs.
            for (Field field : menuView.getClass().getDeclaredFields()) {
                if ("mShiftingMode".equals(field.getName())) {
                    hasShiftingMode = true;
                }
            }
            if (hasShiftingMode) {
                Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
                shiftingMode.setAccessible(true);
                shiftingMode.setBoolean(menuView, false);
                // Restores the accessibility flag once the value has been written.
                shiftingMode.setAccessible(false);
            }
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                item.setShifting(false);
                // Setting each item to its own checked state makes it redraw now that shifting is
                // off.
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (NoSuchFieldException e) {
            Log.e("BNVHelper", "Unable to get shift mode field", e);
        } catch (IllegalAccessException e) {
            Log.e("BNVHelper", "Unable to change value of shift mode", e);
        }
    }
}
