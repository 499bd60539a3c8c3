/*
 * Runs a two-step onboarding flow for the user saved in preferences: a profile step, then an
 * interests step, then the home screen. The Next button is forwarded to whichever fragment is
 * current. That fragment calls goToNextPage through the listener interface when its step is done,
 * so the activity only decides which step follows. Users who already have a due date or at least
 * one baby skip the profile step. The FROM extra, which defaults to "access", is passed to the
 * interests step.
 */
package es.selvonex.selvonex.activities.login.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.activities.home.MainActivity;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.fragments.welcome.onboarding.BaseOnBoardingFragment;
import es.selvonex.selvonex.fragments.welcome.onboarding.OnBoardingInterestsFragment;
import es.selvonex.selvonex.fragments.welcome.onboarding.OnBoardingProfileFragment;
import es.selvonex.selvonex.model.user.User;

public class OnBoardingActivity extends BaseActivity implements BaseOnBoardingFragment.OnBoardingFragmentListener {

    @BindView(R.id.onboarding_tv_title)
    TextView tvTitle;

    @BindView(R.id.onboarding_btn_next)
    Button btnNext;

    /**
     * Step now on screen. setInterestFragment replaces it, and goToNextPage checks its type to
     * choose what comes after it.
     */
    BaseOnBoardingFragment currentFragment;
    private String from = "access";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);
        ButterKnife.bind(this);

        hideKeyboard();


        if (getIntent()!=null && getIntent().getExtras()!=null){
            // Only read when extras exist; with no extras, the field keeps "access".
            from = getIntent().getExtras().getString("FROM", "access");
        }
        initViews(PreferencesManager.getInstance().getUserInPrefs());
    }

    private void initViews(User user) {
        tvTitle.setText(getString(R.string.onboarding_mother_title, user.getName()));

        // A due date or a non-empty baby list starts the flow at interests. Otherwise the profile
        // fragment is added without a back stack entry.
        if (user.getDueDate() != null || (user.getMotherBabies() != null && user.getMotherBabies().size() > 0)) {
            setInterestFragment();
        } else {
            currentFragment = new OnBoardingProfileFragment(this);
            getSupportFragmentManager().beginTransaction().add(R.id.onboarding_fragment_container, currentFragment, null).commit();
        }
    }


    @OnClick(R.id.onboarding_btn_next)
    public void onClickNext() {
        currentFragment.onClickNext();
    }

    @Override
    public void goToNextPage() {
        if (currentFragment instanceof OnBoardingProfileFragment) {
            setInterestFragment();
        } else {
            goToNextActivity();
        }
    }

    private void setInterestFragment() {
        currentFragment = new OnBoardingInterestsFragment(this, from);
        // replace works both as the first fragment and after the profile step. The button then
        // reads Finish because this is the last step.
        getSupportFragmentManager().beginTransaction().replace(R.id.onboarding_fragment_container, currentFragment).addToBackStack(null).commit();
        btnNext.setText(getString(R.string.action_finish));
        hideLoading();
    }

    private void goToNextActivity() {
        // If home is already running, only its refresh flag is set and no second instance starts.
        // When a new one starts, the flags clear the existing task.
        if (!MainActivity.isRunning) {
            Intent i = new Intent(this, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (i.getExtras() != null) {
                i.putExtra("COME_FROM_LOGIN", getIntent().getExtras().getBoolean("COME_FROM_LOGIN", false));
            } else {
                Bundle params = new Bundle();
                params.putBoolean("COME_FROM_LOGIN", true);
                i.putExtras(params);
            }
            startActivity(i);
        } else {
            MainActivity.refreshHome = true;
        }
        // Runs in both branches: this screen closes 2.5 seconds later on the thread that posted
        // it.
        new Handler().postDelayed(this::finish, 2500);
    }

    @Override
    public void showLoading() {
        initLoading(false);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onBackPressed() {
        // Back only closes onboarding when checkIsMainSet allows it. super is never called, so
        // otherwise the press is ignored and the fragment back stack is not popped.
        if (SelvoNex.getInstance().checkIsMainSet(this)) {
            finish();
        }
    }
}
