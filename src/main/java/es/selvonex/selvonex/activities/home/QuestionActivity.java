/*
 * Presents one question of a consultation and moves to the next step when a choice is picked.
 * onCreate binds the layout, creates ConsultationSVM and wires the toolbar; for registered users
 * it then reads the intent and shows the question, and other users are sent to the access screen.
 * A picked choice is stored, added to the path tracker and passed to ConsultationSVM. The view
 * model calls back into the listener methods here to show a notice, ask for a baby or profile
 * data, or open the next question, a reply, a theme or a custom plan reply. Each next question
 * starts a new QuestionActivity carrying the consultation, a jump count and the comma-separated
 * ids of the choices picked so far.
 */
package es.selvonex.selvonex.activities.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.activities.profile.baby.EditBabyActivity;
import es.selvonex.selvonex.activities.profile.settings.EditProfileActivity;
import es.selvonex.selvonex.adapters.home.ChoiceAdapter;
import es.selvonex.selvonex.common.CurrentConsultation;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.constants.Metrics;
import es.selvonex.selvonex.controllers.common.UserController;
import es.selvonex.selvonex.controllers.common.UserValidatorController;
import es.selvonex.selvonex.controllers.common.campaigns.AdeslasController;
import es.selvonex.selvonex.databinding.ActivityQuestionBinding;
import es.selvonex.selvonex.listener.ChoiceListener;
import es.selvonex.selvonex.listener.ThemeToQuestionListener;
import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.room.entities.common.LANotice;
import es.selvonex.selvonex.model.room.entities.consultation.LAChoice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlanReply;
import es.selvonex.selvonex.model.room.entities.test.LATestChoice;
import es.selvonex.selvonex.model.room.superviewmodel.ConsultationSVM;
import es.selvonex.selvonex.model.room.superviewmodel.LACustomPlanSVM;
import es.selvonex.selvonex.model.room.superviewmodel.ThemeToQuestionSVM;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.singletons.AIMessageSingleton;
import es.selvonex.selvonex.singletons.commons.PathTrackerSingleton;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.StringUtils;
import es.selvonex.selvonex.utils.ValidatorUtils;

import java.util.Arrays;
import java.util.List;

