/*
 * Loads coupons from the API and shows them in the inherited horizontal list, with open coupons
 * first, then coming, then closed. newInstance stores the given root view and activity on the
 * object it is called on, wires the swipe layout and the list, and requests the first page. Each
 * successful non-empty response calls didFinishDataRequest, which regroups the shared coupons list
 * and redraws it. Tapping a card hands that coupon to CouponSingleton and opens
 * LACouponDetailActivity. The adapter reads the same coupons list that the network callbacks
 * change.
 */
package es.selvonex.selvonex.fragments.products;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.products.LACouponDetailActivity;
import es.selvonex.selvonex.adapters.products.ProductsAdapter;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.model.products.Coupon;
import es.selvonex.selvonex.singletons.CouponSingleton;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LACouponsFragment extends LABaseProductsListFragment {

    /**
     * This same list object is handed to the adapter. Contents change in place and are followed by
     * notifyDataSetChanged rather than by building a new adapter.
     */
    private List<Coupon> coupons = new ArrayList<>();
    private Activity activity;
    private LACouponsFragment fragment;


    /**
     * Setup runs on this object, not on the new instance it returns. rootView must be assigned
     * before setupSwipeLayout and setupRecyclerView, because both look up their views inside it.
     */
    public LACouponsFragment newInstance(View rootView, Activity activity) {
        fragment = new LACouponsFragment();

        MetricUploader.sendMetric("Coupon_INI");

        this.rootView = rootView;
        this.activity = activity;
        setupSwipeLayout();
        setupRecyclerView();
        requestDataFromPage(INITIAL_PAGE);
        return fragment;
    }

    public LACouponsFragment getInstance() {
        return fragment;
    }

    @Override
    protected void setupSwipeLayout() {
        swipeLayout = rootView.findViewById(R.id.swipeContainer);
        // Clearing and notifying before the request removes stale cards at once. It also keeps the
        // page-0 results from being appended after the old items.
        swipeLayout.setOnRefreshListener(() -> {
            coupons.clear();
            recyclerView.getAdapter().notifyDataSetChanged();
            requestDataFromPage(INITIAL_PAGE);

        });
        swipeLayout.setRefreshing(true);

    }


    @Override
    protected void requestData() {
        requestCoupons();
    }

    @Override
    protected void requestDataFromPage(int page) {
        requestCouponsFromPage(page);
    }

    @Override
    protected void requestDataFromPageAndId(int page, int id) {

    }

    @Override
    protected ProductsAdapter getAdapter() {
        ProductsAdapter productsAdapter = new ProductsAdapter(rootView.getContext(), coupons);
        productsAdapter.setOnClickListener(v -> {

            // The adapter position of the tapped view indexes coupons directly, which holds
            // because the adapter displays this same list.
            int pos = recyclerView.getChildAdapterPosition(v);
            Coupon coupon = coupons.get(pos);
            if (coupon != null) {
                CouponSingleton.getInstance().setRaffle(coupon);
                // With no activity the coupon is still stored in CouponSingleton, but no detail
                // screen opens.
                if (activity != null) {
                    Intent intent = new Intent(activity, LACouponDetailActivity.class);
                    activity.startActivity(intent);
                }
            }
        });
        return productsAdapter;
    }

    private void requestCoupons() {
        // Unlike the paged request, this one replaces the whole list with the response.
        Call<List<Coupon>> couponsRequest = RetrofitSingleton.getInstance().getSelvoNexApi().coupons();
        couponsRequest.enqueue(new Callback<List<Coupon>>() {
            @Override
            public void onResponse(Call<List<Coupon>> call, Response<List<Coupon>> response) {
                // A non-null error body means the server returned a non-success status. The body
                // is logged and the spinner stopped.
                if (response.errorBody() != null) {
                    handleErrorBodyResponse(response.errorBody());
                } else {
                    coupons.clear();
                    coupons.addAll(response.body());
                    // With zero coupons the list is not redrawn; only the spinner stops.
                    if (coupons.size() > 0)
                        didFinishDataRequest();
                    else
                        swipeLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<List<Coupon>> call, Throwable t) {
                swipeLayout.setRefreshing(false);
                Logger.log(t.getMessage());
            }
        });
    }

    private void requestCouponsFromPage(int page) {
        Call<List<Coupon>> couponsRequest = RetrofitSingleton.getInstance().getSelvoNexApi().couponsFromPage(page);
        couponsRequest.enqueue(new Callback<List<Coupon>>() {
            @Override
            public void onResponse(Call<List<Coupon>> call, Response<List<Coupon>> response) {
                if (response.errorBody() != null) {
                    handleErrorBodyResponse(response.errorBody());
                } else {
                    // Appends the page to whatever is already held. After a refresh the list is
                    // empty, so page 0 starts it afresh.
                    coupons.addAll(response.body());
                    if (coupons.size() > 0)
                        didFinishDataRequest();
                    else
                        swipeLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<List<Coupon>> call, Throwable t) {
                swipeLayout.setRefreshing(false);

                Logger.log(t.getMessage());
            }
        });
    }

    /**
     * Splits coupons by status, sorts each group with Coupon.comparator, and rebuilds the list as
     * open, coming, closed. Any status other than CLOSE or COMING counts as open. Coupons with a
     * null status are dropped. For example, a (CLOSE), b (open), c (COMING) and d (null) become b,
     * c, a.
     */
    private void didFinishDataRequest() {
        List<Coupon> open = new ArrayList<>();
        List<Coupon> close = new ArrayList<>();
        List<Coupon> coming = new ArrayList<>();
        for (Coupon coupon : coupons) {
            if (coupon.getStatus() != null) {
                if (coupon.getStatus().equals(Coupon.CLOSE)) close.add(coupon);
                else if (coupon.getStatus().equals(Coupon.COMING)) coming.add(coupon);
                else open.add(coupon);
            }
        }

        Collections.sort(close, Coupon.comparator());
        Collections.sort(coming, Coupon.comparator());
        Collections.sort(open, Coupon.comparator());

        coupons.clear();
        coupons.addAll(open);
        coupons.addAll(coming);
        coupons.addAll(close);

        // Redrawn only after the list has been rebuilt, so the adapter never shows a half-sorted
        // list.
        recyclerView.getAdapter().notifyDataSetChanged();
        swipeLayout.setRefreshing(false);
    }

}
