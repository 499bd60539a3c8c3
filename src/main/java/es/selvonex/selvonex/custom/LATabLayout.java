/*
 * Tab bar that restyles tab labels after each selection. Once the base class has selected a tab,
 * each tab's label view gets the selected or unselected text style, based on that view's own
 * selected state.
 */
package es.selvonex.selvonex.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

import es.selvonex.selvonex.R;

public class LATabLayout extends TabLayout {
    public LATabLayout(Context context) {
        super(context);
    }

    public LATabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public LATabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addOnTabSelectedListener(@Nullable OnTabSelectedListener listener) {
        // Delegates unchanged to the base implementation.
        super.addOnTabSelectedListener(listener);
    }

    @Override
    public void selectTab(@Nullable Tab tab, boolean updateIndicator) {
        try {
            super.selectTab(tab, updateIndicator);
            int size = this.getTabCount();
            Tab currentTab;
            TextView textView;
            View view;
            for(int i = 0; i < size; ++i) {
                currentTab = this.getTabAt(i);
                if (currentTab != null) {
                    // The label is expected to be the tab view's second child; anything that is
                    // not a TextView is left unstyled.
                    view = currentTab.view.getChildAt(1);
                } else {
                    view = null;
                }


                if (view instanceof TextView) {
                    textView = (TextView) view;
                    textView.setTextAppearance(this.getContext(), view.isSelected() ? R.style.LATabLayout_TabSelected : R.style.LATabLayout_TabUnselected);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("LATabLayout", e.getMessage());
        }
    }
}
