/*
 * Shows the products screen. It inflates the layout, builds the coupon list inside the layout's
 * coupons container, and opens a shop link when the shop card is clicked. The coupons object is
 * created and configured here and is never added through a fragment transaction; it works only on
 * the view and activity passed to it. While this screen is resumed, fab is hidden if it is set.
 */
package es.selvonex.selvonex.fragments.products;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.fragments.BaseFragment;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.ThemeUtils;

public class ProductsFragment extends BaseFragment {

    private FloatingActionButton fab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the status bar colour from the theme when the fragment is created, before its view
        // exists.
        ThemeUtils.getPrimaryColorStatusBar(getActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_product, container, false);

        LACouponsFragment couponsFragment = new LACouponsFragment();
        // Passing the coupons container as the root view limits the coupon list's view lookups to
        // that part of the layout. This call also sends the coupon metric and starts the first
        // request.
        couponsFragment.newInstance(rootView.findViewById(R.id.products_lyt_coupons), getActivity());


        MetricUploader.sendMetric("Product_INI");

        // Binding after inflation hooks the shop card click to onClickShop.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden while this screen is in the foreground and shown again in onDestroyView. Both
        // steps run only when fab is set.
        if (fab != null) fab.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (fab != null) fab.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.card_products_shop)
    public void onClickShop() {
        // Opens a fixed shop address through NavigationUtils, using the hosting activity.
        NavigationUtils.goToLink(getActivity(), "https://shop.example");
    }
}
