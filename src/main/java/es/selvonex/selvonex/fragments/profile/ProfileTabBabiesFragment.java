/*
 * Shows the current user's babies as a sorted vertical list and rebuilds that list whenever it may
 * have changed. onCreateView inflates the layout, wires the add button and fills the list.
 * onResume, onActivityResult and the unit-picker dismiss listener all call showMyBabies again.
 * showMyBabies rereads the user from the SelvoNex singleton each time. The add button logs a
 * metric and opens EditBabyActivity with request code 200, and that result triggers a refresh.
 * onGetBabyAlerts shows the first received notice in an info dialog.
 */
package es.selvonex.selvonex.fragments.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.profile.baby.EditBabyActivity;
import es.selvonex.selvonex.adapters.profile.BabyListAdapter;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.fragments.BaseFragment;
import es.selvonex.selvonex.model.room.entities.common.LANotice;
import es.selvonex.selvonex.model.room.viewmodel.LANoticeVM;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.MeasurementsUtils;

import java.util.Collections;
import java.util.List;

public class ProfileTabBabiesFragment extends BaseFragment  implements LANoticeVM.AlertListener {
    /**
     * newInstance is an instance method. It stores the new fragment in this object's instance
     * field, and getInstance returns that field, which stays null until newInstance is called on
     * the same object.
     */
    public ProfileTabBabiesFragment newInstance() {
        instance = new ProfileTabBabiesFragment();
        return instance;
    }

    public ProfileTabBabiesFragment getInstance() {
        return instance;
    }

    RecyclerView babyList;
    private ProfileTabBabiesFragment instance;


    private ImageButton addBabyRow;

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_profile_tab_babies, container, false);
        // babyList must be assigned before showMyBabies runs, because showMyBabies sets its layout
        // manager and adapter.
        babyList = rootView.findViewById(R.id.profile_babies_rv);
        initViewsAndButtons(rootView);
        // onResume refreshes again, so on first display the list is built here and once more when
        // the fragment resumes.
        showMyBabies();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no units defined, the picker opens and the list is rebuilt when it is dismissed.
        // The unconditional refresh below runs either way.
        if (!MeasurementsUtils.areUnitsDefined()) {
            MeasurementsUtils.openUnitPicker(getActivity()).setOnDismissListener(unused -> showMyBabies());
        }
        showMyBabies();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 200 is the one goToAddBaby uses, and 201 is handled the same way. resultCode and
        // data are ignored, so a cancelled screen also triggers a refresh. Other request codes do
        // nothing.
        switch (requestCode) {
            case 200:
                showMyBabies();
                break;
            case 201:
                showMyBabies();
                break;
        }
    }

    @Override
    public void onGetBabyAlerts(List<LANotice> notices) {
        // An empty list shows nothing, and a null first element is skipped. Only element 0 is ever
        // displayed.
        if (notices.size() > 0) {
            LANotice notice = notices.get(0);
            if (notice != null) {
                DialogUtils.showInfoMsg(getActivity(), notice.getLocalizedText(), null);
            }
        }
    }

    private void initViewsAndButtons(View rootView) {
        addBabyRow = (ImageButton) rootView.findViewById(R.id.btn_addBaby);
        addBabyRow.setOnClickListener((View view) -> this.goToAddBaby());
    }

    private void goToAddBaby() {
        MetricUploader.sendMetric("Perfil_ACT_ADDBABY");
        Intent intent = new Intent(this.getContext(), EditBabyActivity.class);
        startActivityForResult(intent, 200);
    }

    /**
     * With no user or a null baby list, nothing changes and the RecyclerView keeps whatever
     * adapter it had before.
     */
    private void showMyBabies() {
        this.user = SelvoNex.getInstance().getUser_2();
        if (this.user != null && this.user.getMotherBabies() != null) {
            List babies = this.user.getMotherBabies();
            // Sorts the list returned by getMotherBabies in place by the elements' natural
            // ordering.
            Collections.sort(babies);
            BabyListAdapter babyListAdapter = new BabyListAdapter(getContext(), babies);
            // A new adapter and layout manager are attached on every call, so each refresh
            // rebuilds the list from scratch.
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            babyList.setLayoutManager(mLayoutManager);
            babyList.setAdapter(babyListAdapter);
        }
    }
}
