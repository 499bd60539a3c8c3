package es.selvonex.med.activities.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import es.selvonex.med.activities.common.LAMBaseActivity;
import es.selvonex.med.adapters.profile.historic.LAMHistoricAdapter;
import es.selvonex.med.constants.Metrics;
import es.selvonex.med.utils.LAMNavigationUtils;

import java.util.Collections;
import java.util.List;

public class LAMProfileActivity extends LAMBaseActivity implements LAHistoricItemVM.HistoricItemListener {

    @BindView(R.id.lam_profile_tv_name)
    TextView tvName;
    @BindView(R.id.lam_profile_tv_job)
    TextView tvJob;
    @BindView(R.id.section_profile_medical_premium_tv_text)
    TextView tvPremiumText;
    @BindView(R.id.lam_profile_list_historic)
    RecyclerView rvHistoric;

    private LAHistoricItemVM historicItemVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lam_profile);

        MetricUploader.sendMetric(Metrics.LM_PROFILE_view);

        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (LAMNavigationUtils.isMedicalUserRegistered(this)) {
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
        if (user.getJobTitle() != null && user.getWorkPlace() != null) {
            tvJob.setText(String.format("%s - %s", user.getJobTitle(), user.getWorkPlace()));
        } else if (user.getJobTitle() != null) {
            tvJob.setText(user.getJobTitle());
        } else if (user.getWorkPlace() != null) {
            tvJob.setText(user.getWorkPlace());
        }

        if (User.isPremiumAndActive(user)) {
            tvPremiumText.setVisibility(View.GONE);
        }
    }

    private void setHistoric() {
        rvHistoric.setAdapter(null);
        historicItemVM = LAHistoricItemVM.getInstance(getApplication(), this, this);
        historicItemVM.getAll();
    }

    @Override
    public void onGetAllHistoricItemSuccess(List<LAHistoricItem> items) {
        if (items != null && items.size() > 0) {
            Collections.reverse(items);
            LAMHistoricAdapter adapter = new LAMHistoricAdapter(this, items);
            rvHistoric.setLayoutManager(new LinearLayoutManager(this));
            rvHistoric.setAdapter(adapter);
        }
    }

    @OnClick(R.id.lam_profile_btn_back)
    public void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.lam_profile_imgBtn_settings)
    public void onClickSettings() {
        startActivity(new Intent(this, LAMSettingsActivity.class));
    }

    @OnClick(R.id.section_profile_lyt_medical_premium)
    public void onClickPremium() {
        if (LAMNavigationUtils.isPremiumAvailable(this)) {
            if (!User.isPremiumAndActive(SelvoNexMedical.getInstance().getUser_2())) {
                MetricUploader.sendMetric(Metrics.LM_PROFILE_subscribe);
                LAMNavigationUtils.goToGetLAMPremium(this);
            }
        }
    }
}
