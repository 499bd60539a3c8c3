/*
 * Renders mixed search results (themes, questions and replies) in a list view, filling a title and
 * an optional subtitle for each row. A further "related" line shows why a result matched. For a
 * question it shows the text of the matching choice if there is one, otherwise the search text
 * when a keyword matched. For a theme it shows the search text when a keyword matched, and replies
 * never show it. Empty texts hide their views, so recycled rows don't keep text from an earlier
 * result.
 */
package es.selvonex.selvonex.adapters.home;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import es.selvonex.selvonex.databinding.SectionSearchResultItemBinding;
import es.selvonex.selvonex.model.room.entities.consultation.LAChoice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LAReply;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Results of the consultation search: themes, questions and replies. A result found through one of
 * its choices or keywords shows what matched.
 */
public class SearchResultAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<?> results;
    /**
     * Maps a question to the choice whose text matched the search; it takes precedence over a
     * keyword match for the same question.
     */
    private final HashMap<LAQuestion, LAChoice> relatedChoice;
    /**
     * Questions that matched by keyword rather than by their own name; for these the row repeats
     * the search text.
     */
    private final HashSet<LAQuestion> relatedQuestionKeyword;
    private final HashSet<LATheme> relatedThemeKeyword;
    /**
     * Shown as the related text for keyword matches, e.g. searching "fever" shows "fever" under a
     * theme found by keyword.
     */
    private final String searchText;

    public SearchResultAdapter(Activity activity, List<?> results, HashMap<LAQuestion, LAChoice> relatedChoice,
                               HashSet<LAQuestion> relatedQuestionKeyword, HashSet<LATheme> relatedThemeKeyword, String searchText) {
        this.activity = activity;
        this.results = results;
        this.relatedChoice = relatedChoice;
        this.relatedQuestionKeyword = relatedQuestionKeyword;
        this.relatedThemeKeyword = relatedThemeKeyword;
        this.searchText = searchText;
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public Object getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SectionSearchResultItemBinding binding = convertView == null
                ? SectionSearchResultItemBinding.inflate(LayoutInflater.from(activity), parent, false)
                : SectionSearchResultItemBinding.bind(convertView);
        // The type label is hidden on every row, including rows recycled from a different layout
        // state.
        binding.searchTvTypeName.setVisibility(View.GONE);
        Object item = results.get(position);
        // Stays null for replies and for items that did not match through a choice or keyword,
        // which hides the related line.
        String related = null;

        if (item instanceof LATheme) {
            LATheme theme = (LATheme) item;
            binding.searchThemeName.setText(theme.getLocalizedName());
            // Themes have no subtitle, so the line is hidden explicitly in case the recycled row
            // had one.
            setText(binding.searchTvSubtitle, null);
            if (relatedThemeKeyword != null && relatedThemeKeyword.contains(theme)) related = searchText;
        } else if (item instanceof LAQuestion) {
            LAQuestion question = (LAQuestion) item;
            // A question without a theme shows an empty title rather than failing.
            binding.searchThemeName.setText(question.getTheme() != null ? question.getTheme().getLocalizedName() : "");
            setText(binding.searchTvSubtitle, question.getLocalizedName());
            // The choice match is checked first, so a question found both ways shows the choice's
            // name and not the search text.
            if (relatedChoice != null && relatedChoice.containsKey(question)) {
                related = relatedChoice.get(question).getLocalizedName();
            } else if (relatedQuestionKeyword != null && relatedQuestionKeyword.contains(question)) {
                related = searchText;
            }
        } else if (item instanceof LAReply) {
            LAReply reply = (LAReply) item;
            binding.searchThemeName.setText(reply.getTheme() != null ? reply.getTheme().getLocalizedName() : "");
            String description = reply.getLocalizedDescription();
            // Descriptions hold HTML; they are converted to plain text and trimmed so markup and
            // surrounding whitespace do not appear in the one-line subtitle.
            setText(binding.searchTvSubtitle, description == null ? null : Html.fromHtml(description).toString().trim());
        }
        setText(binding.searchTvRelated, related);
        return binding.getRoot();
    }

    /**
     * Treats null and "" alike by hiding the view, and makes it visible again otherwise, because a
     * recycled row may have been hidden before.
     */
    private void setText(TextView textView, String text) {
        if (text == null || text.isEmpty()) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }
}
