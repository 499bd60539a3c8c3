package es.selvonex.selvonex.common;

import androidx.viewpager.widget.ViewPager;

/**
 * Indicator that follows the pages of a {@link ViewPager}.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
    /**
     * Notify the indicator that the fragment list has changed.
     */
    void notifyDataSetChanged();

    /**
     * Set the current page of both the ViewPager and indicator.
     *
     * This <strong>must</strong> be used if you need to set the page before
     * the views are drawn on screen (e.g., default start page).
     *
     * @param item Item index to select.
     */
    void setCurrentItem(int item);

    /**
     * Bind a listener to the indicator.
     *
     * @param listener to include.
     */
    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    /**
     * Bind the indicator to a ViewPager.
     *
     * @param view Viewpager to bind.
     */
    void setViewPager(ViewPager view);

    /**
     * Bind the indicator to a ViewPager.
     *
     * @param view         Viewpager to bind.
     * @param initialPosition Initial page position.
     */
    void setViewPager(ViewPager view, int initialPosition);
}
