/*
 * Shows one symptom received as a serialized argument. It displays the title, description,
 * compatibility text and badge, a list of consultations and a collapsible bibliography.
 * newInstance packs the symptom into the arguments, onCreate restores it, and onCreateView binds
 * the views before setInfo fills them. setInfo, setRelatedList and setDoctors are protected so
 * subclasses can change the related section. The close button goes back and may also finish the
 * activity. Tapping the badge stacks a legend fragment on top, and tapping the sources header
 * toggles that list.
 */
package es.selvonex.selvonex.fragments.symptoms;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.adapters.symptoms.SymptomBibliographyAdapter;
import es.selvonex.selvonex.adapters.symptoms.SymptomListSectionAdapter;
import es.selvonex.selvonex.controllers.home.SymptomController;
import es.selvonex.selvonex.fragments.BaseFragment;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.symptoms.LASymptom;
import es.selvonex.selvonex.utils.ThemeUtils;

import java.util.List;

public class SymptomDetailFragment extends BaseFragment {

    /**
     * Argument key under which newInstance stores the symptom and onCreate reads it back.
     */
    protected static final String SYMPTOM = "symptom";

    protected LASymptom symptom;

    @BindView(R.id.symptom_detail_title) TextView symptomTitle;
    @BindView(R.id.symptom_detail_description) TextView symptomDescription;
    @BindView(R.id.symptom_detail_compatibility_description) TextView symptomCompatibilityDescription;
    @BindView(R.id.symptom_detail_compatibility_type) TextView symptomCompatibilityType;
    @BindView(R.id.symptom_detail_list_sources) RecyclerView sourcesList;
    @BindView(R.id.symptom_detail_list_related) protected RecyclerView relatedList;
    @BindView(R.id.symptom_detail_nestedscroll) NestedScrollView nestedScroll;

    @BindView(R.id.symptom_detail_text_related) protected TextView tvRelated;
    @BindView(R.id.symptom_detail_text_sources) TextView textSources;

    /**
     * Static, so it is shared by every instance and holds the value from the most recent
     * newInstance call. It is not kept in the arguments and starts as false.
     */
    private static boolean closeActivity;

    public static Fragment newInstance(LASymptom symptom, boolean closeActivity) {
        Fragment fragment = new SymptomDetailFragment();

        Bundle args = new Bundle();
        args.putSerializable(SYMPTOM, symptom);
        fragment.setArguments(args);

        SymptomDetailFragment.closeActivity = closeActivity;

        return fragment;
    }

