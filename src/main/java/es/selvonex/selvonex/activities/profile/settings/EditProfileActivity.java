/*
 * Lets the user edit the profile, adding a pregnancy status toggle and a due date to the fields
 * inherited from the base class. On create it wires the toggles and initializes the views. It then
 * fetches the latest user from the server and fills in the status views. When opened with a
 * dueDate section extra, it selects "pregnant" after a delay. Saving copies the status, due date,
 * name, birth date, email and city onto the held user and sends it to the server. On success it
 * stores the user locally, flags the home screen for refresh and finishes with RESULT_OK.
 */
package es.selvonex.selvonex.activities.profile.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.home.MainActivity;
import es.selvonex.selvonex.activities.profile.EditProfileBaseActivity;
import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.CalendarUtils;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.TimeUtils;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileActivity extends EditProfileBaseActivity {

  @BindView(R.id.edit_profile_img_pregnant_no) ImageView imgPregnantNo;
  @BindView(R.id.edit_profile_img_pregnant_yes) ImageView imgvPregnantYes;
  @BindView(R.id.edit_profile_lyt_due) LinearLayout lytDueDate;
  @BindView(R.id.edit_profile_tv_due_date) TextView tvDueDate;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_edit_profile);
    ButterKnife.bind(this);

    // The listeners are attached before the server fetch answers, so taps in that window act on
    // whatever newUserStatus holds at that moment.
    manageButtons();
    initViews();
    initData();
    getIntentExtras();
  }

  private void getIntentExtras() {

    Bundle extras = getIntent().getExtras();

    // Returns without doing anything when the intent has no SECTION extra.
    if(extras == null || extras.get("SECTION") == null)
      return;

    String sec = extras.getString("SECTION", null);

    // Opening straight on the due date section selects "pregnant" once the screen is laid out
    if(sec != null && sec.equals("dueDate"))
      new Handler().postDelayed(() -> imgvPregnantYes.performClick(), 1000);
  }

  @Override
  protected void initViews() {
    super.initViews();

    // The server fetch starts here, and the status views are filled only when it answers.
    loadUserFromServer();
  }

  private void loadUserFromServer() {
    RetrofitSingleton.getInstance().getSelvoNexApi().getUser(SelvoNex.getInstance().getUser_2().getId(), false)
            .enqueue(new Callback<User>() {
              @Override
              public void onResponse(Call<User> call, Response<User> response) {
                // A failed response or network error keeps the user already held, and that user is
                // still shown.
                if(response.isSuccessful()) {
                  user = response.body();
                  SelvoNex.getInstance().saveUserLocally(user);
                }

                initMotherData();
              }

              @Override
              public void onFailure(Call<User> call, Throwable t) {
                initMotherData();
              }
            });
  }

  private void initMotherData() {

    // newUserStatus is the working copy that the toggles change and that saveToServer writes back.
    newUserStatus = user.getStatus();

    // Undefined and any status that is not pregnant or not pregnant leave both options unselected.
    // Only pregnant shows the due date row, with text set when a date exists.
    if(newUserStatus == User.STATUS_UNDEFINED) {
      imgPregnantNo.setActivated(false);
      imgvPregnantYes.setActivated(false);
    } else if (user.getStatus().equals(User.STATUS_PREGNANT)) {
      imgPregnantNo.setActivated(false);
      imgvPregnantYes.setActivated(true);
      lytDueDate.setVisibility(View.VISIBLE);
      Date dueDate = user.getDueDate();

      if (dueDate!= null) {
        String date = TimeUtils.dateToStringNoTz(dueDate);
        tvDueDate.setText(date);
      }
    } else if (user.getStatus().equals(User.STATUS_NOTPREGNANT)) {
      imgPregnantNo.setActivated(true);
      imgvPregnantYes.setActivated(false);
    } else {
      imgPregnantNo.setActivated(false);
      imgvPregnantYes.setActivated(false);
    }

    // The date row gets its tap handler only after the data loads, so it does nothing before the
    // fetch returns.
    tvDueDate.setOnClickListener(view -> showDueDatePicker());
  }

  private void showDueDatePicker() {
    Calendar c = Calendar.getInstance(Locale.getDefault());
    // Moves the date back one day to yesterday and passes it to CalendarUtils with the hint text.
    c.add(Calendar.DATE, -1);
    CalendarUtils.showCalendarAndUpdateView(this, tvDueDate, true,false, c.getTime(), null,getString(R.string.edit_profile_due_date_hint));
  }

  private void manageButtons() {
    // Each option is a toggle. Tapping the active option clears the status to undefined, and
    // tapping the other option selects it. For example, with pregnant active, tapping No sets not
    // pregnant and hides the due row. A second tap on No sets undefined and clears the due date
    // text.
    imgPregnantNo.setOnClickListener( view -> {
      if (newUserStatus == User.STATUS_NOTPREGNANT) {
        imgPregnantNo.setActivated(false);
        imgvPregnantYes.setActivated(false);
        lytDueDate.setVisibility(View.INVISIBLE);
        tvDueDate.setText("");
        newUserStatus = User.STATUS_UNDEFINED;
      } else {
        imgPregnantNo.setActivated(true);
        imgvPregnantYes.setActivated(false);
        lytDueDate.setVisibility(View.INVISIBLE);
        newUserStatus = User.STATUS_NOTPREGNANT;
      }
    });

    imgvPregnantYes.setOnClickListener( view -> {
      if (newUserStatus == User.STATUS_PREGNANT) {
        imgPregnantNo.setActivated(false);
        imgvPregnantYes.setActivated(false);
        lytDueDate.setVisibility(View.INVISIBLE);
        newUserStatus = User.STATUS_UNDEFINED;
      } else {
        // Selecting pregnant also opens the date picker right away.
        imgPregnantNo.setActivated(false);
        imgvPregnantYes.setActivated(true);
        lytDueDate.setVisibility(View.VISIBLE);
        newUserStatus = User.STATUS_PREGNANT;
        showDueDatePicker();
      }
    });
  }

  @Override
  public void saveToServer() {

    // The base class checks the common fields; if they fail, nothing is changed.
    if (!areFieldsValid()) return;

    // Edits are written straight onto the held user object before the request is sent.
    final User user = this.user;

    final String date = tvDueDate.getText().toString();

    if (newUserStatus == User.STATUS_NOTPREGNANT|| newUserStatus == User.STATUS_UNDEFINED) {
      user.setStatus(newUserStatus);
      user.setDueDate(null);
    } else if (newUserStatus == User.STATUS_PREGNANT) {
      // A pregnant status needs a date. Empty text or the unchanged hint text stops the save and
      // shows a required-field toast.
      if (date.equals("") || date.equals(getString(R.string.edit_profile_due_date_hint))) {
        Toast.makeText(this, String.format(getString(R.string.error_validation_field_required), getString(R.string.edit_profile_due_date_hint)), Toast.LENGTH_LONG).show();
        return;
      }
      try {
        // The status is set before parsing, so a parse failure keeps the new status, leaves the
        // old due date and still saves.
        user.setStatus(newUserStatus);
        user.setDueDate(TimeUtils.dateFormatter.parse(date));
      } catch (Exception e) {
        Logger.log(e.getMessage());
      }
    }

    user.setName(etName.getText().toString().trim());

    String birthDate = tvBirthdayDate.getText().toString();

    // The birth date is written only when its text is not empty and the base class's setBirthDate
    // flag is set; parse errors are logged and ignored.
    if (!birthDate.isEmpty() && setBirthDate) {
      try {
        user.setBornDate(TimeUtils.dateFormatter.parse(birthDate));
      } catch (Exception e) {
        Logger.log(e.getMessage());
      }
    }

    user.setEmail(etEmail.getText().toString());
    user.setCity(etTown.getText().toString());

    closeKeyBoard();
    editUser(user);
  }

  private void editUser(User user) {

    RetrofitSingleton.getInstance().getSelvoNexApi().
            editUser(LocaleManager.getLanguage(), user).enqueue(new Callback<User>() {
      @Override
      public void onResponse(Call<User> call, Response<User> response) {
        // A response that arrives, even a non-2xx one, goes to handleEditUserResponse.
        handleEditUserResponse(response);
      }

      @Override
      public void onFailure(Call<User> call, Throwable t) {
        // A network or conversion failure hides the loading state and shows a generic server error
        // dialog on the main thread.
        dismissLoading();
        Logger.log(t.getMessage());
        DialogUtils.showMsgInMainThread(EditProfileActivity.this, getString(R.string.error_server));
      }
    });

  }

  private void handleEditUserResponse(Response<User> response) {

    // A non-null error body means a non-2xx response, and its raw text is shown as a toast.
    // Loading is dismissed before the read, so it is hidden even if reading fails.
    if (response.errorBody() != null) {
      try {
        dismissLoading();
        String error = response.errorBody().string();
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
        Logger.log(error);
      } catch (IOException e) {
        Logger.log(e.getMessage());
      }
    } else {
      dismissLoading();

      User user = response.body();

      if (user != null) {
        SelvoNex.getInstance().saveUserLocally(user);
        PreferencesManager.getInstance().saveUserEmailInPrefs(user.getEmail());

        if (user.getStatus().equals(User.STATUS_PREGNANT)) {
          // A pregnant save also sends a metric that carries the due date as its origin.
          MetricUploader.sendMetricWithOrigin("EDIT_PROFILE_pregnant_selected", TimeUtils.dateToString(user.getDueDate()));
        }

        MetricUploader.sendMetric("PerfilMama_FIN");

        setResult(Activity.RESULT_OK, new Intent());
        // A static flag that tells the home screen to refresh on return.
        MainActivity.refreshHome = true;
        finish();
      } else {
        // A success with no body only logs. The screen stays open with loading already dismissed.
        Logger.log("user doesn't exist");
      }

    }
  }
}
