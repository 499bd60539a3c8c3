/*
 * Shows the items of a wrapped grid adapter with a title row inserted before chosen positions, all
 * in one RecyclerView. setSections turns each header's position in the wrapped list into its
 * position in the combined list. A SparseArray keyed by those combined positions lets every other
 * method tell headers from items and map an item back to its wrapped position. View types of the
 * wrapped adapter are shifted up by one so that 0 marks headers, and the span lookup set in the
 * constructor makes each header fill a whole grid row. Changes in the wrapped adapter are relayed
 * through an observer.
 */
package es.selvonex.selvonex.adapters.trackers;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

/**
 * Wraps the poo grid adapter and inserts a full-width date header before the first item of each day.
 */
public class PooDateGridRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of the header rows; the wrapped adapter's types are moved up by one so they never
     * take this value.
     */
    private static final int SECTION_TYPE = 0;

    private final Context context;
    /**
     * Layout inflated for each header row; textResourceId is the id of the TextView inside it that
     * receives the title.
     */
    private final int sectionResourceId;
    private final int textResourceId;
    private final RecyclerView.Adapter baseAdapter;
    /**
     * Headers keyed by their position in the combined list; a position is a header exactly when it
     * has a key here.
     */
    private final SparseArray<Section> sections = new SparseArray<>();
    /**
     * False while the wrapped adapter is empty, which makes getItemCount report 0 so headers are
     * never shown on their own.
     */
    private boolean valid = true;

    public PooDateGridRecyclerViewAdapter(Context context, int sectionResourceId, int textResourceId,
                                          RecyclerView recyclerView, RecyclerView.Adapter baseAdapter) {
        this.context = context;
        this.sectionResourceId = sectionResourceId;
        this.textResourceId = textResourceId;
        this.baseAdapter = baseAdapter;

        // Each callback recomputes valid before passing the change on, so the next count reported
        // matches the wrapped adapter's content.
        baseAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                valid = PooDateGridRecyclerViewAdapter.this.baseAdapter.getItemCount() > 0;
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                valid = PooDateGridRecyclerViewAdapter.this.baseAdapter.getItemCount() > 0;
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                valid = PooDateGridRecyclerViewAdapter.this.baseAdapter.getItemCount() > 0;
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                valid = PooDateGridRecyclerViewAdapter.this.baseAdapter.getItemCount() > 0;
                notifyItemRangeRemoved(positionStart, itemCount);
            }
        });

        // The RecyclerView must already have a GridLayoutManager; otherwise the cast or the call
        // below fails.
        final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A header takes every span of its row, e.g. 3 of 3, so the next item starts a new
                // row; items take one span each.
                return isSectionHeaderPosition(position) ? layoutManager.getSpanCount() : 1;
            }
        });
    }

    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public SectionViewHolder(View view, int textResourceId) {
            super(view);
            title = view.findViewById(textResourceId);
        }
    }

    public static class Section {
        int firstPosition;
        int sectionedPosition;
        CharSequence title;

        public Section(int firstPosition, CharSequence title) {
            this.firstPosition = firstPosition;
            this.title = title;
        }

        public CharSequence getTitle() {
            return title;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SECTION_TYPE) {
            View view = LayoutInflater.from(context).inflate(sectionResourceId, parent, false);
            return new SectionViewHolder(view, textResourceId);
        }
        // Undoes the shift by one made in getItemViewType before asking the wrapped adapter for
        // its holder.
        return baseAdapter.onCreateViewHolder(parent, viewType - 1);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isSectionHeaderPosition(position)) {
            ((SectionViewHolder) holder).title.setText(sections.get(position).title);
        } else {
            // The wrapped adapter binds with its own position, which has the headers before it
            // subtracted.
            baseAdapter.onBindViewHolder(holder, sectionedPositionToPosition(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isSectionHeaderPosition(position)
                ? SECTION_TYPE
                : baseAdapter.getItemViewType(sectionedPositionToPosition(position)) + 1;
    }

    /**
     * Sorts the given array in place by firstPosition, then gives each section a combined position
     * equal to its first position plus the number of headers before it. For firstPositions 3 and 0
     * the sorted order is 0, 3 and the combined positions are 0 and 4. Two sections with the same
     * first position 2 land on 2 and 3. The keys ascend, so append always adds at the end. Earlier
     * sections are dropped first.
     */
    public void setSections(Section[] newSections) {
        sections.clear();
        Arrays.sort(newSections, (a, b) -> Integer.compare(a.firstPosition, b.firstPosition));
        int offset = 0;
        for (Section section : newSections) {
            section.sectionedPosition = section.firstPosition + offset;
            sections.append(section.sectionedPosition, section);
            ++offset;
        }
        notifyDataSetChanged();
    }

    /**
     * Subtracts one for every header at or before the given position, and stops at the first
     * header past it because the keys ascend. With headers at 0 and 4, position 5 gives 5 - 2 = 3
     * and position 1 gives 1 - 1 = 0. A header position has no item and gives NO_POSITION.
     */
    public int sectionedPositionToPosition(int sectionedPosition) {
        if (isSectionHeaderPosition(sectionedPosition)) {
            return RecyclerView.NO_POSITION;
        }
        int offset = 0;
        for (int i = 0; i < sections.size(); i++) {
            if (sections.valueAt(i).sectionedPosition > sectionedPosition) {
                break;
            }
            --offset;
        }
        return sectionedPosition + offset;
    }

    public boolean isSectionHeaderPosition(int position) {
        return sections.get(position) != null;
    }

    @Override
    public long getItemId(int position) {
        // Header ids count down from Integer.MAX_VALUE by the header's index among the keys, so
        // the first header gets 2147483647 and the second 2147483646.
        return isSectionHeaderPosition(position)
                ? Integer.MAX_VALUE - sections.indexOfKey(position)
                : baseAdapter.getItemId(sectionedPositionToPosition(position));
    }

    @Override
    public int getItemCount() {
        // The combined count is items plus headers, e.g. 10 items and 3 headers give 13.
        return valid ? baseAdapter.getItemCount() + sections.size() : 0;
    }
}
