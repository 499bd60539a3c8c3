/*
 * Builds the home screen as a vertical list of sections, each with a title, a "see all" button and
 * a nested horizontal RecyclerView. onBindViewHolder decides what kind of row it has from the item
 * itself: an LAScope, or a non-empty list whose first element is an LATest, LABlogPost or
 * FeaturedItem. From that it picks a title and the elements to show, and setHolderInfo then
 * attaches a new ThemeAdapter, or a FeaturedAdapter when a featured row holds more than one item.
 * Scope rows may also show a validation icon through UserValidatorService. Item ids and view types
 * both equal the position.
 */
package es.selvonex.selvonex.adapters.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.constants.SelvoNexConstants;
import es.selvonex.selvonex.model.common.FeaturedItem;
import es.selvonex.selvonex.model.room.entities.blog.LABlogPost;
import es.selvonex.selvonex.model.room.entities.consultation.LAScope;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.entities.test.LATest;
import es.selvonex.selvonex.services.UserValidatorService;
import es.selvonex.selvonex.singletons.commons.PathTrackerSingleton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HomeSectionAdapter extends RecyclerView.Adapter<HomeSectionAdapter.ViewHolder> {

    private Activity mContext;
    private List<Object> objects;
    private ThemeAdapter.OnClickScopeListener listener;
    /**
     * Overwritten on every bind with the icon of the row being bound; setValidationIcon uses this
     * field, so it must be assigned before that call.
     */
    private ImageView validationIcon;

    public HomeSectionAdapter(Activity context, List<Object> list, ThemeAdapter.OnClickScopeListener listener) {
        this.mContext = context;
        this.objects = list;
        this.listener = listener;
    }

    @NonNull @Override public HomeSectionAdapter.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.section_home_listitem, parent, false);

        return new HomeSectionAdapter.ViewHolder(view);
    }

    @Override public void onBindViewHolder(@NonNull final HomeSectionAdapter.ViewHolder holder,
            final int position) {

        holder.item = objects.get(position);

        List<Object> elements = new ArrayList<>();
        boolean isFeature = false;
        String title = "";

        // Holders are recycled, so visibility hidden by an earlier featured row is restored here
        // before the row type is checked.
        holder.btn_all.setVisibility(View.VISIBLE);
        holder.title.setVisibility(View.VISIBLE);
        validationIcon = holder.view.findViewById(R.id.section_ic_validation);
        // The icon starts hidden on every row; only the scope branch can hand it to
        // UserValidatorService.
        validationIcon.setVisibility(View.GONE);

        if (holder.item instanceof LAScope) {
            LAScope scope = (LAScope) holder.item;
            title = scope.getLocalizedName();
            elements = (List) scope.getThemes();

            // The themes of a scope are treated as LATheme inside setValidationIcon, and the
            // scope's back id becomes the last segment of the validation path.
            setValidationIcon(elements, scope.getBackID());
            isFeature = true;
        } else if (holder.item instanceof List && ((List) holder.item).size() != 0 &&
                ((List<?>) holder.item).get(0) instanceof LATest) {
            // Lists are classified by their first element only; an empty list falls through to the
            // final else branch.
            elements = (List<Object>) holder.item;
            title = mContext.getResources().getString(R.string.test_section_title);
            isFeature = true;
        } else if (holder.item instanceof List && ((List) holder.item).size() != 0 &&
                ((List<?>) holder.item).get(0) instanceof LABlogPost) {
            title = mContext.getResources().getString(R.string.blog_section_title);
            elements = (List<Object>) holder.item;
            isFeature = true;
        } else if (holder.item instanceof List && ((List<?>) holder.item).size() != 0 &&
                ((List<?>) holder.item).get(0) instanceof FeaturedItem) {
            // Featured rows never offer "see all".
            holder.btn_all.setVisibility(View.GONE);

            // Three featured items, for example, hide the title and go to a FeaturedAdapter over
            // the whole list. A single featured item is shown like the other sections, with the
            // symptoms title, through ThemeAdapter.
            if (((List<?>) holder.item).size() != 1) {
                holder.title.setVisibility(View.GONE);
                isFeature = false;
            } else {
                title = mContext.getString(R.string.symptoms_section_title);
                elements = (List<Object>) holder.item;
                isFeature = true;
            }
        } else {
            // Unrecognised items and empty lists still get a ThemeAdapter, but with an empty title
            // and no elements.
            isFeature = true;
        }
        setHolderInfo(holder, elements, title, isFeature);
    }

    private void setHolderInfo(@NonNull final HomeSectionAdapter.ViewHolder holder,
            List<Object> elements, String title, boolean isDynamic) {

        // A new layout manager and inner adapter are built on every bind, so the nested list is
        // rebuilt each time the row is bound.
        LinearLayoutManager horizontalLayoutManagaer =
                new LinearLayoutManager(holder.view.getContext(), RecyclerView.HORIZONTAL, false);
        holder.sections.setLayoutManager(horizontalLayoutManagaer);
        holder.sections.setHasFixedSize(true);

        if (isDynamic) {
            ThemeAdapter themeAdapter = new ThemeAdapter(mContext, holder.item, elements, listener);
            holder.sections.setAdapter(themeAdapter);
        } else {
            FeaturedAdapter featuredAdapter =
                    new FeaturedAdapter(mContext, (List) holder.item, "home", null);
            holder.sections.setAdapter(featuredAdapter);
        }

        holder.title.setText(title);
        // The click hands over the row item together with the elements chosen during this bind.
        holder.btn_all.setOnClickListener(v -> listener.onClickAll(holder.item, elements));
    }

    private List<Object> setValidationIcon(List<Object> elements, Integer id) {
        boolean isToValidate = false;

        Iterator<Object> iterator = elements.iterator();
        // The loop stops at the first theme that needs validation; any element that is not an
        // LATheme throws a ClassCastException.
        while (iterator.hasNext() && !isToValidate) {
            LATheme elem = (LATheme) iterator.next();
            isToValidate = UserValidatorService.hasThemeToValidate(elem.getCode());
        }

        // The path is checked only for validators, and only when some theme needs it. It is the
        // tracked navigation path, then the separator, then the scope id, so a tracked path "A"
        // with id 7 becomes "A", the separator, then "7".
        if (isToValidate && UserValidatorService.isValidator()) {
            String path = PathTrackerSingleton.getInstance().getPath() +
                    SelvoNexConstants.SEPARATOR_NAVIGATION_PATH + id;
            UserValidatorService.isPathValidated(mContext, path, validationIcon);
        }

        // The same list is returned unchanged; onBindViewHolder ignores the result.
        return elements;
    }

    @Override public int getItemCount() {
        return objects.size();
    }

    public List<Object> getObjects() {
        return objects;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private View view;
        private Object item;

        // Elementos
        private TextView title;
        private TextView btn_all;
        private RecyclerView sections;

        public ViewHolder(View view) {
            super(view);

            this.view = view;
            this.title = view.findViewById(R.id.theme_title);
            this.btn_all = view.findViewById(R.id.theme_btn_see_all);
            this.sections = view.findViewById(R.id.theme_sections);
        }
    }

    @Override public long getItemId(int position) {
        // Ids are tied to position, so they move with the row if the list is reordered.
        return position;
    }

    @Override public int getItemViewType(int position) {
        // Because every position has its own view type, RecyclerView only reuses a holder for the
        // same position.
        return position;
    }

}
