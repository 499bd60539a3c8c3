/*
 * Lists the current user's medical babies in a vertical RecyclerView. The list is rebuilt on every
 * resume, so changes made on other screens show up. The screen closes itself when there is no user
 * or no baby to show.
 */
package es.selvonex.med.activities.babies;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;
import es.selvonex.med.activities.common.LMBaseActivity;
import es.selvonex.med.adapters.babies.LAMBabyListAdapter;
import es.selvonex.med.constants.Metrics;

public class LAMBabyListActivity extends LMBaseActivity {

    @BindView(R.id.lam_baby_rv_babies)
    RecyclerView rvBabyList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lam_baby_list);
        MetricUploader.sendMetric(Metrics.LM_BABIES_LIST_view);
        // Binds rvBabyList and the back button click, so it must come after setContentView, when
        // the views exist.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.lam_baby_list_btn_back)
    public  void clickBackButton(){
        onBackPressed();
    }

    private void initBabies() {
        User user  = SelvoNexMedical.getInstance().getUser_2();
        // A null user, a null list or an empty list each leave the screen through onBackPressed
        // instead of showing an empty list.
        if (user!=null && user.getMedicalBabies()!=null && user.getMedicalBabies().size()>0){
            LAMBabyListAdapter babyListAdapter = new LAMBabyListAdapter(this,user.getMedicalBabies());
            rvBabyList.setLayoutManager(new LinearLayoutManager(this));
            rvBabyList.setAdapter(babyListAdapter);
        }
        else{
            onBackPressed();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        initBabies();
    }
}
