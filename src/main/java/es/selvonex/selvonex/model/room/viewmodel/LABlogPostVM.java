/*
 * Loads blog posts for a language-chosen tag from the remote blog API, cleans each returned post,
 * stores it in the repository and passes the list to a BlogPostListener. Error responses and
 * network failures fall back to getBlogPosts, which observes stored posts for the tag, capped at
 * MAX_POSTS. Both paths pass through topSecretFilter, which drops posts mentioning covid or
 * coronavirus unless the configuration allows them.
 */
package es.selvonex.selvonex.model.room.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.model.configuration.LAConfiguration;
import es.selvonex.selvonex.model.room.entities.blog.LABlogPost;
import es.selvonex.selvonex.model.room.repositories.blog.LABlogPostRepo;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;
import es.selvonex.selvonex.server.SelvoNexBlogApi;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.StringUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LABlogPostVM extends LABaseVM<LABlogPost> {

    public static final String BLOG_POST = "blog_posts";
    public static final String SEARCH_BY_WORD = "search_by_word";
    public static final int FIRST_PAGE = 1;
    /**
     * Static, so it is shared by every instance and rewritten by each constructor; getTag reads
     * this rather than the instance field tag.
     */
    public static String TAG_MOTHER;
    public static final Integer MAX_POSTS = 4;
    private static final String TAG_EN = "5604";
    private static final String DEFAULT_TAG = "338";
    protected LABlogPostRepo mRepository;
    protected BlogPostListener listener;
    protected String tag;
    protected int currentPage = FIRST_PAGE;
    private String status = BLOG_POST;
    private SelvoNexBlogApi blogApi;
    private static final String AUTHOR_URL = "https://blog.sample-host.example/wp-json/wp/v2/users/";
    /**
     * Prefix to which a post's featured media ID is appended to build its image URL when the API
     * gives none.
     */
    private static final String FEATURED_MEDIA_URL = "https://blog.sample-host.example/wp-json/wp/v2/media/";

    public LABlogPostVM(LifecycleOwner lifecycleOwner, BlogPostListener listener) {
        super(lifecycleOwner);
        this.listener = listener;
        this.blogApi = RetrofitSingleton.getInstance().getSelvoNexBlogApi();
        setCurrentPage(FIRST_PAGE);
        initTag();
    }

    @Override
    public LABaseRepo<LABlogPost> getRepository() {
        if (mRepository == null) {
            mRepository = new LABlogPostRepo();
        }
        return mRepository;
    }

    public void getBlogPosts() {
        setTag(getTag());
        // Each emission from the stored-post query is filtered and sent to the listener; every
        // call registers a further observer tied to lifecycleOwner.
        mRepository.getPostsWithTag(getTag(), MAX_POSTS).observe(lifecycleOwner, blogPosts ->
                listener.onBlogPostSuccess(topSecretFilter(blogPosts)));
    }

    protected void initTag() {
        // Language "en" selects TAG_EN and any other language DEFAULT_TAG; because the field is
        // static, the choice affects all instances.
        TAG_MOTHER = LocaleManager.getLanguage().equals("en") ?
                TAG_EN : DEFAULT_TAG;
        tag = getTag();
    }

    protected String getTag() {
        return TAG_MOTHER;
    }

    protected void setTag(String tag) {
        this.tag = tag;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
        setCurrentPage(FIRST_PAGE);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void requestPostsWithText(String text) {
        // Searches within the current tag; the response goes through the same callback as
        // requestPosts, so hits are cleaned, stored and filtered alike.
        blogApi.postWithText(getTag(), text, "modified").enqueue(callbackForPostsList());
    }

    public void requestPosts() {
        // Query for one page of the tag, e.g. page 2 with per_page 4 covers posts 5 to 8;
        // setStatus resets currentPage to 1.
        Map<String, String> data = new HashMap<>();
        data.put("tags", getTag());
        data.put("page", String.valueOf(getCurrentPage()));
        data.put("per_page", String.valueOf(MAX_POSTS));
        data.put("_embed", "true");
        data.put("orderby", "modified");
        blogApi.listPostsTagsPage(data).enqueue(callbackForPostsList());
    }

    private Callback<List<LABlogPost>> callbackForPostsList() {
        return new Callback<List<LABlogPost>>() {
            @Override
            public void onResponse(Call<List<LABlogPost>> call, Response<List<LABlogPost>> response) {
                // Retrofit sets errorBody only for unsuccessful HTTP statuses, and in that case
                // the stored posts are shown instead.
                if (response.errorBody() != null) {
                    Logger.log("error --> " + response.errorBody().toString());
                    getBlogPosts();
                } else {
                    handlePostListResponse(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<LABlogPost>> call, Throwable t) {
                Logger.log(t.getMessage());
                getBlogPosts();
            }
        };
    }

    private void handlePostListResponse(List<LABlogPost> postList) {
        // Save to DB and return
        for (LABlogPost l : postList) {

            // Titles lose HTML tags and double quotes, while excerpts lose only HTML tags.
            l.setTitle(StringUtils.stripHtmlTags(l.getTitle()).replace("\"", ""));
            l.setExcerpt(StringUtils.stripHtmlTags(l.getExcerpt()));
            l.setDate(l.getDate());

            // Tag IDs are stored as one string, e.g. {12, 34} becomes "[12, 34]".
            l.setPostTags(Arrays.toString(l.getTags()));
            // Only posts without an image URL but with a featured media ID get one built from
            // FEATURED_MEDIA_URL.
            if (l.getImageURL() == null && l.getFeaturedMedia() != null) {
                l.setImageURL(FEATURED_MEDIA_URL + l.getFeaturedMedia());
            }
            mRepository.insert(l);
        }
        // Filtering runs after insertion, so removed posts are still stored but are not passed to
        // the listener.
        listener.onBlogPostSuccess(topSecretFilter(postList));
    }

    public void postWithSlug(String slug){
        blogApi.postWithSlug("true", slug, "modified").enqueue(callbackForPostsList());

    }
    /**
     * Removes matching posts from the given list in place and returns that same list, so callers
     * see their own list shrink; title and content are matched case-insensitively.
     */
    protected static List<LABlogPost> topSecretFilter(List<LABlogPost> blogPosts) {
        if (!LAConfiguration.showTopSecret()) {
            Iterator<LABlogPost> i = blogPosts.iterator();
            while (i.hasNext()) {

                LABlogPost post = i.next();
                if (post.getTitle().toLowerCase().contains("covid") ||
                        post.getTitle().toLowerCase().contains("coronavirus") ||
                        post.getContent().toLowerCase().contains("covid") ||
                        post.getContent().toLowerCase().contains("coronavirus")) {
                    i.remove();
                }
            }
        }
        return blogPosts;
    }

    public interface BlogPostListener {
        void onBlogPostSuccess(List<LABlogPost> blogPosts);
    }


}
