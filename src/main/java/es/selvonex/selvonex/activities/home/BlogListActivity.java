/*
 * Lists blog posts in a pull-to-refresh list with paging and a word search. LABlogPostVM fetches
 * the data and calls back onBlogPostSuccess, where an empty first result triggers one more request
 * before reloadData fills the adapter. Three flags coordinate these paths: loading gates both
 * paging and reloadData, local allows that single extra request, and isFirstSearch turns off
 * scroll paging once a word search has run. Closing the search sets the view model back to
 * BLOG_POST status and reloads the posts.
 */
package es.selvonex.selvonex.activities.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.adapters.blog.BlogAdapter;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.constants.Metrics;
import es.selvonex.selvonex.databinding.ActivityBlogListBinding;
import es.selvonex.selvonex.model.room.entities.blog.LABlogPost;
import es.selvonex.selvonex.model.room.viewmodel.LABlogPostVM;

import java.util.List;

public class BlogListActivity extends BaseActivity implements LABlogPostVM.BlogPostListener {

    protected static final int FIRST_PAGE = LABlogPostVM.FIRST_PAGE;

    private ActivityBlogListBinding binding;
    private LABlogPostVM blogPostVM;

    protected SwipeRefreshLayout swipeContainer;
    protected SearchView searchView;
    protected ProgressBar pbLoadingPosts;
    protected TextView tvNoResults;
    protected RecyclerView recyclerView;
    protected BlogAdapter blogAdapter;

    protected boolean loading = false;
    /**
     * True until the one extra request in onBlogPostSuccess has been used for the current load;
     * reloadData sets it back to true.
     */
    protected boolean local = true;
    /**
     * Stays false after the first submitted search, even once the search is closed, so scroll
     * paging works only before any search.
     */
    protected boolean isFirstSearch = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBlogListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);

        searchView = binding.blogIcSearch;
        pbLoadingPosts = binding.blogListPbPosts;
        tvNoResults = binding.blogTvNoResults;
        recyclerView = binding.list;
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        // The order matters: the view model and adapter must exist before the list and refresh
        // handlers use them, and initSwipeRefresh must assign swipeContainer before initPosts
        // calls setRefreshing on it.
        getBlogPostVM();
        getAdapter();
        initList();
        initSwipeRefresh();
        initSearchView();
        sendMetricView();
        initPosts();
    }

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(blogAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // The next page loads only while scrolling down, with no load in progress, before
                // any search, and once the list can no longer scroll down (direction 1).
                if (dy > 0 && !loading && isFirstSearch && !rv.canScrollVertically(1)) {
                    onLoadMorePosts();
                }
            }
        });
    }

    private void initSearchView() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return onQueryText(s);
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });
        searchView.setOnCloseListener(() -> {
            onCloseSearchView();
            return false;
        });
    }

    protected void initPosts() {
        // Setting loading before the request lets reloadData accept the result; while it is false,
        // results are dropped.
        loading = true;
        local = true;
        isFirstSearch = true;
        swipeContainer.setRefreshing(true);
        getPosts();
    }

    protected void initSwipeRefresh() {
        swipeContainer = binding.swipeContainer;
        swipeContainer.setRefreshing(true);
        swipeContainer.setOnRefreshListener(() -> {
            // Pull-to-refresh is ignored during a word search, so the spinner is left to the
            // search result.
            if (!blogPostVM.getStatus().equals(LABlogPostVM.SEARCH_BY_WORD)) {
                blogPostVM.setCurrentPage(FIRST_PAGE);
                initPosts();
            }
        });
    }

    protected void onLoadMorePosts() {
        pbLoadingPosts.setVisibility(View.VISIBLE);
        loading = true;
        // Example: from page 3 the request asks for page 4, and reloadData then appends because
        // the page is not FIRST_PAGE.
        blogPostVM.setCurrentPage(blogPostVM.getCurrentPage() + 1);
        blogPostVM.requestPosts();
    }

    protected void sendMetricView() {
        MetricUploader.sendMetric(Metrics.Blog_LIST);
    }

    protected void getAdapter() {
        blogAdapter = new BlogAdapter(this);
    }

    protected void getBlogPostVM() {
        blogPostVM = new LABlogPostVM(this, this);
    }

    protected void getPosts() {
        blogPostVM.getBlogPosts();
    }

    @Override
    public void onBlogPostSuccess(List<LABlogPost> posts) {
        pbLoadingPosts.setVisibility(View.GONE);
        // A null or empty result while local is still true, outside a search, leads to one
        // requestPosts call. Setting local to false sends a second empty result to reloadData
        // instead of repeating the request.
        if ((posts == null || posts.isEmpty()) && local && !blogPostVM.getStatus().equals(LABlogPostVM.SEARCH_BY_WORD)) {
            local = false;
            blogPostVM.requestPosts();
        } else {
            reloadData(posts);
        }
    }

    protected void searchPostWithText(String text) {
        blogPostVM.requestPostsWithText(text);
    }

    protected void reloadData(List<LABlogPost> posts) {
        if (loading) {
            // Only the first page replaces the list; later pages are appended to it.
            if (blogPostVM.getCurrentPage() == FIRST_PAGE) {
                blogAdapter.clear();
            }
            blogAdapter.addAll(posts);
            blogAdapter.notifyDataSetChanged();
            // The no-results label reflects only the latest batch, so an empty later page also
            // shows it.
            tvNoResults.setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
            loading = false;
            swipeContainer.setRefreshing(false);
            local = true;
        }
    }

    protected boolean onQueryText(String text) {
        if (isFirstSearch) isFirstSearch = false;
        loading = true;
        // The status is set first, so onBlogPostSuccess and the refresh listener treat the coming
        // results as search results.
        blogPostVM.setStatus(LABlogPostVM.SEARCH_BY_WORD);
        swipeContainer.setRefreshing(true);
        searchPostWithText(text);
        // Returning false lets the SearchView also carry out its default submit handling.
        return false;
    }

    protected void onCloseSearchView() {
        // The search view is collapsed before the list is reloaded as ordinary posts.
        searchView.onActionViewCollapsed();
        blogPostVM.setStatus(LABlogPostVM.BLOG_POST);
        initPosts();
    }
}
