/*
 * Supplies the pages of the baby profile's tab pager. With PAGE_COUNT at 1, the pager asks only
 * for position 0, which is a new BabyTabTracingsFragment titled with the baby_profile_tab_size
 * string. Only the three-argument constructor fills tabTitles, so getPageTitle needs an adapter
 * built with it.
 */
package es.selvonex.selvonex.adapters.profile;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.fragments.PageFragment;
import es.selvonex.selvonex.fragments.profile.BabyTabTracingsFragment;
import es.selvonex.selvonex.model.user.Baby;

public class SampleFragmentPagerAdapterForPro extends FragmentPagerAdapter {
    final int PAGE_COUNT = 1;
    private String tabTitles[];
    private Context context;
    private Baby baby;

    public SampleFragmentPagerAdapterForPro(FragmentManager fm) {
        super(fm);
    }

    public SampleFragmentPagerAdapterForPro(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    public SampleFragmentPagerAdapterForPro(FragmentManager fm, Baby baby, Context context) {
        super(fm);
        this.context = context;
        this.baby = baby;
        tabTitles = new String[]{ context.getResources().getString(R.string.baby_profile_tab_size)};
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {

        if (position == 0)
            return new BabyTabTracingsFragment();

        // A fallback for positions above 0. getCount never makes the pager request those while
        // PAGE_COUNT stays 1.
        return PageFragment.newInstance(1);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the one-element array, so only position 0 has a title.
        return tabTitles[position];
    }
}
