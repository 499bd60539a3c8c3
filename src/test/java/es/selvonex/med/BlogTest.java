/*
 * Robolectric tests of the Medical app's blog. A helper launches the app, checks that the home is
 * on top, taps its blog button and starts the list activity. Another helper reads every row title
 * by binding each adapter position into a fresh holder. The tests cover opening a post and
 * following a link in its web content through the splash, loading the next page by scrolling to
 * the end, search results and the empty state, and deep links to the mothers' blog delivered as
 * tapped pushes. The expected titles and counts are those the backend answers with.
 */
package es.selvonex.med;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import es.selvonex.med.activities.blog.LMBlogListActivity;
import es.selvonex.med.activities.blog.LMBlogPostActivity;
import es.selvonex.med.activities.home.LMHomeActivity;
import es.selvonex.med.activities.home.SplashActivity;
import es.selvonex.selvonex.activities.home.BlogListActivity;
import es.selvonex.selvonex.activities.home.BlogPostActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The medical blog from the Medical home (list, paging, search, a post and its links) and the mothers' blog links. */
public class BlogTest extends AppTest {
    private static Activity blogList() {
        // run follows the launch chain, splash included, until no further activity starts, leaving
        // the home on top.
        Activity home = AppRunner.run(AppRunner.launcherIntent(null));
        assertEquals(LMHomeActivity.class, home.getClass());
        home.findViewById(R.id.lm_home_mb_blog).performClick();
        // The click only records a start request; nextStarted picks it up and start then builds
        // that activity.
        Intent toList = AppRunner.nextStarted();
        assertEquals(LMBlogListActivity.class.getName(), toList.getComponent().getClassName());
        Activity list = AppRunner.start(toList);
        // Extra settle so the list's first load can post its results back before callers read
        // rows.
        AppRunner.settle();
        return list;
    }

    /** The titles of the list's rows, as its adapter binds them. */
    private static List<String> titles(Activity list) {
        RecyclerView posts = list.findViewById(R.id.list);
        RecyclerView.Adapter adapter = posts.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Binding each position into a new holder reads all items of the adapter, not just the
            // attached row views, so the count covers every loaded page whatever the screen
            // height.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(posts, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            titles.add(((TextView) holder.itemView.findViewById(R.id.blog_post_tv_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void professionalReadsAPostAndFollowsItsLink() throws Exception {
        AppRunner.signedUp("reader@example.com"); // the Medical splash follows links for a logged user only
        Activity list = blogList();
        SwipeRefreshLayout swipe = list.findViewById(R.id.swipeContainer);
        // A swipe layout that is no longer refreshing shows that the first load has finished.
        assertFalse(swipe.isRefreshing());
        assertTrue(AppRunner.visibleTexts(list).contains("Posturas para amamantar"));

        RecyclerView posts = list.findViewById(R.id.list);
        // getChildAt(0) is the first attached row, i.e. the topmost visible post.
        posts.getChildAt(0).findViewById(R.id.blogCard).performClick();
        Intent toPost = AppRunner.nextStarted();
        assertEquals(LMBlogPostActivity.class.getName(), toPost.getComponent().getClassName());
        Activity post = AppRunner.start(toPost);
        assertTrue(AppRunner.visibleTexts(post).contains("Extraer y conservar la leche"));

        // a link of the post's content, tapped in its web view, goes to the Medical splash, which opens that post
        WebView web = post.findViewById(R.id.webViewPost);
        // The post body is loaded as HTML data into the web view, and the capture group takes the
        // value of the first href.
        Matcher href = Pattern.compile("href=\"([^\"]+)\"").matcher(shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertTrue(href.find());
        // Calling the web view client directly stands for a tap on that link; the client is
        // expected to start the splash.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, href.group(1));
        Intent toSplash = AppRunner.nextStarted();
        assertEquals(SplashActivity.class.getName(), toSplash.getComponent().getClassName());
        // The splash forwards to the linked post, so the chain ends on a post activity showing the
        // linked title.
        Activity linked = AppRunner.run(toSplash);
        assertEquals(LMBlogPostActivity.class, linked.getClass());
        assertTrue(AppRunner.visibleTexts(linked).contains("Posturas para amamantar"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        Activity list = blogList();
        // The first page has four rows. Scrolling far past the end triggers the next page, after
        // which two more titles follow the first four, in order.
        assertEquals(4, titles(list).size());
        ((RecyclerView) list.findViewById(R.id.list)).scrollBy(0, 100_000);
        AppRunner.settle();
        assertEquals(Arrays.asList("Extraer y conservar la leche", "Posturas para amamantar", "Lactancia y medicamentos",
                "Grietas en el pezón", "Frenillo lingual", "Alimentación complementaria"), titles(list));
    }

    @Test
    public void searchShowsTheMatchesOrTheEmptyState() {
        Activity list = blogList();
        SearchView search = list.findViewById(R.id.blog_ic_search);
        // Passing true submits the query, so the search runs at once instead of waiting for the
        // user to confirm.
        search.setQuery("leche", true);
        AppRunner.settle();
        assertEquals(Arrays.asList("Extraer y conservar la leche"), titles(list));
        assertEquals(View.GONE, list.findViewById(R.id.blog_tv_no_results).getVisibility());

        search.setQuery("vacunas", true);
        AppRunner.settle();
        // A query with no matches empties the list and shows the no-results view.
        assertEquals(Arrays.asList(), titles(list));
        assertEquals(View.VISIBLE, list.findViewById(R.id.blog_tv_no_results).getVisibility());
    }

    /** The mothers' links blog and blog/<slug>, delivered as tapped pushes, open the mothers' list and that post. */
    @Test
    public void mothersLinksOpenTheMothersBlogAndAPost() throws Exception {
        AppRunner.signedUp("blog-mother@example.com");
        // openLink delivers the link as a push, taps its notification and runs every screen that
        // starts, returning the one on top.
        Activity list = AppRunner.openLink("selvonex://blog");
        assertEquals(BlogListActivity.class, list.getClass());
        AppRunner.settle();
        assertEquals(Arrays.asList("Rutinas de sueño del bebé"), titles(list));

        // The slug is the last path segment and selects the post to open.
        Activity post = AppRunner.openLink("selvonex://blog/rutinas-de-sueno");
        assertEquals(BlogPostActivity.class, post.getClass());
        assertTrue(AppRunner.visibleTexts(post).contains("Rutinas de sueño del bebé"));
    }
}
