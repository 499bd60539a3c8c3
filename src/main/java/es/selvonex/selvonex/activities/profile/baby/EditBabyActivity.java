/*
 * Runs a screen that creates a new baby record, or edits one passed in the launching intent under
 * "BABY", then saves it to the backend. onCreate binds the views, fills them from the baby when
 * there is one, and sets up the toolbar. The birth date, weight, height and gestation week pickers
 * report back through this activity's listener callbacks. The static selector records which field
 * the next picked value belongs to. On send, the form is copied into the baby model and validated,
 * and the list of missing fields decides between an error toast and a create or edit request.
 * Creating or deleting a baby also updates the stored user, both locally and on the backend,
 * before the screen finishes.
 */
package es.selvonex.selvonex.activities.profile.baby;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.activities.home.MainActivity;
import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.common.components.CustomToolbar;
import es.selvonex.selvonex.constants.SelvoNexConstants;
import es.selvonex.selvonex.custom.picker.DatePickerDialog;
import es.selvonex.selvonex.custom.picker.ListPickerDialog;
import es.selvonex.selvonex.custom.picker.LoopObj;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.MeasurementsUtils;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.TimeUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own date-picker and list-picker listener, so picked values arrive in
 * onDatePickCompleted and onPickedItem instead of separate callback objects.
 */
public class EditBabyActivity extends BaseActivity implements DatePickerDialog.OnDatePickedListener, ListPickerDialog.PickerListener {

    /**
     * Set just before the weight, height or week picker opens, so setPickedItem knows which text
     * view gets the value. Being static, it is shared by every instance of this activity.
     */
    private static int selector;
    @BindView(R.id.baby_edit_et_name) EditText etName;
    @BindView(R.id.baby_edit_tv_text_preterm) TextView tvIsPreterm;
    @BindView(R.id.baby_edit_img_sex_male) ImageView imgMale;
    @BindView(R.id.baby_edit_img_sex_female) ImageView imgFemale;
    @BindView(R.id.baby_edit_switch_preterm) Switch swPreterm;
    @BindView(R.id.baby_edit_tv_borndate) TextView tvBornDate;
    @BindView(R.id.baby_edit_lyt_preterm_week) View lytPretermWeek;
    @BindView(R.id.baby_edit_tv_bornweight) TextView tvBornWeight;
    @BindView(R.id.baby_edit_tv_bornheight) TextView tvBornHeight;
    @BindView(R.id.baby_edit_tv_preterm_week) TextView tvPretermWeek;

    /**
     * Stays null in create mode until setBasicData builds it. In edit mode it is the deserialized
     * intent extra, and setSex, setPreterm and the check methods change it in place.
     */
    protected Baby baby;