    public SymptomDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, symptom stays null, yet setInfo dereferences it, so instances are
        // expected to come from newInstance.
        if (getArguments() != null) {
            symptom = (LASymptom) getArguments().getSerializable(SYMPTOM);
        }
    }

    /**
     * Needs bound views and a non-null symptom, which is why onCreateView calls it right after
     * ButterKnife.bind.
     */
    protected void setInfo() {
        symptomTitle.setText(symptom.getNameString().getLocalizedString());
        symptomDescription.setText(symptom.getDescriptionString().getLocalizedString());

        setCompatibilityDescription();
        setCompatibility();
        setRelatedList();
        setSources();
    }

    /**
     * Hook for subclasses. The default fills relatedList with the symptom's consultations.
     */
    protected void setRelatedList() {
        setDoctors();
    }

    private void setCompatibilityDescription() {
        LALocalizedString compatibilityTextString = symptom.getCompatibilityTextString();

        // A null compatibility text hides the description view instead of leaving it empty.
        if (compatibilityTextString != null) {
            symptomCompatibilityDescription.setText(compatibilityTextString.getLocalizedString());
        } else {
            symptomCompatibilityDescription.setVisibility(View.GONE);
        }
    }

    private void setCompatibility() {
        // 1 means compatible and uses the theme's primary color. 0 means ask and uses orange. -1
        // means not compatible and uses the accent color. All three take their icon from
        // SymptomController. Any other value leaves the badge as the layout defines it.
        switch (symptom.getCompatibility()) {
            case 1:
                setCompatibilityAssets(
                        R.string.symptom_compatible,
                        ThemeUtils.fetchCurrentPrimaryColor(getContext()),
                        SymptomController.setCompatibility(getActivity(), this.symptom)
                );
                break;
            case 0:
                setCompatibilityAssets(
                        R.string.symptom_ask_compatibility,
                        getActivity().getResources().getColor(R.color.orange),
                        SymptomController.setCompatibility(getActivity(), this.symptom)
                );
                break;
            case -1:
                setCompatibilityAssets(
                        R.string.symptom_not_compatible,
                        getActivity().getResources().getColor(R.color.colorAccent),
                        SymptomController.setCompatibility(getActivity(), this.symptom)
                );
                break;
        }
    }

    protected void setDoctors() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL, false);
        this.relatedList.setLayoutManager(layoutManager);
        this.relatedList.setHasFixedSize(true);

        // The consultations list is handed straight to the adapter.
        SymptomListSectionAdapter adapter = new SymptomListSectionAdapter(this.symptom.getConsultations());
        this.relatedList.setAdapter(adapter);
    }

    private void setSources() {
        List sources = this.symptom.getBibliography();
        // An empty bibliography hides both the list and its header, so the sources section
        // disappears entirely.
        if (sources.size() > 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL, false);
            this.sourcesList.setLayoutManager(layoutManager);
            this.sourcesList.setHasFixedSize(true);

            SymptomBibliographyAdapter adapter = new SymptomBibliographyAdapter(getActivity(), sources);
            this.sourcesList.setAdapter(adapter);
        } else {
            this.sourcesList.setVisibility(View.GONE);
            this.textSources.setVisibility(View.GONE);
        }
    }

    /**
     * description is a string resource id. The icon is set even when detached, but text and color
     * only while an activity is attached.
     */
    private void setCompatibilityAssets(int description, @ColorInt int color, Drawable drawableLeft) {
        this.symptomCompatibilityType.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        if (getActivity() != null) {
            this.symptomCompatibilityType.setTextColor(color);
            this.symptomCompatibilityType.setText(getActivity().getResources().getText(description));
        }
    }

    @OnClick(R.id.symptom_detail_close)
    public void onClickClose() {
        this.symptom = null;
        // onBackPressed runs first. When closeActivity is set, the activity is then finished as
        // well.
        getActivity().onBackPressed();
        if (closeActivity) {
            getActivity().finish();
        }
    }

    @OnClick(R.id.symptom_detail_text_sources)
    public void onClickFonts() {
        // Looks the view up in the whole activity hierarchy rather than the fragment's root, so
        // the first view with this id is the one toggled.
        View sourcesList = getActivity().findViewById(R.id.symptom_detail_list_sources);
        int drawableRes;
        // isShown is true only when the view and all its ancestors are visible and attached.
        if (sourcesList.isShown()) {
            sourcesList.setVisibility(View.GONE);
            // The header icon is set to arrow-up when the list is hidden and arrow-down when it is
            // shown.
            drawableRes = R.drawable.ic_arrow_drop_up_black;
        } else {
            sourcesList.setVisibility(View.VISIBLE);
            drawableRes = R.drawable.ic_arrow_drop_down_black;
        }

        // Waits about 100 ms so the layout can apply the visibility change before scrolling to the
        // bottom.
        new CountDownTimer(100, 100) {

            public void onTick(long millisUntilFinished) { }

            public void onFinish() {
                nestedScroll.fullScroll(NestedScrollView.FOCUS_DOWN);
            }
        }.start();

        Drawable drawable = AppCompatResources.getDrawable(getActivity(), drawableRes);
        this.textSources.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    @OnClick(R.id.symptom_detail_compatibility_type)
    public void onClickCompatibility() {
        // add rather than replace keeps this fragment underneath the legend. The back-stack entry
        // lets back or the legend's close action remove it with the slide animations.
        // symptom_container must exist in the activity layout.
        getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_up, R.anim.slide_down, R.anim.slide_up, R.anim.slide_down)
                .add(R.id.symptom_container, SymptomLegendFragment.newInstance())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_symptom_detail, container, false);

        ButterKnife.bind(this, rootView);

        // setInfo must run after bind, since it writes to the bound views.
        setInfo();

        return rootView;
    }
}
