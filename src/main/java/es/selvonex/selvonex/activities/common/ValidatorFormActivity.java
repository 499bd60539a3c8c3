/*
 * Shows a five-point agree/disagree rating with an optional comment for the path held in
 * PathTrackerSingleton. The form is read-only when an answer already exists and editable when
 * there is none. onCreate sets up the views and asks LAValidatorFormVM for locally stored forms of
 * that path. onFindByPathSuccess then either fills the form from that list or falls back to
 * getValidatorForm on the server, whose answer is shown read-only and cached through the view
 * model; an empty server answer enables the checkboxes and send button instead. Submission goes
 * from printDataToSend to saveValidatorForm, which posts validatorForm and closes the screen on
 * success.
 */
package es.selvonex.selvonex.activities.common;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.model.room.entities.validation.LAValidatorForm;
import es.selvonex.selvonex.model.room.viewmodel.LAValidatorFormVM;
import es.selvonex.selvonex.server.FormValidatorPendingPathResponse;
import es.selvonex.selvonex.singletons.commons.PathTrackerSingleton;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.DialogUtils;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the result of findByPath through onFindByPathSuccess.
 */
public class ValidatorFormActivity extends BaseActivity implements LAValidatorFormVM.ValidatorFormListener{

    private CheckBox fullyDisagreeCheckbox;
    private CheckBox disagreeCheckbox;
    private CheckBox neutralCheckbox;
    private CheckBox agreeCheckbox;
    private CheckBox fullyAgreeCheckbox;
    private EditText comments;
    private Button sendButton;
    private ScrollView scrollView;

    private String pathString;
    /**
     * Answer codes stored in the form's value. Each one maps to a single checkbox in
     * initViewsComplete and setCheckboxes, and -1 marks that no answer is selected.
     */
    private final int FULLY_DISAGREE = 1;
    private final int DISAGREE = 2;
    private final int NEUTRAL = 3;
    private final int AGREE = 4;
    private final int FULLY_AGREE = 5;

    /**
     * Form built up for submission: setCheckboxes writes its value, and printDataToSend adds the
     * path, user ID and comment before saveValidatorForm posts it.
     */
    private LAValidatorForm validatorForm = new LAValidatorForm();

    private LinearLayout viewAlreadyFilled;
    private String itemCode;

    /**
     * Last form returned by getValidatorForm, shown read-only and then stored locally.
     */
    private LAValidatorForm validatorFormFromDb;