    /**
     * Holds the chosen sex only while baby is null; setBasicData copies it into the new Baby when
     * the form is sent.
     */
    private String sex;
    /**
     * Mirrors the preterm switch. onClickPreterm flips it, and addBabyData loads it from the baby
     * being edited.
     */
    private boolean isPreterm = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // None of the setup runs unless this check passes. Within it, bind must come before any
        // view access, and initializeBaby must come before the metric and toolbar steps because
        // both branch on baby being null.
        if (NavigationUtils.continueIfUserIsSet(this)) {
            setContentView(R.layout.activity_profile_baby_edit);
            ButterKnife.bind(this);
            initializeBaby();
            sendViewMetrics();
            initToolBar();
            initViews();
        }
    }

    private void initializeBaby(){
        // With no extras, baby stays null and the screen works in create mode.
        if (getIntent().getExtras() != null) {
            baby = (Baby) getIntent().getExtras().getSerializable("BABY");
        }
    }

    protected void sendViewMetrics(){
        // Sends a different metric name for creating a baby than for editing one.
        if(baby == null){
            MetricUploader.sendMetric("PerfilBebe_INI");
        } else {
            MetricUploader.sendMetric("Perfil_ACT_EDITBABY");
        }
    }

    protected void initToolBar() {
        CustomToolbar toolbar = findViewById(R.id.baby_edit_toolbar);
        // In edit mode the toolbar shows a delete icon, its click asks to delete the baby, and its
        // back button goes back. In create mode the only toolbar action is going back.
        if (baby != null) {
            toolbar.setRightImage(R.drawable.ic_action_delete_white);
            toolbar.setCloseBtnColor(R.color.colorNegative);
            toolbar.showBackButton();

            toolbar.setOnClickListener(new CustomToolbar.OnClickListener() {
                @Override
                public void onClick() {
                    deleteBaby();
                }
            });

            toolbar.setOnBackClickListener(new CustomToolbar.OnBackClickListener() {
                @Override
                public void onClick() {
                    onBackPressed();
                }
            });

        } else {
            toolbar.setOnClickListener(new CustomToolbar.OnClickListener() {
                @Override
                public void onClick() {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Every back action sends the close metric, including the one the toolbar triggers.
        MetricUploader.sendMetric("EDIT_BABY_close");
        super.onBackPressed();
    }

    protected void initViews() {
        if (baby == null) {
            // A new baby starts with today's date, in the same human-readable format the date
            // picker writes back.
            tvBornDate.setText(TimeUtils.getCurrentDate(TimeUtils.dateFormatterHuman));
        } else {
            addBabyData();
        }
    }

    @OnClick(R.id.baby_edit_tv_borndate)
    public void onClickBornDate() {
        DatePickerDialog.Builder birthdayChooseBuilder = new DatePickerDialog.Builder(this, this);
        String birthDate = tvBornDate.getText().toString();
        // An empty field falls back to today so the picker always opens on a parseable date.
        birthDate = birthDate.isEmpty() ? TimeUtils.getCurrentDate(TimeUtils.dateFormatterHuman) : birthDate;
        birthdayChooseBuilder.dateChose(TimeUtils.stringToDate(birthDate, TimeUtils.dateFormatterHuman));
        birthdayChooseBuilder.title(getString(R.string.edit_baby_birth_title));
        DatePickerDialog datePickerDialog = birthdayChooseBuilder.build();
        datePickerDialog.showPopWin(this);
    }

    @OnClick(R.id.baby_edit_btn_send)
    public void onClickSendData() {
        checkAndSaveResults();
    }

    private void addBabyData() {
        setName();
        setBornDate();
        setBabySex();
        // isPreterm must be set before setPreterm so a later switch tap toggles from the loaded
        // state.
        isPreterm = baby.isPremature();
        setPreterm(isPreterm);
        setBabyWeight();
        setBabyHeight();
    }

    private void setBabyHeight() {
        if(baby.getBornHeight() != null) {
            tvBornHeight.setText(MeasurementsUtils.getHeight(baby.getBornHeight()));
        }
    }

    private void setBabyWeight() {
        if(baby.getBornWeight() != null) {
            tvBornWeight.setText(MeasurementsUtils.getWeight(baby.getBornWeight()));
        }
    }

    /**
     * When true, shows the stored gestation week, or 35 if there is none, then shows the week row
     * and checks the switch. When false, it also clears the baby's gestation week and hides the
     * row. For example, a premature baby with no saved week displays 35.
     */
    private void setPreterm(boolean isPreterm) {
        if(isPreterm) {
            tvIsPreterm.setText(getResources().getString(R.string.action_yes));
            if(baby != null && baby.getGestationWeek() != null) {
                tvPretermWeek.setText(String.valueOf(baby.getGestationWeek()));
            } else {
                tvPretermWeek.setText(String.valueOf(35));
            }
            lytPretermWeek.setVisibility(View.VISIBLE);
            swPreterm.setChecked(true);
        } else {
            if (baby != null) {
                baby.setGestationWeek(null);
            }
            tvIsPreterm.setText(getResources().getString(R.string.action_no));
            tvPretermWeek.setText("");
            lytPretermWeek.setVisibility(View.GONE);
        }
    }

    private void setBabySex() {
        // Goes through the same click handlers a tap would use, so icons and stored sex stay in
        // step. A sex value other than M or F leaves both icons unchanged.
        if (baby.getSex() != null) {
            if (baby.getSex().equals(Baby.BABY_SEX.M.toString())) {
                onClickMale();
            } else if (baby.getSex().equals(Baby.BABY_SEX.F.toString())) {
                onClickFemale();
            }
        }
    }

    private void setBornDate() {
        if(baby.getBornDate() != null) {
            // Formats with the no-time-zone variant, matching checkBornDate, which parses with
            // stringToDateNoTz.
            tvBornDate.setText(TimeUtils.dateToStringNoTz(baby.getBornDate(), TimeUtils.dateFormatterHuman));
        }
    }

    private void setName() {
        if(baby.getName() != null) {
            etName.setText(baby.getName());
        }
    }

    @OnClick(R.id.baby_edit_lyt_female)
    public void onClickFemale() {
        setSex(R.drawable.ic_male_off, R.drawable.ic_female_on, Baby.BABY_SEX.F.toString());
    }

    @OnClick(R.id.baby_edit_lyt_male)
    public void onClickMale() {
        setSex(R.drawable.ic_male_on, R.drawable.ic_female_off, Baby.BABY_SEX.M.toString());
    }

    @OnClick(R.id.baby_edit_tv_bornweight)
    public void onClickBornWeight(){
    }

    @OnClick(R.id.baby_edit_tv_bornweight)
    public void setBornWeight(){
        // The selector must be set before the picker opens, because the picked value is routed by
        // it later in setPickedItem.
        selector = MeasurementsUtils.WEIGHT_SELECTOR;
        MeasurementsUtils.openWeightPicker(this, this, true, tvBornWeight.getText().toString());
    }

    @OnClick(R.id.baby_edit_tv_bornheight)
    public void setBornHeight(){
        // Same routing as weight: HEIGHT_SELECTOR sends the picked value into tvBornHeight.
        selector = MeasurementsUtils.HEIGHT_SELECTOR;
        MeasurementsUtils.openHeightPicker(this, this, true, tvBornHeight.getText().toString());
    }

    /**
     * Takes the two icon drawables to show and the sex string to store. The value goes into baby
     * if it exists, or else into the sex field until setBasicData creates the baby.
     */
    private void setSex(int drawable_male, int drawable_female, String sex) {
        imgMale.setImageDrawable(AppCompatResources.getDrawable(EditBabyActivity.this,drawable_male));
        imgFemale.setImageDrawable(AppCompatResources.getDrawable(EditBabyActivity.this,drawable_female));
        if (baby != null) {
            baby.setSex(sex);
        } else {
            this.sex = sex;
        }
    }

    @OnClick(R.id.baby_edit_switch_preterm)
    public void onClickPreterm() {
        // Flips the field rather than reading the switch, so isPreterm is the single source that
        // setPreterm and checkIsPremature use.
        isPreterm = !isPreterm;
        setPreterm(isPreterm);
    }

    @OnClick(R.id.baby_edit_tv_preterm_week)
    public void onClickPretermWeek(){
        // WEEK_SELECTOR makes a picked value land in tvPretermWeek, and an empty pick go to
        // onWrongPicked.
        selector = MeasurementsUtils.WEEK_SELECTOR;
        ArrayList<LoopObj> loopObjs = new ArrayList<>();
        // A single wheel spanning MeasurementsUtils.MIN_PRETERM_WEEK to MAX_PRETERM_WEEK.
        loopObjs.add(new LoopObj(null, 0, false, MeasurementsUtils.MIN_PRETERM_WEEK, MeasurementsUtils.MAX_PRETERM_WEEK));

        ListPickerDialog listPickerDialog = new ListPickerDialog(this, this, getString(R.string.edit_baby_gestation_week_title), loopObjs);
        listPickerDialog.showPopWin(this);
    }

    /**
     * setBasicData has to run first, since each check writes into baby. Each failing check adds
     * one key: two or more keys give a generic toast, and exactly one gives a field-specific toast
     * from showError. For example, an empty name plus an empty weight adds two keys, so the
     * generic message shows. Height and medical never add keys. With no keys, a baby without an id
     * is created and one with an id is edited.
     */
    private void checkAndSaveResults() {
        initLoading(true);

        List<String> fieldsEmpty = new ArrayList<>();

        setBasicData();
        checkName(fieldsEmpty);
        checkSex(fieldsEmpty);
        checkBornDate(fieldsEmpty);
        checkIsPremature(fieldsEmpty);
        checkBornWeight(fieldsEmpty);
        checkBornHeight();
        checkIsMedical();

        if(fieldsEmpty.size() > 1) {
            // On validation errors the loading indicator is dismissed here. Otherwise the network
            // callbacks dismiss it.
            dismissLoading();
            Toast.makeText(this, R.string.error_validation_wrong_data,
                    Toast.LENGTH_LONG).show();
        } else if (fieldsEmpty.size() == 1) {
            dismissLoading();
            showError(fieldsEmpty);
        } else if(baby.getId() == null) {
            newBaby();
        } else {
            editBaby();
        }
    }

    protected void checkIsMedical() {
        // Always stores false for this screen; it is protected, so a subclass can override it.
        baby.setMedical(false);
    }

    private void checkSex(List<String> fieldsEmpty) {
        if (baby.getSex() == null) {
            fieldsEmpty.add("sex");
        }
    }

    private void showError(List<String> fieldsEmpty) {
        // Reads only the first key. The keys match the strings the check methods add, and any
        // other key shows nothing.
        switch (fieldsEmpty.get(0)) {
            case "name":
                Toast.makeText(this, getString(R.string.error_validation_field_empty, getString(R.string.edit_baby_name_title)), Toast.LENGTH_SHORT).show();
                break;
            case "bornDate":
                Toast.makeText(this, getString(R.string.error_validation_field_empty, getString(R.string.edit_baby_birth_title)), Toast.LENGTH_SHORT).show();
                break;
            case "sex":
                Toast.makeText(this, getString(R.string.error_validation_field_empty, getString(R.string.edit_baby_sex_title)), Toast.LENGTH_SHORT).show();
                break;
            case "gestationWeek":
                Toast.makeText(this, getString(R.string.error_validation_field_empty, getString(R.string.edit_baby_gestation_week_title)), Toast.LENGTH_SHORT).show();
                break;
            case "bornWeight":
                Toast.makeText(this, getString(R.string.error_validation_field_empty, getString(R.string.edit_baby_born_weight_title)), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    private void newBaby() {
        // Sends the baby with the current language and enqueues it asynchronously. Retrofit on
        // Android delivers the callbacks on the main thread, so they can touch the views.
        Call<Baby> call = RetrofitSingleton.getInstance().getSelvoNexApi().newBaby(LocaleManager.getLanguage(), baby);
        call.enqueue(new Callback<Baby>() {
            @Override
            public void onResponse(Call<Baby> call, Response<Baby> response) {
                if (response.isSuccessful()) {
                    handleSuccessfulResponse(response);
                } else { // NOK
                    handleUnsuccessfulResponse(response);
                }
            }

            @Override
            public void onFailure(Call<Baby> call, Throwable t) {
                handleFailure(t);
            }
        });
    }

    private void handleUnsuccessfulResponse(Response<Baby> response) {
        MetricUploader.sendMetric("EDIT_BABY_ko");
        try {
            dismissLoading();
            // Shows the raw error body from the backend as the toast text.
            Toast.makeText(EditBabyActivity.this, response.errorBody().string(), Toast.LENGTH_LONG).show();
            Logger.log(response.errorBody().string());
        } catch (IOException e) {
            Logger.log(e.getMessage());
        }
    }

    private void handleSuccessfulResponse(Response<Baby> response) {
        dismissLoading();
        // The metric uses the born date from the form, read before baby is replaced by the
        // backend's copy on the next line.
        MetricUploader.sendMetricWithOrigin("EDIT_BABY_ok", baby.getBornDate());
        baby = response.body(); // getting the new data from backend
        if (baby != null) {
            // The backend's baby, now holding its id, joins the user's list. The user is then
            // marked not pregnant with no due date, saved locally and sent to the backend, and the
            // screen finishes with the new baby as its result. If the body is null, only a log is
            // written and the screen stays open.
            updateMotherBabiesList();
            user.setDueDate(null);
            user.setStatus(User.STATUS_NOTPREGNANT);
            this.saveUserLocally();
            Toast.makeText(EditBabyActivity.this, R.string.generic_msg_data_save_success, Toast.LENGTH_SHORT).show();
            hideKeyboard();
            finishActivity(baby);
        } else {
            Logger.log("BABY doesn't exist");
        }
    }

    private void handleFailure(Throwable t) {
        MetricUploader.sendMetric("EDIT_BABY_ko");
        dismissLoading();
        Logger.log(t.getMessage());
        DialogUtils.showMsgInMainThread(EditBabyActivity.this, getString(R.string.error_server));
    }

    private void updateMotherBabiesList() {
        // Reads from getMotherBabies but writes through setBabies. A null list is replaced by a
        // new one so the add cannot fail.
        List<Baby> babyList = user.getMotherBabies();
        if (babyList == null) {
            babyList = new ArrayList<>();
        }
        babyList.add(baby);
        user.setBabies(babyList);
    }

    private void editBaby() {
        Call<Baby> call = RetrofitSingleton.getInstance().getSelvoNexApi().editBaby(LocaleManager.getLanguage(), baby);
        call.enqueue(new Callback<Baby>() {
            @Override
            public void onResponse(Call<Baby> call, Response<Baby> response) {
                // Here the error branch is chosen by whether an error body exists, not by
                // isSuccessful.
                if (response.errorBody() != null) {
                    try {
                        dismissLoading();
                        Toast.makeText(EditBabyActivity.this, response.errorBody().string(), Toast.LENGTH_LONG).show();
                        Logger.log(response.errorBody().string());
                    } catch (IOException e) {
                        Logger.log(e.getMessage());
                    }
                } else {
                    dismissLoading();
                    Baby babyAux = response.body();
                    if (babyAux != null) {
                        // Only the returned baby is passed on. Unlike creation, this path does not
                        // save the user locally or send it to the backend.
                        updateBaby(babyAux);
                        Toast.makeText(EditBabyActivity.this, R.string.generic_msg_data_save_success, Toast.LENGTH_SHORT).show();
                        hideKeyboard();
                        finishActivity(babyAux);
                    } else {
                        Logger.log("baby doesn't exist");
                    }
                }
            }

            @Override
            public void onFailure(Call<Baby> call, Throwable t) {
                dismissLoading();
                Logger.log(t.getMessage());
                DialogUtils.showMsgInMainThread(EditBabyActivity.this, getString(R.string.error_server));
            }
        });
    }

    /**
     * Returns the baby under the same "BABY" key used to launch this screen, or null after a
     * deletion. It also sets MainActivity.refreshHome before finishing.
     */
    private void finishActivity(Baby baby) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("BABY", baby);
        setResult(Activity.RESULT_OK, returnIntent);
        MainActivity.refreshHome = true;
        finish();
    }

    private void checkBornHeight(){
        // Height is optional: empty text leaves the baby's height as it was. Otherwise the display
        // text is converted by getHeightToSave.
        if(!tvBornHeight.getText().toString().isEmpty()) {
            String h = MeasurementsUtils.getHeightToSave(tvBornHeight.getText().toString());

            baby.setBornHeight(h);
        }
    }

    private void setBasicData() {
        // Only builds a Baby in create mode, copying the user id, preterm flag and any chosen sex.
        // In edit mode the existing baby is left as it is, since the checks fill it next.
        if (baby == null) {
            baby = new Baby();
            baby.setIdUser(user.getId());
            baby.setPremature(isPreterm);
            if (sex != null) {
                baby.setSex(sex);
            }
        }
    }

    private void checkBornWeight(List<String> fieldsEmpty) {
        // Weight is required: empty text adds "bornWeight". Otherwise the display text is
        // converted by getWeightToSave before it is stored.
        if (!tvBornWeight.getText().toString().isEmpty()) {
            String weight = MeasurementsUtils.getWeightToSave(tvBornWeight.getText().toString());
            baby.setBornWeight(weight);
        } else {
            fieldsEmpty.add("bornWeight");
        }
    }

    private void checkIsPremature(List<String> fieldsEmpty) {
        baby.setPremature(isPreterm);
        if (isPreterm) {
            try {
                // Empty or non-numeric text makes parseInt throw, which records "gestationWeek".
                // For example, "" is an error, while "34" stores 34.
                baby.setGestationWeek(Integer.parseInt(tvPretermWeek.getText().toString()));
            }catch (Exception e){
                fieldsEmpty.add("gestationWeek");
            }
        } else {
            // A baby that is not premature always sends a null gestation week.
            baby.setGestationWeek(null);
        }
    }

    private void checkBornDate(List<String> fieldsEmpty) {
        String bornDateString = tvBornDate.getText().toString();
        try {
            // Empty text is replaced by today's date from TimeUtils.dateFormatter. The text is
            // then parsed with the human pattern, and any exception records "bornDate".
            if (bornDateString.isEmpty()) {
                Date d = Calendar.getInstance().getTime();
                bornDateString = TimeUtils.dateFormatter.format(d);
            }
            baby.setBornDate(TimeUtils.stringToDateNoTz(bornDateString, TimeUtils.dateFormatterHumanPattern));
        } catch (Exception e) {
            Logger.log(e.getMessage());
            fieldsEmpty.add("bornDate");
        }
    }

    private void checkName(List<String> fieldsEmpty) {
        // The name is trimmed before both the check and the store, so a whitespace-only name
        // counts as empty.
        if (!etName.getText().toString().trim().isEmpty()) {
            baby.setName(etName.getText().toString().trim());
        }else{
            fieldsEmpty.add("name");
        }
    }

    @Override
    public void onDatePickCompleted(int year, int monthOfYear, int dayOfMonth, String birthdayText) {
        // Rejects null text, text that will not parse with the human pattern, or a date later than
        // now. On rejection it reopens the picker with performClick and shows an error. For
        // example, choosing tomorrow reopens the dialog.
        if(birthdayText == null || TimeUtils.stringToDate(birthdayText, new SimpleDateFormat(TimeUtils.dateFormatterHumanPattern)) == null || TimeUtils.stringToDate(birthdayText, new SimpleDateFormat(TimeUtils.dateFormatterHumanPattern)).after(new Date())){
            tvBornDate.performClick();
            Toast.makeText(EditBabyActivity.this, getResources().getString(R.string.error_validation_birth_date), Toast.LENGTH_SHORT).show();
        }else {
            tvBornDate.setText(birthdayText);
        }
    }

    @Override
    public void onPickedItem(String item) {
        // Removes every SEPARATOR_NAVIGATION_PATH occurrence and trims. A pick that leaves nothing
        // goes to onWrongPicked.
        String newItem = item.replace(SelvoNexConstants.SEPARATOR_NAVIGATION_PATH, "").trim();
        if(newItem == null || newItem.isEmpty()){
            onWrongPicked();
        } else {
            setPickedItem(newItem);
        }
    }

    private void setPickedItem(String item) {
        // A selector that matches none of the three constants leaves every field unchanged.
        switch (selector) {
            case MeasurementsUtils.WEEK_SELECTOR:
                tvPretermWeek.setText(item);
                break;
            case MeasurementsUtils.WEIGHT_SELECTOR:
                tvBornWeight.setText(item);
                break;
            case MeasurementsUtils.HEIGHT_SELECTOR:
                tvBornHeight.setText(item);
                break;
        }
    }

    private void onWrongPicked() {
        // Only an empty week pick reopens its picker with a message. Empty weight or height picks
        // are dropped without notice.
        if(selector == MeasurementsUtils.WEEK_SELECTOR) {
            tvPretermWeek.performClick();
            Toast.makeText(EditBabyActivity.this, getString(R.string.error_validation_field_empty, getString(R.string.edit_baby_preterm_title)), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDismissPicker(boolean isCanceled) {

    }

    /**
     * Shows a yes/no confirmation first, and only Ok sends the delete request for baby's id. On
     * success the baby is removed from the user, the user is saved locally and remotely, the
     * backend's body text is shown, and the screen finishes with a null result. An error body is
     * shown as a toast, and the screen stays open.
     */
    private void deleteBaby() {
        DialogUtils.showYesNoMsg(this,
                getString(R.string.baby_profile_delete_baby_confirmation), new DialogUtils.ShowMessageCallback() {
                    @Override
                    public void Ok() {
                        Call<ResponseBody> callBaby = RetrofitSingleton.getInstance().getSelvoNexApi().deleteBaby(LocaleManager.getLanguage(), baby.getId());
                        callBaby.enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                Logger.log("response.errorBody() --> " + response.errorBody());
                                if (response.errorBody() != null) {
                                    try {
                                        Toast.makeText(EditBabyActivity.this.getApplicationContext(), response.errorBody().string(), Toast.LENGTH_LONG).show();
                                        Logger.log(response.errorBody().string());
                                    } catch (IOException e) {
                                        Logger.log(e.getMessage());
                                    }
                                } else {
                                    deleteBabyLocally();
                                    saveUserLocally();
                                    MetricUploader.sendMetric("PerfilMama_ACT_DELETEBABY");
                                    try {
                                        // Shows the message returned by the backend
                                        Toast.makeText(EditBabyActivity.this.getApplicationContext(), response.body().string(), Toast.LENGTH_LONG).show();
                                    } catch (IOException e) {
                                        Logger.log(e.getMessage());
                                    }
                                    finishActivity(null);
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                Logger.log(t.getMessage());
                                DialogUtils.showMsgInMainThread(EditBabyActivity.this, getString(R.string.error_server));
                            }
                        });
                    }

                    @Override
                    public void No() {
                        // does nothing
                    }
                }, true);
    }

    /**
     * Public, and used after both creation and deletion: it persists the user through SelvoNex,
     * then sends it to the backend with editUser.
     */
    public void saveUserLocally(){
        SelvoNex.getInstance().saveUserLocally(user);
        editUser(user);
    }

    private void editUser(User user) {
        Call<User> call = RetrofitSingleton.getInstance().getSelvoNexApi().editUser(LocaleManager.getLanguage(),user);
        // The request runs asynchronously. A network failure dismisses loading and shows the
        // server error, while any response goes to handleEditUserResponse.
        call.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                handleEditUserResponse(response);
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                dismissLoading();
                Logger.log(t.getMessage());
                DialogUtils.showMsgInMainThread(EditBabyActivity.this, getString(R.string.error_server));
            }
        });
    }

    private void handleEditUserResponse(Response<User> response) {
        // A 2xx response only logs its message; other responses are not reported to the user.
        if (response.isSuccessful()) { // response is 2xx
            Logger.log(response.message());
        }
    }

    /**
     * Builds a new list of every baby not equal to baby by Baby.equals, then stores it with
     * setBabies. A null getMotherBabies list would throw in the loop.
     */
    protected void deleteBabyLocally(){
        List<Baby> babies = new ArrayList<>();
        for(Baby b : user.getMotherBabies()){
            if(!b.equals(baby)){ //don't add that baby
                babies.add(b);
            }
        }
        user.setBabies(babies);
    }
}
