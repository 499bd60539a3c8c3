/*
 * Runs the LM blog list on the flow inherited from BlogListActivity, plugging in LMBlogPostVM and
 * LMBlogAdapter through the getBlogPostVM, getAdapter and getPosts hooks. The loading flag marks a
 * pending request, and reloadData applies results only while it is true. The local flag allows one
 * follow-up requestPosts call when a result comes back empty. The view model's status,
 * "search_by_word" or "blog_posts", turns off pull-to-refresh and that empty-result retry while a
 * word search is active. Paging raises the view model's page, and results for FIRST_PAGE replace
 * the list instead of being appended.
 */
package es.selvonex.med.activities.blog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import es.selvonex.selvonex.activities.home.BlogListActivity;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.model.room.entities.blog.LABlogPost;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;
import es.selvonex.med.adapters.blog.LMBlogAdapter;
import es.selvonex.med.constants.LMMetrics;
import es.selvonex.med.model.room.viewmodels.LMBlogPostVM;

import java.util.List;

public class LMBlogListActivity extends BlogListActivity {

	LMBlogPostVM blogPostVM;

	@BindView(R.id.topbar)
	RelativeLayout header;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// header must already be bound by this point, or setBackground is called on null.
		if (SelvoNexMedical.isShowingLM()) {
			header.setBackground(getDrawable(R.drawable.lm_gradient_horizontal));
		} else {
			header.setBackground(getDrawable(R.drawable.gradient_horizontal));
		}
		changeStatusBarColor(this);
	}

	/**
	 * Static and takes any Activity, so it does not depend on this screen's fields.
	 */
	public static void changeStatusBarColor(Activity activity) {
		Window window = activity.getWindow();
		window.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
	}


	@Override
	protected void initSwipeRefresh() {
		swipeContainer = findViewById(R.id.swipeContainer);
		// The spinner starts on and is turned off by reloadData once a result is applied.
		swipeContainer.setRefreshing(true);
		swipeContainer.setOnRefreshListener(() -> {
			// During a word search, pull-to-refresh does nothing, so search results are not
			// replaced by the normal list.
			if (!blogPostVM.getStatus().equals("search_by_word")) {
				initPosts();
			}
		});
	}

	@Override
	protected void onLoadMorePosts() {
		pbLoadingPosts.setVisibility(View.VISIBLE);
		loading = true;
		// Example: on page 2 this requests page 3, and reloadData then appends because the page is
		// not FIRST_PAGE.
		blogPostVM.setCurrentPage(blogPostVM.getCurrentPage() + 1);
		blogPostVM.requestPosts();
	}

	@Override
	protected void sendMetricView() {
		MetricUploader.sendMetric(LMMetrics.LM_BLOG_LIST_view);
	}

	@Override
	protected void getAdapter() {
		blogAdapter = new LMBlogAdapter(this);
	}

	@Override
	protected void getBlogPostVM() {
		blogPostVM = new LMBlogPostVM(this, this);
	}

	@Override
	protected void getPosts() {
		blogPostVM.getBlogPosts();
	}

	@Override
	public void onBlogPostSuccess(List<LABlogPost> list) {

		pbLoadingPosts.setVisibility(View.GONE);
		// A null or empty result while local is true and no search is running clears local and
		// calls requestPosts; a second empty result then has local false and goes to reloadData,
		// so the retry happens only once. reloadData sets local back to true.
		if ((list == null || list.size() == 0) && local && !blogPostVM.getStatus().equals("search_by_word")) {
			local = false;
			blogPostVM.requestPosts();
		} else {
			reloadData(list);
		}
	}

	@Override
	protected void searchPostWithText(String text) {
		blogPostVM.requestPostsWithText(text);
	}

	@Override
	protected void reloadData(List<LABlogPost> list) {
		// Results that arrive while loading is false are ignored.
		if (loading) {
			if (blogPostVM.getCurrentPage() == FIRST_PAGE) {
				blogAdapter.clear();
			}
			blogAdapter.addAll(list);
			blogAdapter.notifyDataSetChanged();
			// Only the current batch is checked, so an empty later page also shows the no-results
			// text.
			if (list.size() == 0) {
				tvNoResults.setVisibility(View.VISIBLE);
			} else {
				tvNoResults.setVisibility(View.GONE);
			}
			loading = false;
			swipeContainer.setRefreshing(false);
			local = true;
		}
	}
	@Override
	protected boolean onQueryText(String s) {
		if(isFirstSearch) isFirstSearch=false;
		loading = true;
		// The status is set before the request, so the refresh listener and the empty-result check
		// already treat the screen as searching.
		blogPostVM.setStatus("search_by_word");
		swipeContainer.setRefreshing(true);
		searchPostWithText(s);
		return false;
	}
	@Override
	public void onCloseSearchView() {
		searchView.onActionViewCollapsed();
		// Restoring the status before initPosts turns pull-to-refresh and the empty-result retry
		// back on.
		blogPostVM.setStatus("blog_posts");
		initPosts();
	}
}