    private LAValidatorFormVM validatorFormVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_validator_form);

        initToolBar();
        initViews();
        // Must exist before getExtrasFromIntent runs, because that method calls findByPath on it.
        validatorFormVM = LAValidatorFormVM.getInstance(ValidatorFormActivity.this,ValidatorFormActivity.this);
        getExtrasFromIntent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Obtained again on every resume, with this activity passed once more as both context and
        // listener.
        validatorFormVM = LAValidatorFormVM.getInstance(ValidatorFormActivity.this,ValidatorFormActivity.this);
    }

    private void getExtrasFromIntent() {
        pathString = PathTrackerSingleton.getInstance().getPath();
        itemCode = getIntent().getExtras().getString("ITEM_CODE");
        // The stored forms for this path come back through onFindByPathSuccess, which decides
        // between the local copy and a server request.
        validatorFormVM.findByPath(PathTrackerSingleton.getInstance().getPath());

    }


    private void fillForm(LAValidatorForm form) {
        // Shows the validator_form_feedback_failure message every time an existing answer is
        // displayed, whether it comes from the local list or from the server.
        Toast.makeText(this,R.string.validator_form_feedback_failure,Toast.LENGTH_LONG).show();
        initViewsComplete(form);
    }

    private void initViewsComplete(final LAValidatorForm form) {

        viewAlreadyFilled.setVisibility(View.VISIBLE);
        // An alpha of 40 out of 255 makes the overlay's background about 16% opaque.
        viewAlreadyFilled.getBackground().setAlpha(40);
        fullyDisagreeCheckbox.setEnabled(false);
        disagreeCheckbox.setEnabled(false);
        neutralCheckbox.setEnabled(false);
        agreeCheckbox.setEnabled(false);
        fullyAgreeCheckbox.setEnabled(false);

        // A value outside 1 to 5 matches no case, so every checkbox stays unchecked.
        switch (form.getValue()){
            case FULLY_DISAGREE: fullyDisagreeCheckbox.setChecked(true);break;
            case DISAGREE: disagreeCheckbox.setChecked(true);break;
            case NEUTRAL: neutralCheckbox.setChecked(true);break;
            case AGREE: agreeCheckbox.setChecked(true);break;
            case FULLY_AGREE: fullyAgreeCheckbox.setChecked(true);break;
        }
        comments.setEnabled(false);
        if (form.getComments()!=null) {
            comments.setText(form.getComments());
        }
        // Hiding the send button leaves no way to submit again from this screen.
        sendButton.setVisibility(View.GONE);
        dismissLoading();
    }

    private void initViewsNew() {
        viewAlreadyFilled.setVisibility(View.GONE);

        // Each listener passes its own answer code, and setCheckboxes keeps the five boxes
        // mutually exclusive.
        fullyDisagreeCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> setCheckboxes(isChecked,FULLY_DISAGREE));
        disagreeCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> setCheckboxes(isChecked,DISAGREE));
        neutralCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> setCheckboxes(isChecked,NEUTRAL));
        agreeCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> setCheckboxes(isChecked,AGREE));
        fullyAgreeCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> setCheckboxes(isChecked,FULLY_AGREE));
        sendButton.setOnClickListener(view -> printDataToSend());
        dismissLoading();
    }

    /**
     * Makes the five checkboxes behave as a single choice. Checking answer i stores i and unchecks
     * the other boxes, and each of those unchecks calls back here with isChecked false; because
     * the stored value is already i, they leave it alone. Example: with NEUTRAL (3) selected,
     * tapping AGREE stores 4, then unchecking NEUTRAL calls setCheckboxes(false, 3), which sees 4
     * and keeps it. Unchecking the selected box itself resets the value to -1.
     */
    private void setCheckboxes(boolean isChecked, int i){
        if (!isChecked){
            // Only clear the value when the currently selected option is unchecked
            if (Objects.equals(validatorForm.getValue(), i))
                validatorForm.setValue(-1);
        } else{
            validatorForm.setValue(i);
            // Setting a box that is already checked to true does not fire its listener again, so
            // these calls do not recurse.
            fullyDisagreeCheckbox.setChecked(i == FULLY_DISAGREE);
            disagreeCheckbox.setChecked(i == DISAGREE);
            neutralCheckbox.setChecked(i == NEUTRAL);
            agreeCheckbox.setChecked(i == AGREE);
            fullyAgreeCheckbox.setChecked(i == FULLY_AGREE);
        }

    }

    private void initViews() {
        // Starts the loading indicator, which initViewsComplete, initViewsNew or the server
        // callbacks later dismiss.
        initLoading(true);

        fullyDisagreeCheckbox = findViewById(R.id.checkbox_item_full_disagree);
        disagreeCheckbox = findViewById(R.id.checkbox_item_disagree);
        neutralCheckbox = findViewById(R.id.checkbox_item_neutral);
        agreeCheckbox = findViewById(R.id.checkbox_item_agree);
        fullyAgreeCheckbox = findViewById(R.id.checkbox_item_full_agree);
        scrollView = findViewById(R.id.validator_form_scrollview);

        comments = findViewById(R.id.validation_comment_et);
        // Scrolls to the bottom so the comment box comes into view, and posts the focus request to
        // run after the scroll has started. Returning false lets the EditText still handle the
        // touch itself.
        comments.setOnTouchListener( (v, event) -> {
            scrollView.smoothScrollTo(0, scrollView.getBottom());
            scrollView.post(() -> comments.requestFocus());
            return false;
        });

        sendButton = findViewById(R.id.button_accept_form);
        viewAlreadyFilled = findViewById(R.id.view_already_filled);

    }

    /**
     * Copies the path, the user ID and any non-empty comment into validatorForm, then submits only
     * when an answer is chosen. A value of null or -1 shows the evaluate hint instead and sends
     * nothing.
     */
    private void printDataToSend() {

        if (pathString!=null)
            validatorForm.setPathString(pathString);

        validatorForm.setUserID(user.getId());

        if (comments.getText() != null && comments.getText().length() > 0){
            String comment = comments.getText().toString();
            validatorForm.setComments(comment);
        }

        if (validatorForm.getValue() != null && validatorForm.getValue() != -1)
            saveValidatorForm();
        else
            Toast.makeText(this,R.string.validator_form_evaluate_hint,Toast.LENGTH_LONG).show();

    }

    private void initToolBar() {
        ImageView iv = findViewById(R.id.toolbar_delete);
        iv.setVisibility(View.GONE);

        /* Boton Back */
        ImageView img_back = findViewById(R.id.edit_profile_btn_back);
        img_back.setOnClickListener(view -> finish());
    }

    /**
     * Posts validatorForm together with the user's ID, validation round and app language. The
     * reply reports how many paths are still pending.
     */
    private void saveValidatorForm() {

        Call<FormValidatorPendingPathResponse> setValidatorForm = RetrofitSingleton.getInstance().getSelvoNexApi().setValidatorForm(
                user.getId(),
                user.getValidationRound(),
                LocaleManager.getLanguage(),
                validatorForm
        );
        setValidatorForm.enqueue(new Callback<FormValidatorPendingPathResponse>() {
            @Override
            public void onResponse(Call<FormValidatorPendingPathResponse> call, Response<FormValidatorPendingPathResponse> response) {

                // A non-null error body means an unsuccessful HTTP reply. Its raw text is shown
                // and logged, and the screen stays open.
                if (response.errorBody()!=null){
                    ResponseBody errorBody = response.errorBody();
                    try {
                        String errorMessage = errorBody.string();
                        Toast.makeText(ValidatorFormActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                        Logger.log("error --> " + errorMessage);
                    } catch (IOException e) {
                        Logger.log(e.getMessage());
                    }
                }
                else {
                    Toast.makeText(ValidatorFormActivity.this,R.string.validator_form_feedback_success,Toast.LENGTH_LONG).show();
                    // Zero pending paths opens the end-of-validation dialog, and the activity
                    // finishes only when the user confirms it. Any other count closes the screen
                    // at once.
                    if(response.body().getnPendingPaths() == 0){
                        DialogUtils.showInfoMsg(ValidatorFormActivity.this,
                                getResources().getString(R.string.validator_end_dialog_title),
                                getResources().getString(R.string.validator_end_dialog_text),
                                new DialogUtils.ShowMessageCallback() {
                                    @Override
                                    public void Ok() {
                                        finish();
                                    }

                                    // Declining the dialog leaves the activity open.
                                    @Override
                                    public void No() {

                                    }
                                });
                    }else{
                        finish();
                    }
                    // Runs in both branches, after the screen has been asked to close or the
                    // dialog has been opened.
                    MetricUploader.updateAnalyticsAttrs(user);
                }
            }

            @Override
            public void onFailure(Call<FormValidatorPendingPathResponse> call, Throwable t) {
                Logger.log(t.getMessage());
                // On a network failure the screen and the entered answer stay as they are, and a
                // generic server error is shown.
                DialogUtils.showMsgInMainThread(Objects.requireNonNull(ValidatorFormActivity.this), getString(R.string.error_server));
            }
        });

    }

    /**
     * Asks the server for this user's answer to the path in the current validation round. A body
     * means the path was already answered; a null body means a new form is needed.
     */
    private void getValidatorForm(String pathString) {

        Call<LAValidatorForm> getValidatorForm = RetrofitSingleton.getInstance().getSelvoNexApi().getValidatorForm(
                user.getId(),
                user.getValidationRound(),
                pathString,
                LocaleManager.getLanguage());
        getValidatorForm.enqueue(new Callback<LAValidatorForm>() {
            @Override
            public void onResponse(Call<LAValidatorForm> call, Response<LAValidatorForm> response) {

                // On an error body neither initViewsComplete nor initViewsNew runs, so only the
                // loading indicator is cleared below.
                if (response.errorBody()!=null){
                    ResponseBody errorBody = response.errorBody();
                    try {
                        String errorMessage = errorBody.string();
                        Toast.makeText(ValidatorFormActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                        Logger.log("error --> " + errorMessage);
                    } catch (IOException e) {
                        Logger.log(e.getMessage());
                    }
                }
                else {
                    validatorFormFromDb = response.body();
                    if(validatorFormFromDb != null) {
                        // The form is displayed before caching, so a failure in the local save,
                        // caught below, cannot stop it from appearing.
                        fillForm(validatorFormFromDb);
                        try{
                            // Stamped with the requested path before being stored through the view
                            // model.
                            validatorFormFromDb.setPathString(pathString);
                            saveValidatorFormToLocalDB(validatorFormFromDb);
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                    else
                        initViewsNew();
                    MetricUploader.updateAnalyticsAttrs(user);
                }
                // Called in every response branch, including after fillForm or initViewsNew have
                // already dismissed the indicator.
                dismissLoading();
            }

            @Override
            public void onFailure(Call<LAValidatorForm> call, Throwable t) {
                Logger.log(t.getMessage());
                dismissLoading();
                DialogUtils.showMsgInMainThread(Objects.requireNonNull(ValidatorFormActivity.this), getString(R.string.error_server));
            }
        });

    }

    private void saveValidatorFormToLocalDB(LAValidatorForm validatorFormFromDb) {
        validatorFormVM.saveValidation(validatorFormFromDb);
    }

    @Override
    public void onFindByPathSuccess(List<LAValidatorForm> validatorFormList) {
        // The round comes from the SelvoNex user, not from the user field that the server calls
        // use.
        int valRound = SelvoNex.getInstance().getUser_2().getValidationRound();
        // Falls back to the server when nothing is stored locally or when the first stored form
        // belongs to another round. For example, a stored round of 1 with a current round of 2
        // triggers a new fetch.
        if(!(validatorFormList.size() > 0) || (validatorFormList.get(0).getValidationRound() != valRound)){
            getValidatorForm(pathString);
        }else {
            // Displays the last stored form read-only.
            fillForm(validatorFormList.get(validatorFormList.size() - 1));
        }
    }
}
