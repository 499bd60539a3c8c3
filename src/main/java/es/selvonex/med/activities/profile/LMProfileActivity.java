/*
 * Profile screen that shows the stored user's name, job line and history list when a medical user
 * is registered. Each onResume clears the list adapter and asks LAHistoricItemVM for all items.
 * The results come back through onGetAllHistoricItemSuccess, which shows them in reversed order.
 * The header buttons go back or open LAMSettingsActivity.
 */
package es.selvonex.med.activities.profile;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.model.room.entities.common.LAHistoricItem;
import es.selvonex.selvonex.model.room.viewmodel.LAHistoricItemVM;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;
import es.selvonex.med.activities.common.LMBaseActivity;
import es.selvonex.med.adapters.profile.historic.LMHistoricAdapter;
import es.selvonex.med.constants.Metrics;
import es.selvonex.med.utils.LMNavigationUtils;

import java.util.Collections;
import java.util.List;

public class LMProfileActivity extends LMBaseActivity implements LAHistoricItemVM.HistoricItemListener {

    @BindView(R.id.lm_profile_tv_name)
    TextView tvName;
    @BindView(R.id.lm_profile_tv_job)
    TextView tvJob;
    @BindView(R.id.lm_profile_list_historic)
    RecyclerView rvHistoric;

    private LAHistoricItemVM historicItemVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lm_profile);

        MetricUploader.sendMetric(Metrics.LM_PROFILE_view);

        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Data reloads on every resume, so returning from settings shows current values. When no
        // user is registered, the views keep whatever they held before.
        if (LMNavigationUtils.isMedicalUserRegistered(this)) {
            setData();
        }
    }

    private void setData() {
        setUserData();
        setHistoric();
    }

    private void setUserData() {
        User user = SelvoNexMedical.getInstance().getUser_2();
        tvName.setText(user.getName());
        // The job line is "title - place" when both exist, otherwise whichever one exists. For
        // example, "Nurse" and "Clinic" give "Nurse - Clinic". With neither, tvJob keeps its
        // earlier text.
        if (user.getJobTitle() != null && user.getWorkPlace() != null) {
            tvJob.setText(String.format("%s - %s", user.getJobTitle(), user.getWorkPlace()));
        } else if (user.getJobTitle() != null) {
            tvJob.setText(user.getJobTitle());
        } else if (user.getWorkPlace() != null) {
            tvJob.setText(user.getWorkPlace());
        }
    }

    private void setHistoric() {
        // Clearing first means an empty or null result leaves the list blank instead of showing
        // stale rows.
        rvHistoric.setAdapter(null);
        historicItemVM = LAHistoricItemVM.getInstance(this, this);
        historicItemVM.getAll();
    }

    @Override
    public void onGetAllHistoricItemSuccess(List<LAHistoricItem> items) {
        if (items != null && items.size() > 0) {
            // Reverses the received list in place, so the caller's list changes as well.
            Collections.reverse(items);
            LMHistoricAdapter adapter = new LMHistoricAdapter(this, items);
            rvHistoric.setLayoutManager(new LinearLayoutManager(this));
            rvHistoric.setAdapter(adapter);
        }
    }

    @OnClick(R.id.lm_profile_btn_back)
    public void onClickBack() {
        // The on-screen back button behaves the same as the system back.
        onBackPressed();
    }

    @OnClick(R.id.lm_profile_imgBtn_settings)
    public void onClickSettings() {
        startActivity(new Intent(this, LAMSettingsActivity.class));
    }
}