public class QuestionActivity extends BaseActivity implements ConsultationSVM.ConsultationListener,
        LACustomPlanSVM.CustomPlanSVMListener, ThemeToQuestionListener, ChoiceListener {

    /**
     * Request code for the medical filters result; REQUEST_MEDICAL_FILTERS + 1 (401) marks the
     * same result when it was requested for a custom plan.
     */
    protected static final int REQUEST_MEDICAL_FILTERS = 400;

    protected ActivityQuestionBinding binding;
    protected ConsultationSVM consultationSVM;
    protected LACustomPlanSVM customPlanSVM;
    protected CurrentConsultation currentConsultation;
    protected LAQuestion question;
    protected LAChoice choiceSelected;
    /**
     * Comma-separated back ids of the choices picked on earlier questions, each followed by a
     * comma, for example "12,34,".
     */
    protected String selectedChoices;
    protected String imageFile;
    protected String title;
    protected String subtitle;
    /**
     * Depth of this question in the chain: 1 by default, raised by one for each next question, and
     * reported with the home and back metrics.
     */
    protected int jumps;
    protected boolean showValidatorForm;
    protected Baby baby;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A campaign-specific logo is shown when the campaign controller reports that the campaign
        // applies.
        if (AdeslasController.Companion.isAdeslas()) binding.questionImgLogoAdeslas.setVisibility(View.VISIBLE);

        initConsultationSVM();
        toolbarActions();
        // For an unregistered user, checkUser has already opened the access screen, and this
        // activity finishes right away.
        if (!checkUser()) {
            finish();
        }
    }

    protected boolean checkUser() {
        if (UserController.isRegisteredUser()) {
            getIntentParams();
            // setQuestion depends on the extras just read; without them, question is null and the
            // no-question message is shown.
            setQuestion();
            return true;
        }
        NavigationUtils.goToAccess(this, true);
        return false;
    }

    protected void initConsultationSVM() {
        consultationSVM = new ConsultationSVM(this, this);
    }

    protected void getIntentParams() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) return;
        question = (LAQuestion) extras.getSerializable("QUESTION");
        currentConsultation = (CurrentConsultation) extras.getSerializable("CURRENT_CONSULTATION");
        baby = (Baby) extras.getSerializable("BABY_ID");
        jumps = extras.getInt("JUMPS", 1);
        showValidatorForm = extras.getBoolean("SHOW_VALIDATOR_FORM", false);
        selectedChoices = extras.getString("SELECTED_CHOICES");
        imageFile = extras.getString("IMAGE_FILE");
        title = extras.getString("TITLE");
        subtitle = extras.getString("SUBTITLE");
    }

    protected void setQuestion() {
        if (question == null) {
            showMsgNoQuestion();
            return;
        }
        // A missing image or title falls back to the question's theme, and a missing subtitle to
        // the question's own name, so an explicit extra always wins.
        if (imageFile == null && question.getTheme() != null) imageFile = question.getTheme().getImage();
        if (title == null && question.getTheme() != null) title = question.getTheme().getLocalizedName();
        if (subtitle == null) subtitle = question.getLocalizedName();
        setHeader();

        // Records this question under its code in the shared path, which setValidator reads and
        // onBackPressed pops.
        PathTrackerSingleton.getInstance().setPath(question.getCode(), question);
        setValidator();
        // Handing the consultation to the view model starts the flow whose callbacks below show
        // the choices or move on.
        consultationSVM.setCurrentConsultation(currentConsultation, question);
    }

    private void setHeader() {
        binding.headerTitle.setText(title);
        binding.toolbarTvTitle.setText(title);
        binding.headerSubtitle.setText(subtitle);
        // The header image stays hidden when the file name is null or empty.
        if (imageFile != null && imageFile.length() > 0) {
            Glide.with(this).load(ValidatorUtils.getValidUrlImageString(imageFile)).into(binding.headerImage);
            binding.headerImage.setVisibility(View.VISIBLE);
        }
    }

    private void setValidator() {
        // The validation icon appears only when the validator form was requested and the user is a
        // validator.
        if (showValidatorForm && UserValidatorController.isValidator()) {
            binding.questionIcValidation.setVisibility(View.VISIBLE);
            UserValidatorController.isPathValidated(this, PathTrackerSingleton.getInstance().getPath(), binding.questionIcValidation);
        }
    }

    private void toolbarActions() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        if (UserController.isRegisteredUser()) {
            binding.ivHome.setOnClickListener(v -> homeListener());
        } else {
            binding.ivHome.setVisibility(View.GONE);
        }
    }

    protected void homeListener() {
        MetricUploader.sendMetricWithOrigin("Consulta_ACT_HOME", jumps + "");
        NavigationUtils.goToHome(this);
    }

    // region ConsultationListener

    @Override
    public void showNotice(LANotice notice, DialogUtils.ShowMessageCallback callback) {
        DialogUtils.showInfoMsg(this, notice.getLocalizedText(), callback);
    }

    @Override
    public void showQuestionWithChoices(LAQuestion question, List<LAChoice> choices) {
        binding.questionListChoices.setLayoutManager(new LinearLayoutManager(this));
        // Passes -1 as the adapter's third argument; this activity acts both as the context and as
        // the choice listener.
        binding.questionListChoices.setAdapter(new ChoiceAdapter(this, choices, -1, showValidatorForm, this));
    }

    @Override
    public void showNextQuestion(LAQuestion nextQuestion) {
        if (nextQuestion != null) {
            // Starts an empty history on the first question so that concat can be called on it.
            if (selectedChoices == null) selectedChoices = "";
            Intent intent = new Intent(this, QuestionActivity.class);
            intent.putExtra("CURRENT_CONSULTATION", consultationSVM.getCurrentConsultation());
            intent.putExtra("QUESTION", nextQuestion);
            intent.putExtra("JUMPS", jumps + 1);
            intent.putExtra("SHOW_VALIDATOR_FORM", showValidatorForm);
            // Appends this choice's back id with a trailing comma; for example, "12," plus 34
            // gives "12,34," for the next screen.
            intent.putExtra("SELECTED_CHOICES", selectedChoices.concat(choiceSelected.getBackID() + ","));
            startActivity(intent);
        } else {
            showMsgNoQuestion();
        }
    }

    @Override
    public void showAskBabyMsg(DialogUtils.ShowMessageCallback callback) {
        // The picked baby is kept so that getSelectedBaby returns it from then on, and only then
        // does the flow continue through callback.Ok.
        UserController.askForBaby(this, user.getMotherBabies(), selectedBaby -> {
            baby = selectedBaby;
            callback.Ok();
        });
    }

    @Override
    public void showMsgGoToEditProfile(DialogUtils.ShowMessageCallback callback) {
        DialogUtils.showYesNoMsg(this, getString(R.string.dialog_profile_add_info_message), new DialogUtils.ShowMessageCallback() {
            @Override
            public void Ok() {
                // Opens the profile editor and continues the flow at once; No continues through
                // callback.No without leaving this screen.
                startActivity(new Intent(QuestionActivity.this, EditProfileActivity.class));
                callback.Ok();
            }

            @Override
            public void No() {
                callback.No();
            }
        }, false);
    }

    @Override
    public void showMsgGoToCreateBaby(DialogUtils.ShowMessageCallback callback) {
        DialogUtils.showYesNoMsg(this, getString(R.string.consultation_baby_not_found), new DialogUtils.ShowMessageCallback() {
            @Override
            public void Ok() {
                startActivity(new Intent(QuestionActivity.this, EditBabyActivity.class));
                callback.Ok();
            }

            @Override
            public void No() {
                callback.No();
            }
        }, false);
    }

    @Override
    public void goToReplyPlan(Integer questionID, LATheme theme) {
        if (selectedChoices == null) selectedChoices = "";
        // Example: the history "12,34," plus the current 56 gives "12,34,56", and dropping the
        // first id leaves [34,56]. On the first question the history is empty, so only the current
        // id remains; it is dropped, and no plan is requested.
        String[] replies = selectedChoices.concat("" + choiceSelected.getBackID()).split(",");
        String[] replyIDs = Arrays.copyOfRange(replies, 1, replies.length);
        if (replyIDs.length > 0) {
            customPlanSVM = new LACustomPlanSVM(this, this);
            customPlanSVM.getCustomPlanReply(user, baby, questionID, StringUtils.convertToIntList(replyIDs), theme);
        }
    }

    @Override
    public void goToReply() {
        Intent intent = new Intent(this, ReplyActivity.class);
        intent.putExtra("PARENT_ID", choiceSelected.getBackID());
        intent.putExtra("REPLY_ID", choiceSelected.getGoToReplyID());
        intent.putExtra("IMAGE_FILE", imageFile);
        intent.putExtra("JUMPS", jumps);
        // The baby comes from the consultation held by the view model, not from the baby field.
        intent.putExtra("BABY_ID", consultationSVM.getCurrentConsultation().getBaby());
        intent.putExtra("SHOW_VALIDATOR_FORM", showValidatorForm);
        intent.putExtra("THEME", question.getTheme());
        // Started for a result with request code 600 only while an AI message is in progress;
        // otherwise the activity is started normally.
        if (AIMessageSingleton.getInstance().isAIMessagePerforming()) {
            startActivityForResult(intent, 600);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void goToTheme(Integer themeID) {
        new ThemeToQuestionSVM(this, this).onClickTheme(themeID);
    }

    @Override
    public Baby getSelectedBaby() {
        return baby;
    }

    // endregion

    // region CustomPlanSVMListener

    @Override
    public void showPlanReply(LACustomPlanReply customPlanReply) {
        if (customPlanReply != null) {
            Intent intent = new Intent(this, ReplyCustomPlanActivity.class);
            intent.putExtra("REPLY_PLAN", customPlanReply);
            intent.putExtra("IMAGE_FILE", imageFile);
            // The plan reply counts as one more jump, while goToReply passes the current count
            // unchanged.
            intent.putExtra("JUMPS", jumps + 1);
            intent.putExtra("BABY_ID", consultationSVM.getCurrentConsultation().getBaby());
            startActivity(intent);
        } else {
            showMsgNoInfo();
        }
    }

    // endregion

    // region ThemeToQuestionListener

    @Override
    public void goToQuestion(LAQuestion question, boolean showValidatorForm) {
        NavigationUtils.goToQuestion(this, question, showValidatorForm);
    }

    @Override
    public void showThemes(List<LATheme> themeList) {
    }

    @Override
    public void showMsgNoInfo() {
        DialogUtils.showMsgNoInfo(this);
    }

    // endregion

    // region ChoiceListener

    @Override
    public void onChoiceSelected(LAChoice choice) {
        choiceSelected = choice;
        // choiceSelected must be set before onClickChoice, because the callbacks it triggers read
        // it to build the next intent.
        PathTrackerSingleton.getInstance().setPath(choice.getCode(), choice);
        consultationSVM.onClickChoice(choice);
    }

    @Override
    public void onTestChoiceSelected(LATestChoice choice) {
    }

    // endregion

    protected void showMsgNoQuestion() {
        DialogUtils.showInfoMsg(this, getString(R.string.consultation_no_question_found), new DialogUtils.ShowMessageCallback() {
            @Override
            public void Ok() {
                MetricUploader.sendMetric(Metrics.Consulta_NOQUESTION);
                finish();
            }

            @Override
            public void No() {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Filters come back under request 400 for the consultation or 401 for the custom plan; 401
        // is handled only after goToReplyPlan has created customPlanSVM.
        if (requestCode == REQUEST_MEDICAL_FILTERS && resultCode == RESULT_OK && data != null && data.hasExtra("FILTERS")) {
            consultationSVM.applyMedicalFilters((List<LAFilter>) data.getSerializableExtra("FILTERS"));
        } else if (requestCode == REQUEST_MEDICAL_FILTERS + 1 && resultCode == RESULT_OK && data != null && customPlanSVM != null) {
            // the patient filters asked for by a custom plan's replies
            customPlanSVM.applyMedicalFilters((List<LAFilter>) data.getSerializableExtra("FILTERS"));
        }
    }

    @Override
    public void onBackPressed() {
        MetricUploader.sendMetricWithOrigin("Consulta_ACT_BACK", jumps + "");
        // Removes the latest path entry so the tracker follows the user back up the chain.
        PathTrackerSingleton.getInstance().removeLastPath();
        super.onBackPressed();
        SelvoNex.getInstance().checkIsMainSet(this);
    }
}
