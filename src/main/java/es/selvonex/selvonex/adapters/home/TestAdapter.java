/*
 * Shows a home section's tests as a vertical list, reusing ThemeAdapter's cards and click
 * listener.
 */
package es.selvonex.selvonex.adapters.home;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List of all the tests of a home section (cards as in {@link ThemeAdapter}).
 */
public class TestAdapter extends ThemeAdapter {

    public TestAdapter(Context context, List<Object> tests, OnClickScopeListener listener) {
        super(context, null, tests, listener, true);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A layout manager is added only when the host list has none, so one set by the layout or
        // the caller is kept.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }
}
