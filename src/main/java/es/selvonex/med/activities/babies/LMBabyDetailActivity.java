/*
 * Medical version of the baby detail screen. It logs a view metric with the baby's id, shows only
 * a tracing tab, and opens the medical baby editor. includeFragments creates fragmentTracing,
 * which setupViewPager then adds to the pager, so includeFragments has to run first.
 */
package es.selvonex.med.activities.babies;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import es.selvonex.selvonex.activities.profile.baby.BabyDetailActivity;
import es.selvonex.selvonex.adapters.ViewPagerAdapter;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.med.R;
import es.selvonex.med.constants.LMMetrics;
import es.selvonex.med.fragments.babies.LMBabyTabTracingsFragment;

public class LMBabyDetailActivity extends BabyDetailActivity {

    @Override
    protected void sendMetricView() {
        MetricUploader.sendMetricWithOrigin(LMMetrics.LM_BABY_DETAIL_view, String.valueOf(baby.getId()));
    }


    @Override
    protected void includeFragments() {
        fragmentTracing = new LMBabyTabTracingsFragment(this.baby);
    }


    @Override
    protected void setupViewPager() {
        ViewPager viewPager = (ViewPager)findViewById(R.id.viewpagerBabyDetail);
        tabLayout = (TabLayout)findViewById(R.id.babyprofile_sliding_tabs);
        // The pager has a single page, the tracing fragment, shown under the size tab title. Its
        // tab text uses the secondary color.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(fragmentTracing, getString(R.string.baby_profile_tab_size));
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.setVisibility(View.VISIBLE);
        tabLayout.setTabTextColors(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.colorSecondary)));
    }

    @Override
    protected void editBaby() {
        Intent intent = new Intent(getApplicationContext(), LMEditBabyActivity.class);
        // The baby is passed as a Serializable under "BABY", the key LMEditBabyActivity reads. Any
        // result comes back with request code 201.
        intent.putExtra("BABY", baby);
        startActivityForResult(intent, 201);
    }
}
