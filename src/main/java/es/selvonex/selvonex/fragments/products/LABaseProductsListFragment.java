/*
 * Base for horizontal product lists with pull-to-refresh and load-more paging. A subclass sets
 * rootView and then calls setupSwipeLayout and setupRecyclerView; both look up their views inside
 * rootView. A swipe reloads from INITIAL_PAGE. The endless scroll listener asks for more items
 * through requestDataFromPage, or through requestDataFromPageAndId with the stored user id for
 * registered users. Subclasses supply the adapter and the network calls, and
 * handleErrorBodyResponse logs a failed response and stops the spinner.
 */
package es.selvonex.selvonex.fragments.products;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.adapters.products.ProductsAdapter;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.controllers.common.UserController;
import es.selvonex.selvonex.fragments.BaseFragment;
import es.selvonex.selvonex.listener.EndlessRecyclerViewScrollListener;

import java.io.IOException;

import okhttp3.ResponseBody;

public abstract class LABaseProductsListFragment extends BaseFragment {

    /**
     * Static and not final, so it is shared by every subclass instance, and changing it would
     * affect all of them.
     */
    protected static int INITIAL_PAGE = 0;

    protected View rootView;
    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout swipeLayout;
    protected EndlessRecyclerViewScrollListener scrollListener;

    protected void setupSwipeLayout() {
        swipeLayout = rootView.findViewById(R.id.swipeContainer);
        swipeLayout.setOnRefreshListener(() -> {
            requestDataFromPage(INITIAL_PAGE);

        });
        // The spinner starts immediately so the first load shows as in progress. The subclass must
        // turn it off when its request ends.
        swipeLayout.setRefreshing(true);

    }

    public void setupRecyclerView() {

        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView = rootView.findViewById(R.id.lists_listado);
        recyclerView.setLayoutManager(llm);
        recyclerView.setHasFixedSize(true);
        // Descendants of the list cannot take focus, so focus stays on the list itself rather than
        // on card contents.
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // getAdapter is called once here. The adapter it returns stays attached for the life of
        // the list, so later data changes must go through that same adapter.
        recyclerView.setAdapter(getAdapter());

        scrollListener = new EndlessRecyclerViewScrollListener(llm) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (UserController.isRegisteredUser()) {
                    // The page counter is multiplied by 10 before it is passed on. For example,
                    // the listener's page 2 becomes 20, for both the registered and the anonymous
                    // request.
                    requestDataFromPageAndId(page * 10, PreferencesManager.getPreferences(SelvoNex.getInstance().getApplicationContext()).getUserInPrefs().getId());
                } else
                    requestDataFromPage(page * 10);

            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }

    protected abstract ProductsAdapter getAdapter();

    protected abstract void requestData();

    protected abstract void requestDataFromPage(int page);

    protected abstract void requestDataFromPageAndId(int page, int id);

    /**
     * Reads the whole error body into the log. string() consumes the body, so it can be read only
     * once. The spinner stops even when reading fails.
     */
    protected void handleErrorBodyResponse(ResponseBody errorBody) {
        try {
            Logger.log("error --> " + errorBody.string());
        } catch (IOException ex) {
            Logger.log(ex.getMessage());
        }

        swipeLayout.setRefreshing(false);
    }
}
