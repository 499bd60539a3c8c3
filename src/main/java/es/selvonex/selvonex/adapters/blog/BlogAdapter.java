/*
 * Shows blog posts as cards in a RecyclerView, each with a title, author, excerpt and an image
 * loaded through Glide. Callers fill the list with addAll and empty it with clear, and both calls
 * redraw every row. Binding attaches two click handlers to each card. Tapping the card packs the
 * post's fields into an Intent from getIntentActivity and starts it. The share icon records a
 * metric and passes the composed text to NavigationUtils.
 */
package es.selvonex.selvonex.adapters.blog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.home.BlogPostActivity;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.model.room.entities.blog.LABlogPost;
import es.selvonex.selvonex.utils.NavigationUtils;

import java.util.ArrayList;
import java.util.List;

public class BlogAdapter extends RecyclerView.Adapter<BlogAdapter.BlogPostViewHolder> {
    private List<LABlogPost> blogPosts = new ArrayList<>();
    /**
     * Used to start the detail screen, load images and read the share string. It is protected so
     * subclasses that override getIntentActivity can use it.
     */
    protected Context context;

    public BlogAdapter(Context context) {
        this.context = context;
    }
    @Override
    public int getItemCount() {
        return blogPosts.size();
    }

    @Override
    public BlogPostViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.section_blog_listitem_post, viewGroup, false);
        return new BlogPostViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BlogPostViewHolder blogPostViewHolder, int position) {
        // The row is filled from blogPosts only when the holder's own item id differs from the
        // position. Otherwise binding is skipped.
        if (blogPostViewHolder.getItemId() != position) {
            final LABlogPost blogPost = blogPosts.get(position);

            // The lambda captures this post, so a tap opens the post bound here. The extra keys
            // are the contract with the activity that getIntentActivity returns.
            blogPostViewHolder.card.setOnClickListener(view -> {
                Intent detailsIntent = getIntentActivity();
                detailsIntent.putExtra("BLOG_WEBVIEW", blogPost.getContent());
                detailsIntent.putExtra("BLOG_TITLE", blogPost.getTitle());
                detailsIntent.putExtra("BLOG_AUTOR", blogPost.getAuthorName());
                detailsIntent.putExtra("BLOG_LINK", blogPost.getLink());
                detailsIntent.putExtra("BLOG_IMAGE", blogPost.getImageURL());
                detailsIntent.putExtra("BLOG_TAGS_ID", blogPost.getPostTags());
                context.startActivity(detailsIntent);
            });

            blogPostViewHolder.share_post.setOnClickListener(view -> shareIntent(blogPost.getTitle(), blogPost.getLink()));

            blogPostViewHolder.title.setText(blogPost.getTitle());
            blogPostViewHolder.author.setText(blogPost.getAuthorName());
            blogPostViewHolder.excerpt.setText(blogPost.getExcerpt());

            String url = blogPost.getImageURL();
            if (url != null) {
                // Glide scales the image to fit inside the view's measured size. It caches the
                // transformed result on disk rather than the source.
                Glide.with(context)
                        .load(url)
                        .downsample(DownsampleStrategy.CENTER_INSIDE)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .override(blogPostViewHolder.image.getMeasuredWidth(), blogPostViewHolder.image.getMeasuredHeight())
                        .into(blogPostViewHolder.image);
            } else {
                // Clearing first cancels any request still bound to this ImageView, so a late load
                // cannot overwrite the launcher icon set next.
                Glide.with(blogPostViewHolder.image.getContext()).clear(blogPostViewHolder.image);
                blogPostViewHolder.image.setImageResource(R.mipmap.ic_launcher);
            }

        }
    }

    /**
     * Subclasses can override this to open a different screen, because the card click handler
     * always builds its Intent here.
     */
    protected Intent getIntentActivity() {
        return new Intent(context, BlogPostActivity.class);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }


    public static class BlogPostViewHolder extends RecyclerView.ViewHolder {
        CardView card;
        TextView title;
        TextView author;
        TextView excerpt;
        ImageView image;
        View share_post;

        BlogPostViewHolder(View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.blogCard);
            title = itemView.findViewById(R.id.blog_post_tv_title);
            author = itemView.findViewById(R.id.blog_post_tv_author);
            excerpt = itemView.findViewById(R.id.blog_post_tv_content);
            image = itemView.findViewById(R.id.blog_post_img);
            share_post = itemView.findViewById(R.id.blog_post_ic_share);
        }
    }

    /**
     * Returning the position gives every row its own view type. RecyclerView reuses a holder only
     * for rows of the same type, so position 3 never gets a holder created for position 0.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public long getItemId(int position) {
        return (long) position;
    }

    public void clear() {
        blogPosts.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<LABlogPost> posts) {
        blogPosts.addAll(posts);
        notifyDataSetChanged();
    }

    private void shareIntent(String title, String link) {
        // For title T and link L, the text is the share string, an empty line, T, then L on its
        // own line. The metric is sent before the text is handed to NavigationUtils.
        String lineSeparator = System.getProperty("line.separator");
        MetricUploader.sendMetricWithOrigin("Blog_SHARE", link);
        String shareText = context.getString(R.string.blog_share_text) + lineSeparator + lineSeparator + title + lineSeparator + link;
        NavigationUtils.shareText(context, shareText, null);
    }

}
