/*
 * Shows a single blog post for the medical variant, choosing the theme before the base class
 * starts and recolouring the post HTML when the medical theme is showing. It supplies its own
 * browser client, opens chat only when premium is available, and sends view and home metrics. Back
 * closes the screen with a slide animation when checkIsMainSet returns true.
 */
package es.selvonex.med.activities.blog;

import android.content.Intent;
import android.os.Bundle;

import es.selvonex.selvonex.activities.home.BlogPostActivity;
import es.selvonex.selvonex.common.LAEmbeddedBrowser;
import es.selvonex.selvonex.common.LAEmbeddedWebView;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;
import es.selvonex.med.activities.home.LAMCustomConversationActivity;
import es.selvonex.med.common.LAMEmbeddedBrowser;
import es.selvonex.med.constants.Metrics;
import es.selvonex.med.utils.LAMNavigationUtils;

public class LAMBlogPostActivity extends BlogPostActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it is in place when the base class's onCreate
        // runs.
        if (SelvoNexMedical.isIsShowingLAM()){
            setTheme(R.style.LAMTheme);
        }else{
            setTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void sendMetricView() {
        MetricUploader.sendMetricWithOrigin(Metrics.LM_BLOG_DETAIL_view, this.blogURL);
    }

    @Override
    public void onBackPressed() {
        // finish comes first; the animation override then applies to that closing transition.
        finish();
        if (SelvoNexMedical.checkIsMainSet(this)) {
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        }
    }
    @Override
    protected String getData() {

        String html = LAEmbeddedWebView.getData(this, contentString);
        // Swap the default accent colour for the medical theme's one
        if (SelvoNexMedical.isIsShowingLAM()) {
            String primaryColor = "#3b6faa";
            // String.replace is literal and case-sensitive, so only exact "#91D2DB" text changes;
            // "#91d2db" would stay as it is.
            return html.replace("#91D2DB", primaryColor);
        }else {
            return html;
        }
    }

    @Override
    protected LAEmbeddedBrowser getClient() {
        return new LAMEmbeddedBrowser(this);
    }

    @Override
    public void showChat() {
        // Without premium the tap does nothing; the post's code goes along as blog_slug so the
        // chat knows which post it came from.
        if (LAMNavigationUtils.isPremiumAvailable(this)) {
            Intent startChat = new Intent(this, LAMCustomConversationActivity.class);
            startChat.putExtra("screenName", "Blog");
            startChat.putExtra("blog_slug", code);
            startActivity(startChat);
        }
    }

    @Override
    protected void homeListener() {

        LAMNavigationUtils.goToLAHome(LAMBlogPostActivity.this);
        // jumps is sent as text as the metric's origin.
        MetricUploader.sendMetricWithOrigin(es.selvonex.selvonex.constants.Metrics.Consulta_ACT_HOME, jumps + "");

    }
}
