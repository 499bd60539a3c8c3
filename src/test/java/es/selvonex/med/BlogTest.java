package es.selvonex.med;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.selvonex.med.activities.blog.LMBlogListActivity;
import es.selvonex.med.activities.blog.LMBlogPostActivity;
import es.selvonex.med.activities.home.LMHomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** M8: from the Medical home the professional opens the medical blog, gets the first page of posts and reads one. */
@RunWith(RobolectricTestRunner.class)
public class BlogTest {
    @BeforeClass
    public static void server() {
        AppRunner.server();
    }

    @Test
    public void professionalReadsAPostOfTheMedicalBlog() {
        Activity home = AppRunner.run(AppRunner.launcherIntent(null));
        assertEquals(LMHomeActivity.class, home.getClass());

        home.findViewById(R.id.lm_home_mb_blog).performClick();
        Intent toList = AppRunner.nextStarted();
        assertEquals(LMBlogListActivity.class.getName(), toList.getComponent().getClassName());
        Activity list = AppRunner.start(toList);
        AppRunner.settle();
        SwipeRefreshLayout swipe = list.findViewById(R.id.swipeContainer);
        assertFalse(swipe.isRefreshing());

        RecyclerView posts = list.findViewById(R.id.list);
        assertTrue(AppRunner.visibleTexts(list).contains("Posturas para amamantar"));

        posts.getChildAt(0).findViewById(R.id.blogCard).performClick();
        Intent toPost = AppRunner.nextStarted();
        assertEquals(LMBlogPostActivity.class.getName(), toPost.getComponent().getClassName());
        Activity post = AppRunner.start(toPost);
        assertTrue(AppRunner.visibleTexts(post).contains("Extraer y conservar la leche"));
    }
}
