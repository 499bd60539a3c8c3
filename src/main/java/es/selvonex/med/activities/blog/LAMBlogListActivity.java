/*
 * Adapts the shared blog list screen for the medical variant: it picks a header gradient by theme,
 * colours the status bar, and supplies its own adapter, view model and metric. Posts come back
 * through onBlogPostSuccess, which either passes them to reloadData or, for an empty non-search
 * result while local is set, clears local and asks the view model for a server request. reloadData
 * accepts results only while loading is set, which onLoadMorePosts and onQueryText both turn on.
 * The view model's status string switches between "search_by_word" and "blog_posts", and
 * pull-to-refresh is ignored while searching.
 */
package es.selvonex.med.activities.blog;

import android.app.Activity;
import android.os.Build;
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
import es.selvonex.med.adapters.blog.LAMBlogAdapter;
import es.selvonex.med.constants.Metrics;
import es.selvonex.med.model.room.viewmodels.LAMBlogPostVM;

import java.util.List;

public class LAMBlogListActivity extends BlogListActivity {

    /**
     * Set only by getBlogPostVM; every other method dereferences it without a null check, so it
     * must exist before refresh, paging, search or result callbacks run.
     */
    LAMBlogPostVM blogPostVM;
    @BindView(R.id.topbar)
    RelativeLayout header;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // header is read straight after super.onCreate, so its binding must already be in place by
        // then or this throws.
        if (SelvoNexMedical.isIsShowingLAM()){
            header.setBackground(getDrawable(R.drawable.gradient_horizontal_lam));
        }else{
            header.setBackground(getDrawable(R.drawable.gradient_horizontal));
        }
        changeStatusBarColor(LAMBlogListActivity.this);
    }

    /**
     * Window.setStatusBarColor exists only from Lollipop on, so older devices keep their default
     * status bar colour.
     */
    public static void changeStatusBarColor(Activity activity) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(activity,R.color.LAMColorPrimary));
        }
    }

    @Override
    protected void initSwipeRefresh() {
        swipeContainer = (SwipeRefreshLayout)findViewById(R.id.swipeContainer);
        // The spinner starts at once and is cleared only in reloadData once a result is accepted.
        swipeContainer.setRefreshing(true);
        swipeContainer.setOnRefreshListener(() -> {
            // A pull during a word search does not reload, so a search result list is not replaced
            // by the full list.
            if (!blogPostVM.getStatus().equals("search_by_word")) {
                initPosts();
            }
        });
    }

    @Override
    protected void onLoadMorePosts() {
        // Paging runs only for a known user; loading must be set here so reloadData accepts the
        // next page, and the page is raised before the request so the view model fetches the
        // following one.
        if (user != null) {
            loading = true;
            blogPostVM.setCurrentPage(blogPostVM.getCurrentPage() + 1);
            blogPostVM.requestPosts();
        }
    }

    @Override
    protected void sendMetricView() {
        MetricUploader.sendMetric(Metrics.LM_BLOG_LIST_view);
    }

    @Override
    protected void getAdapter() {
        blogAdapter = new LAMBlogAdapter(LAMBlogListActivity.this);
    }

    @Override
    protected void getBlogPostVM() {
        blogPostVM = new LAMBlogPostVM(SelvoNexMedical.getInstance(),this, LAMBlogListActivity.this);
    }

    @Override
    protected void getPosts() {
        blogPostVM.getBlogPosts();
    }

    @Override
    public void onBlogPostSuccess(List<LABlogPost> posts) {
        // An empty local result falls back to requesting posts from the server
        if (posts != null && posts.size() != 0 || !local || blogPostVM.getStatus().equals("search_by_word")){
            reloadData(posts);

        } else {
            local = false;
            blogPostVM.requestPosts();
        }
    }

    @Override
    protected void searchPostWithText(String query) {
        blogPostVM.requestPostsWithText(query);
    }

    @Override
    protected void reloadData(List<LABlogPost> posts) {
        // Results that arrive while loading is false are dropped; the first page clears the
        // adapter and later pages append to it.
        if (loading) {
            if (blogPostVM.getCurrentPage() == FIRST_PAGE) {
                blogAdapter.clear();
            }
            blogAdapter.addAll(posts);
            blogAdapter.notifyDataSetChanged();
            if (posts.size() == 0) {
                tvNoResults.setVisibility(View.VISIBLE);
            } else{
                tvNoResults.setVisibility(View.GONE);
            }
            loading = false;
            swipeContainer.setRefreshing(false);
            // Resetting local means the next empty non-search result triggers one more server
            // request.
            local = true;
        }
    }

    @Override
    protected boolean onQueryText(String query) {
        if (isFirstSearch){
            isFirstSearch = false;
        }
        // loading is set so reloadData accepts the search results, and the status is set before
        // the request so an empty search result is still shown, not replaced by the fallback.
        loading = true;
        blogPostVM.setStatus("search_by_word");
        this.swipeContainer.setRefreshing(true);
        searchPostWithText(query);
        return false;
    }

    @Override
    public void onCloseSearchView() {
        searchView.onActionViewCollapsed();
        // Status must return to "blog_posts" before initPosts, or the refresh listener and
        // onBlogPostSuccess would still act as if searching.
        blogPostVM.setStatus("blog_posts");
        initPosts();
    }


}
