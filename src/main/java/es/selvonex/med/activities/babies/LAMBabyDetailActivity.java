/*
 * Specializes the inherited baby detail screen for the medical app. It reports a view metric
 * tagged with the baby's id and supplies one tracing fragment, shown as the only tab of the pager.
 * Editing opens the medical edit screen for the shown baby.
 */
package es.selvonex.med.activities.babies;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import es.selvonex.selvonex.activities.profile.baby.BabyDetailActivity;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.adapters.ViewPagerAdapter;
import es.selvonex.med.R;
import es.selvonex.med.constants.Metrics;
import es.selvonex.med.fragments.babies.LAMBabyTabTracingsFragment;

public class LAMBabyDetailActivity extends BabyDetailActivity {

    @Override
    protected void sendMetricView() {
        MetricUploader.sendMetricWithOrigin(Metrics.LM_BABY_DETAIL_view, String.valueOf(baby.getId()));
    }

    @Override
    protected void includeFragments() {
        // setupViewPager adds fragmentTracing to the adapter, so this must have run before it.
        fragmentTracing = new LAMBabyTabTracingsFragment(this.baby);
    }

    @Override
    protected void setupViewPager() {
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpagerBabyDetail);
        tabLayout = findViewById(R.id.babyprofile_sliding_tabs);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(this.fragmentTracing, getString(R.string.baby_profile_tab_size));
        viewPager.setAdapter(adapter);


        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setVisibility(TabLayout.VISIBLE);
    }

    @Override
    protected void editBaby() {
        Intent editBaby = new Intent(getApplicationContext(), LAMEditBabyActivity.class);
        editBaby.putExtra("BABY", baby);
        // The baby is passed under the key "BABY", which LAMEditBabyActivity reads back in
        // onCreate. The result comes back with request code 201.
        startActivityForResult(editBaby, 201);
    }

}
