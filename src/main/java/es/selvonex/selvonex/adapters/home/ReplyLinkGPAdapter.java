/*
 * Shows the themes of a reply followed by its questions in one list view, each row showing the
 * item's localized name.
 */
package es.selvonex.selvonex.adapters.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import es.selvonex.selvonex.databinding.SectionConsultationListitemLinkableBinding;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;

import java.util.ArrayList;
import java.util.List;

/**
 * List of the themes and questions related to a reply ("maybe you are interested in").
 */
public class ReplyLinkGPAdapter extends BaseAdapter {

    private final Activity activity;
    /**
     * Holds both entity types in a single list: with 2 themes and 3 questions, positions 0–1 are
     * themes and 2–4 are questions.
     */
    private final List<Object> items = new ArrayList<>();

    public ReplyLinkGPAdapter(Activity activity, List<LATheme> themes, List<LAQuestion> questions) {
        this.activity = activity;
        // A null list is simply skipped, so with both null the adapter has no rows.
        if (themes != null) items.addAll(themes);
        if (questions != null) items.addAll(questions);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row view is rebound rather than inflated again, which keeps scrolling cheap.
        SectionConsultationListitemLinkableBinding binding = convertView == null
                ? SectionConsultationListitemLinkableBinding.inflate(LayoutInflater.from(activity), parent, false)
                : SectionConsultationListitemLinkableBinding.bind(convertView);
        Object item = items.get(position);
        // Only themes and questions are added in the constructor, so every item matches one of
        // these two branches.
        if (item instanceof LATheme) {
            binding.replyWebview.setText(((LATheme) item).getLocalizedName());
        } else if (item instanceof LAQuestion) {
            binding.replyWebview.setText(((LAQuestion) item).getLocalizedName());
        }
        return binding.getRoot();
    }
}
