/*
 * Shows the tests related to a reply in a list view, one localized name per row.
 */
package es.selvonex.selvonex.adapters.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import es.selvonex.selvonex.databinding.SectionConsultationListitemLinkableBinding;
import es.selvonex.selvonex.model.room.entities.test.LATest;

import java.util.List;

/**
 * List of the tests related to a reply.
 */
public class ReplyLinkTestAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<LATest> tests;

    public ReplyLinkTestAdapter(Activity activity, List<LATest> tests) {
        this.activity = activity;
        // The list is stored as given; a null list is allowed and yields zero rows.
        this.tests = tests;
    }

    @Override
    public int getCount() {
        return tests != null ? tests.size() : 0;
    }

    @Override
    public LATest getItem(int position) {
        // The list view asks only for positions below getCount, which is 0 when the list is null,
        // so this is not reached in that case.
        return tests.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row view is rebound instead of inflating a new one.
        SectionConsultationListitemLinkableBinding binding = convertView == null
                ? SectionConsultationListitemLinkableBinding.inflate(LayoutInflater.from(activity), parent, false)
                : SectionConsultationListitemLinkableBinding.bind(convertView);
        binding.replyWebview.setText(getItem(position).getLocalizedName());
        return binding.getRoot();
    }
}
