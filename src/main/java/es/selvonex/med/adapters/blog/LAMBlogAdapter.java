/*
 * Specialises the shared blog list adapter so that opening a post launches the medical blog post
 * screen, built from the inherited context.
 */
package es.selvonex.med.adapters.blog;

import android.content.Context;
import android.content.Intent;

import es.selvonex.selvonex.adapters.blog.BlogAdapter;
import es.selvonex.med.activities.blog.LAMBlogPostActivity;

public class LAMBlogAdapter extends BlogAdapter {

    public LAMBlogAdapter(Context context) {
        super(context);
    }

    @Override
    protected Intent getIntentActivity() {
        return new Intent(context, LAMBlogPostActivity.class);
    }
}
