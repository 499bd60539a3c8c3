/*
 * Adapts the inherited blog post screen to the LM variant. The theme is chosen from
 * SelvoNexMedical.isShowingLM before the superclass builds the view, the post HTML is recolored,
 * and LMEmbeddedBrowser is supplied as the web client. Chat, home and back navigation are routed
 * to LM screens. In the chat dialog, OK sends a user with a PRO license but without active premium
 * to LMSubscriptionActivity; anyone else goes to showChat, which opens the conversation only when
 * LMNavigationUtils reports premium available.
 */
package es.selvonex.med.activities.blog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import es.selvonex.selvonex.activities.home.BlogPostActivity;
import es.selvonex.selvonex.common.LAEmbeddedBrowser;
import es.selvonex.selvonex.common.LAEmbeddedWebView;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;
import es.selvonex.med.activities.common.LMSubscriptionActivity;
import es.selvonex.med.activities.home.LMCustomConversationActivity;
import es.selvonex.med.common.LMEmbeddedBrowser;
import es.selvonex.med.constants.LMMetrics;
import es.selvonex.med.utils.LMNavigationUtils;

public class LMBlogPostActivity extends BlogPostActivity {

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		// setTheme has to run before super.onCreate so the theme applies to the views inflated
		// there.
		if(SelvoNexMedical.isShowingLM()){
			setTheme(R.style.LMTheme);
		}else{
			setTheme(R.style.AppTheme);
		}
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void sendMetricView() {
		MetricUploader.sendMetricWithOrigin(LMMetrics.LM_BLOG_DETAIL_view, this.blogURL);
	}

	@Override
	public void onBackPressed(){
		finish();
		// The activity always finishes; the slide-out animation is used only when checkIsMainSet
		// returns true.
		if(SelvoNexMedical.getInstance().checkIsMainSet(this))
			overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
	}

	@Override
	protected String getData(){
		String data = LAEmbeddedWebView.getData(this,this.contentString);
		if(SelvoNexMedical.isShowingLM()){
			// String.replace swaps every occurrence of the first color literal in the page HTML
			// for the second.
			data = data.replace("#91D2DB","#3b6faa");
		}
		return data;
	}

	@Override
	protected LAEmbeddedBrowser getClient(){
		return new LMEmbeddedBrowser(this);
	}

	@Override
	public void showChat() {
		if(LMNavigationUtils.isPremiumAvailable(this)){
			Intent intent = new Intent(this, LMCustomConversationActivity.class);
			intent.putExtra("screenName", "Blog");
			// The conversation screen receives the fixed screen name "Blog" and this post's code
			// as "blog_slug".
			intent.putExtra("blog_slug", this.code);
			startActivity(intent);
		}
	}

	@Override
	protected void homeListener() {
		LMNavigationUtils.goToLAHome(this);
		// jumps is sent as text, as the metric's origin.
		MetricUploader.sendMetricWithOrigin("Consulta_ACT_HOME",this.jumps+"");
	}

	@Override
	protected void showOldDialog(){
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.dialog_consultation_chat_blog);
		Button bOk = dialog.findViewById(R.id.chat_brand_boton_OK);
		Button infoBlog = (Button) dialog.findViewById(R.id.chat_brand_moreInformation);
		infoBlog.setVisibility(View.GONE);

		bOk.setOnClickListener(v->{
			// A null user skips the subscription branch and goes straight to showChat.
			if(user!=null && user.isPROLicense() && !User.isPremiumAndActive(user)){
				Intent intent = new Intent(getApplicationContext(), LMSubscriptionActivity.class);
				// The dialog stays open on this branch; only the showChat branch dismisses it.
				startActivityForResult(intent, 501);
			}else{
				showChat();
				dialog.dismiss();
			}
		});

		infoBlog.setOnClickListener(v->{
			MetricUploader.sendMetric("SC_view_info");
			showCustomDialogAlert();
		});

		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		// Without a window, lp keeps its default values and no width or height is set on it.
		if (dialog.getWindow() != null) {
			lp.copyFrom(dialog.getWindow().getAttributes());
			lp.width = WindowManager.LayoutParams.MATCH_PARENT;
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		}
		dialog.show();
		dialog.getWindow().setAttributes(lp);
	}

}
