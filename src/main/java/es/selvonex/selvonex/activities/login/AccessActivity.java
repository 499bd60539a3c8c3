/*
 * Builds the concrete access (welcome) screen on top of AccessBaseActivity. It supplies
 * MainActivity as the home intent, a four-slide image pager with a dots indicator, partner logos
 * and the metric hooks the base class calls from its button listeners. The base onCreate calls
 * init, which calls initViews. This override lets the base class wire its buttons first and then
 * adds the pager and logos. Each onResume reads a stored campaign from PreferencesManager and
 * shows either the Adeslas welcome popup or a generic campaign sign-up dialog.
 */
package es.selvonex.selvonex.activities.login;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonObject;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.home.MainActivity;
import es.selvonex.selvonex.common.CampaignService;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.controllers.common.campaigns.AdeslasController;
import es.selvonex.selvonex.controllers.login.MedicalBannerController;
import es.selvonex.selvonex.listener.DialogCustomListener;
import es.selvonex.selvonex.model.configuration.LAConfiguration;
import es.selvonex.selvonex.utils.DialogUtils;

public class AccessActivity extends AccessBaseActivity {

    private ViewPager viewPager;


    /**
     * Listens for page changes so that slide views can be counted and the dots kept in step. Only
     * onPageSelected does any work.
     */
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Sends the slide number counted from 1, so position 0 is reported as 1 and the last
            // slide as 4.
            MetricUploader.sendMetricWithValue("ACCESS_slider_changed", position+1);
            // Binds the dots indicator to the pager again each time the page changes.
            addBottomDots();

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected Intent getHome() {
        return new Intent(this, MainActivity.class);
    }

    protected void initViews() {
        // The base class wires the login, sign-up, Facebook and Google buttons first. initAgeas
        // depends on that and may then hide the Facebook button.
        super.initViews();

        initViewPager();
        initAgeas();
        initAdeslas();
    }

    protected void sendMetricSignUp(){
        MetricUploader.sendMetric("ACCESS_email_signup_tapped");
    }

    protected void sendMetricLogIn(){
        MetricUploader.sendMetric("ACCESS_email_login_tapped");
    }

    /**
     * Only called when the Adeslas campaign is not active, so the medical banner and the Adeslas
     * logo are never both shown.
     */
    private void initMedicalBanner() {
        View bootomBar = findViewById(R.id.medicalBanner);
        bootomBar.setVisibility(View.VISIBLE);
        new MedicalBannerController(this, bootomBar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so a dialog can show again while the campaign
        // stays stored.
        checkCampaignsToApply();
    }

    private void checkCampaignsToApply() {
        JsonObject campaignToApply = PreferencesManager.getInstance().getCampaignToApply();
        if(campaignToApply != null) {

            // Requires a "campaignName" string key in the stored campaign object.
            if(campaignToApply.get("campaignName").getAsString().equals("adeslas")){
                if(AdeslasController.showAdeslasWelcomePopUp()) {
                    // Accept, decline and cancel all record the welcome popup as shown.
                    AdeslasController.Companion.getWelcomePopUp(AccessActivity.this, "adeslas", new DialogCustomListener() {
                        @Override
                        public void accept() {
                            PreferencesManager.getInstance().setAdeslasWelcomeShown(true);
                        }

                        @Override
                        public void decline() {
                            PreferencesManager.getInstance().setAdeslasWelcomeShown(true);
                        }

                        @Override
                        public void cancel() {
                            PreferencesManager.getInstance().setAdeslasWelcomeShown(true);
                        }
                    });
                }
            } else {
                // Any campaign other than "adeslas" sends a "seen" metric and opens a basic info
                // dialog.
                CampaignService.sentCampaignMetric("CAMPAIGN_SIGN_UP_seen", campaignToApply);
                DialogUtils.customDialogBasicInfo(AccessActivity.this, getString(R.string.campaign_sign_up_title), getString(R.string.campaign_sign_up_body), getString(R.string.action_accept));
            }
        }
    }

    protected void initViewPager() {
        this.viewPager = (ViewPager) findViewById(R.id.access_pager);

        AccessViewPager accessViewPager = new AccessViewPager();
        viewPager.setAdapter(accessViewPager);

        addBottomDots();
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
    }

    public void initAgeas() {
        ImageView imgLogoAgeas = (ImageView) findViewById(R.id.access_img_logo_ageas);
        LAConfiguration configuration = PreferencesManager.getInstance().getConfiguration();
        // A missing configuration is treated the same as the Ageas logo being switched off. When
        // the logo is shown, the Facebook button is hidden.
        if(configuration != null && configuration.isShowAgeas()){
            imgLogoAgeas.setVisibility(View.VISIBLE);
            findViewById(R.id.access_btn_facebook).setVisibility(View.GONE);
        }else{
            imgLogoAgeas.setVisibility(View.GONE);
        }
    }

    public void initAdeslas() {
        ImageView imgLogoAdeslas = (ImageView) findViewById(R.id.access_img_logo_adeslas);
        if(AdeslasController.Companion.isAdeslas()){
            // The metric carries the stored Adeslas source as its origin.
            MetricUploader.sendMetricWithOrigin("ACCESS_adeslas_seen", PreferencesManager.getInstance().getAdeslasSource());
            imgLogoAdeslas.setVisibility(View.VISIBLE);
        }else{
            imgLogoAdeslas.setVisibility(View.GONE);
            initMedicalBanner();
        }
    }

    private void addBottomDots() {
        DotsIndicator dots = findViewById(R.id.access_pager_dots);
        dots.setViewPager(viewPager);
    }

    /**
     * Inner, non-static adapter that uses the activity's getSystemService to inflate slides. The
     * position indexes both resource arrays in parallel, so NUMBER_ACCESS_SLIDES must not be
     * larger than either array, which each hold four entries.
     */
    public class AccessViewPager extends PagerAdapter {

        private static final int NUMBER_ACCESS_SLIDES = 4;

        int[] imagePaths = new int[]{
                R.drawable.access_1,
                R.drawable.access_2,
                R.drawable.access_3,
                R.drawable.access_4
        };

        int[] descPaths = new int[]{
                R.string.access_slide_1_description,
                R.string.access_slide_2_description,
                R.string.access_slide_3_description,
                R.string.access_slide_4_description
        };

        AccessViewPager() {
        }

        @Override
        public int getCount() {
            return NUMBER_ACCESS_SLIDES;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the slide view itself as the page key, so an identity check
            // is enough.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The view is inflated with attachToRoot set to false and then added by hand, so
            // destroyItem can remove the same view.
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflate the view with the created layout previously
            View view = layoutInflater.inflate(R.layout.fragment_access_slide, container, false);

            // Initialize the views
            initViews(container, position, view);

            container.addView(view);
            return view;
        }

        private void initViews(@NonNull ViewGroup container, int position, View view) {
            // Find the views from the view layout
            ImageView image = (ImageView) view.findViewById(R.id.access_slider_image);
            TextView text = (TextView) view.findViewById(R.id.access_slider_desc);

            // Glide loads the drawable for this position, and its RESOURCE disk cache strategy
            // keeps the decoded image for reuse when slides are recreated.
            Glide.with(container.getContext()).load(imagePaths[position]).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(image);
            text.setText(descPaths[position]);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }
}
