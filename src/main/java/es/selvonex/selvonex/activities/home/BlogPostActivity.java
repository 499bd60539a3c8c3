/*
 * Shows one blog post, reached either through a deep link or through extras from another screen. A
 * link with a path is resolved by LABlogPostVM.postWithSlug, whose result arrives in
 * onBlogPostSuccess; extras already carry the content and are shown at once. Both paths fill the
 * same fields and meet in showPost, which sets the titles, the backdrop image and, when content
 * exists, the embedded web view. The inherited code field takes the link's last path segment and
 * is passed to the chat opened from this screen, while the link itself is used for sharing and
 * metrics.
 */
package es.selvonex.selvonex.activities.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.bumptech.glide.Glide;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.contact.CustomConversationActivity;
import es.selvonex.selvonex.common.LAEmbeddedBrowser;
import es.selvonex.selvonex.common.LAEmbeddedWebView;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.constants.Metrics;
import es.selvonex.selvonex.databinding.ActivityBlogPostBinding;
import es.selvonex.selvonex.model.room.entities.blog.LABlogPost;
import es.selvonex.selvonex.model.room.viewmodel.LABlogPostVM;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.NavigationUtils;

import java.util.List;

public class BlogPostActivity extends ReplyBaseActivity implements LABlogPostVM.BlogPostListener {

    protected ActivityBlogPostBinding binding;
    protected String blogURL;
    protected String contentString;
    protected String blogTitle;
    protected String blogImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBlogPostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initFabExpert();

        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.ivShare.setOnClickListener(v -> sharePost());

        Uri uri = getIntent().getData();
        if (uri != null) {
            blogURL = uri.toString();
            // The last path segment serves as the post slug for the lookup below.
            code = uri.getLastPathSegment();
            if (code == null) {
                // a link to the blog itself (selvonex://blog): its list
                startActivity(new Intent(this, BlogListActivity.class));
                finish();
                return;
            }
            // The view model is not kept in a field; its result reaches this activity only through
            // the listener callback.
            new LABlogPostVM(this, this).postWithSlug(code);
        } else if (getIntent().getExtras() != null) {
            contentString = getIntent().getStringExtra("BLOG_WEBVIEW");
            blogTitle = getIntent().getStringExtra("BLOG_TITLE");
            blogURL = getIntent().getStringExtra("BLOG_LINK");
            blogImage = getIntent().getStringExtra("BLOG_IMAGE");
            // Takes the slug from the link extra so the chat receives it on this path too; without
            // a link, code keeps its inherited value.
            if (blogURL != null) code = Uri.parse(blogURL).getLastPathSegment();
            showPost();
        }
    }

    @Override
    public void onBlogPostSuccess(List<LABlogPost> blogPosts) {
        if (blogPosts == null || blogPosts.isEmpty()) {
            // When no post matches, an info dialog is shown and the screen stays without content.
            DialogUtils.showMsgNoInfo(this);
            return;
        }
        LABlogPost post = blogPosts.get(0);
        contentString = post.getContent();
        blogTitle = post.getTitle();
        blogImage = post.getImageURL();
        // The server's link replaces the deep link only when it is present, so sharing still has a
        // URL otherwise.
        if (post.getLink() != null) blogURL = post.getLink();
        showPost();
    }

    private void showPost() {
        // The view metric is sent here rather than in onCreate, so it carries the final link from
        // either path.
        sendMetricView();
        binding.toolbarTvTitle.setText(blogTitle);
        binding.blogPostTvTitle.setText(blogTitle);
        if (blogImage != null) {
            Glide.with(this).load(blogImage).into(binding.mainBackdrop);
        } else {
            // Without an image URL, the app icon fills the backdrop.
            binding.mainBackdrop.setImageResource(R.mipmap.ic_launcher);
        }
        // The web view stays empty when no content arrived.
        if (contentString != null) {
            binding.webViewPost.setData(this, getData(), getClient());
        }
    }

    protected void sendMetricView() {
        MetricUploader.sendMetricWithOrigin(Metrics.Blog_DETAIL, blogURL);
    }

    protected String getData() {
        return LAEmbeddedWebView.getData(this, contentString);
    }

    protected LAEmbeddedBrowser getClient() {
        return new LAEmbeddedBrowser(this);
    }

    private void sharePost() {
        // Nothing is shared without a link. Otherwise the text is the share string, two line
        // breaks, the title plus a line break when a title exists, and then the link.
        if (blogURL == null) return;
        MetricUploader.sendMetricWithOrigin(Metrics.Blog_SHARE_DETAIL, blogURL);
        String lineSeparator = System.getProperty("line.separator");
        String shareText = getString(R.string.blog_share_text) + lineSeparator + lineSeparator
                + (blogTitle != null ? blogTitle + lineSeparator : "") + blogURL;
        NavigationUtils.shareText(this, shareText, null);
    }

    @Override
    public void showChat() {
        Intent intent = new Intent(this, CustomConversationActivity.class);
        // The slug is passed together with the screen name as extras to the chat screen.
        intent.putExtra("screenName", "Blog");
        intent.putExtra("blog_slug", code);
        startActivity(intent);
    }
}
