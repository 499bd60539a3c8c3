/*
 * Supplies the shared blog adapter with an Intent aimed at LMBlogPostActivity through its
 * overridable getIntentActivity hook, using the context the superclass keeps.
 */
package es.selvonex.med.adapters.blog;

import android.content.Context;
import android.content.Intent;

import es.selvonex.selvonex.adapters.blog.BlogAdapter;
import es.selvonex.med.activities.blog.LMBlogPostActivity;

public class LMBlogAdapter extends BlogAdapter {

    public LMBlogAdapter(Context context) {
        super(context);
    }

    @Override
    protected Intent getIntentActivity() {
        return new Intent(context, LMBlogPostActivity.class);
    }

}
