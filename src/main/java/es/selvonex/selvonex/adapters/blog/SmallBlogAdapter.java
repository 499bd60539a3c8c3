/*
 * Shows blog posts as compact cards with a title and a cropped, rounded image. Tapping a card
 * opens LMBlogPostActivity with the post's fields. onBindViewHolder splits the work between
 * setListener for the click and setImage for the picture. The constructor stores the list it is
 * given by reference, so clear and addAll change the caller's list too. As in BlogAdapter, each
 * position has its own view type, and ids equal positions.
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.model.room.entities.blog.LABlogPost;
import es.selvonex.med.activities.blog.LMBlogPostActivity;

import java.util.List;

public class SmallBlogAdapter extends RecyclerView.Adapter<SmallBlogAdapter.BlogPostViewHolder> {

    private List<LABlogPost> blogPosts;
    private Context context;


    public SmallBlogAdapter(Context context, List<LABlogPost> blogPosts) {
        super();
        this.blogPosts = blogPosts;
        this.context = context;
    }

    @Override
    public SmallBlogAdapter.BlogPostViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.section_lm_blog_listitem_small, viewGroup, false);
        return new BlogPostViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BlogPostViewHolder blogPostViewHolder, int position) {
        // Same guard as in BlogAdapter: the row is filled only when the holder's item id differs
        // from the position.
        if (blogPostViewHolder.getItemId() != position) {
            final LABlogPost blogPost = blogPosts.get(position);

            setListener(blogPostViewHolder, blogPost);

            blogPostViewHolder.title.setText(blogPost.getTitle());

            setImage(blogPostViewHolder, blogPost);
        }
    }

    private void setListener(BlogPostViewHolder blogPostViewHolder, LABlogPost blogPost) {
        // The extras use the same keys as BlogAdapter, so both list styles open their detail
        // screens with the same data.
        blogPostViewHolder.card.setOnClickListener(view -> {
            Intent detailsIntent = new Intent(context, LMBlogPostActivity.class);
            detailsIntent.putExtra("BLOG_WEBVIEW", blogPost.getContent());
            detailsIntent.putExtra("BLOG_TITLE", blogPost.getTitle());
            detailsIntent.putExtra("BLOG_AUTOR", blogPost.getAuthorName());
            detailsIntent.putExtra("BLOG_LINK", blogPost.getLink());
            detailsIntent.putExtra("BLOG_IMAGE", blogPost.getImageURL());
            detailsIntent.putExtra("BLOG_TAGS_ID", blogPost.getPostTags());
            context.startActivity(detailsIntent);
        });
    }

    private void setImage(BlogPostViewHolder blogPostViewHolder, LABlogPost blogPost) {
        String url = blogPost.getImageURL();
        if (url != null) {

            // CenterCrop runs before RoundedCorners. The 60-pixel corners are therefore cut from
            // the already cropped image and sit at the view's edges.
            RequestOptions options = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(60));

            Glide.with(context)
                    .load(url)
                    .downsample(DownsampleStrategy.CENTER_INSIDE)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .override(blogPostViewHolder.image.getMeasuredWidth(), blogPostViewHolder.image.getMeasuredHeight())
                    .apply(options)
                    .into(blogPostViewHolder.image);
        } else {
            // There is no fallback image here. Clearing only cancels a pending load into this
            // view.
            Glide.with(blogPostViewHolder.image.getContext()).clear(blogPostViewHolder.image);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        return blogPosts.size();
    }


    public static class BlogPostViewHolder extends RecyclerView.ViewHolder {
        CardView card;
        TextView title;
        ImageView image;
        BlogPostViewHolder(View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.small_blog_item_card);
            title = itemView.findViewById(R.id.small_blog_item_tv_title);
            image = itemView.findViewById(R.id.small_blog_item_img);
        }
    }

    /**
     * One view type per position, so holders are never shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public long getItemId(int position) {
        return (long) position;
    }

    /**
     * Both methods change the list passed to the constructor and then redraw every row.
     */
    public void clear() {
        blogPosts.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<LABlogPost> posts) {
        blogPosts.addAll(posts);
        notifyDataSetChanged();
    }

}
