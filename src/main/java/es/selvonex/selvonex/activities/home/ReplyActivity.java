/*
 * Shows one reply to a consultation. LAReplyVM loads it and feeds it to onGetReplySuccess. The
 * reply code can come from a deep link in the intent, so the extras must be read before the load
 * starts. Once the reply arrives, it is stored and its path is tracked. initReply then runs once
 * to render the HTML body in a web view, the optional image, attachment and link, and the related
 * tests, questions and themes; MoreInfoVM returns the questions and themes later through
 * onGetMaybeInterestedIn. A push-opened reply shows a paywall fragment to users who are not plus,
 * and changedToPlus later removes it and builds the views. Most user actions send a metric, except
 * on replies whose backID equals NEWS_ID.
 */
package es.selvonex.selvonex.activities.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.ValidatorFormActivity;
import es.selvonex.selvonex.activities.contact.CustomConversationActivity;
import es.selvonex.selvonex.adapters.home.ReplyLinkGPAdapter;
import es.selvonex.selvonex.adapters.home.ReplyLinkTestAdapter;
import es.selvonex.selvonex.asynctasks.AsyncFileDownloader;
import es.selvonex.selvonex.common.LAEmbeddedBrowser;
import es.selvonex.selvonex.common.LAEmbeddedWebView;
import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.constants.SelvoNexConstants;
import es.selvonex.selvonex.controllers.common.UserController;
import es.selvonex.selvonex.controllers.common.UserValidatorController;
import es.selvonex.selvonex.controllers.common.campaigns.AdeslasController;
import es.selvonex.selvonex.controllers.profile.MastitisProjectController;
import es.selvonex.selvonex.fragments.plus.LPPaywallReplyFragment;
import es.selvonex.selvonex.listener.ChangedToPlusListener;
import es.selvonex.selvonex.listener.ThemeToQuestionListener;
import es.selvonex.selvonex.model.configuration.LAConfiguration;
import es.selvonex.selvonex.model.metric.MReplies;
import es.selvonex.selvonex.model.room.entities.common.LAHistoricItem;
import es.selvonex.selvonex.model.room.entities.common.LANotice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LAReply;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.entities.test.LATest;
import es.selvonex.selvonex.model.room.superviewmodel.ThemeToQuestionSVM;
import es.selvonex.selvonex.model.room.viewmodel.LAReplyVM;
import es.selvonex.selvonex.model.room.viewmodel.MoreInfoVM;
import es.selvonex.selvonex.singletons.commons.PathTrackerSingleton;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.ValidatorUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * Activity that displays a "respuesta"
 */

public class ReplyActivity extends ReplyBaseActivity implements LAReplyVM.ReplyListener, ThemeToQuestionListener, MoreInfoVM.MoreInfoListener, ChangedToPlusListener {
    /**
     * Read from the SHOW_VALIDATOR_FORM extra, defaulting to false. It gates the validator button
     * and the validation icon, and it is passed on to any question opened from here.
     */
    protected boolean showValidatorForm;

    /**
     * Both list views are given a fixed height equal to their summed item heights by
     * adaptListViewHeightBasedOnChildren, so every item is laid out at once.
     */
    protected ListView testLayout;
    protected ListView maybeInterestedInLayout;
    private TextView linkLayout;
    private TextView fileLayout;
    private ImageView imageLayout;

    private FloatingActionButton fabValidator;
    private String path;
    /**
     * Makes initReply run only once, so the start metric and the rendering do not repeat if the
     * observed reply data emits again.
     */
    private boolean isInit;
    /**
     * Set from the IS_PUSH extra. It decides whether the paywall overlay may appear and hides the
     * share button for registered users.
     */
    private boolean isPush;
    private LAReplyVM replyVM;
    /**
     * Optional THEME extra. When present it replaces the theme of every reply that arrives, which
     * changes what saveToHistoric records.
     */
    private LATheme theme;
    /**
     * Kept as a field so its state can be saved and restored; it stays null until a reply has been
     * rendered.
     */
    private LAEmbeddedWebView webView;

    public static final String TEST = "test";
    public static final String THEMES = "themes";
    public static final String QUESTIONS = "questions";

    /*
    SYSTEM METHODS
    -----------------------------------------------------------------
    */

    /**
     * Initializes the UI
     *
     * @param savedInstanceState saved state
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind wires the @OnClick share handler, so it must run after the base class
        // has set up the activity.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Animations
        this.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        initGoogleTranslation();

        typeParent = "pregunta";

        // The activity passes itself as both context and ReplyListener, so loaded replies come
        // back through onGetReplySuccess.
        replyVM = LAReplyVM.getInstance(this, this);

        // Must run before getReply, because a deep link may set code, and loadReply reads code.
        getExtrasFromIntent();
        getReply();

        // Shows the loading indicator in every case, and adds the paywall too when the push
        // conditions hold.
        showGoPlusOverlayIfNeeded();

        // Guests only get the toolbar actions. Registered users also get the validator button and
        // the full view setup, which changedToPlus can run again later.
        if (!UserController.isRegisteredUser()) {
            toolbarActions();
        } else {
            setValidatorBtn();
            initViews();
        }
    }

    /**
     * The overlay is added only for push-opened replies when there is no second user object or
     * that user is not plus. The fragment tag must match the lookup in changedToPlus, or the
     * overlay would never be removed.
     */
    private void showGoPlusOverlayIfNeeded() {
        if (isPush && (SelvoNex.getInstance().getUser_2() == null || !SelvoNex.getInstance().getUser_2().isPlus())) {
            Fragment paywallFrag = new LPPaywallReplyFragment(ReplyActivity.this, null);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragmentGoPlus, paywallFrag, "LPPaywallReplyFragment");
            transaction.commit();
            Button btnBack = findViewById(R.id.ivBackNoPlus);
            btnBack.setOnClickListener(view -> {
                    onBackPressed();
                });
            btnBack.setVisibility(View.VISIBLE);
        }
        initLoading(true);
    }

    /**
     * Sets the path of the reply as visited
     */
    private void setPath() {
        // Stores the reply under its code in the shared path tracker. initReply reads this path
        // for the start metric and initValidationIcon reads it for the icon, so it must be set
        // before either runs.
        PathTrackerSingleton.getInstance().setPath(reply.getCode(), reply);
    }

    /**
     * Also called from changedToPlus after the paywall is removed, so each step must tolerate
     * running again.
     */
    protected void initViews() {
        titles();
        toolbarActions();
        initOpinionBox();
        initReferral();
        setAdeslas();
        initInteractiveView();
    }

    /**
     * Sets up the optional LAUser interactions with the content
     */
    protected void initInteractiveView () {
        // Runs on every reply load as well as from initViews. Guests lose the consultation footer
        // and the featured list; registered users lose only the share button on push-opened
        // replies.
        if (!UserController.isRegisteredUser()) {
            // If guest, don't show the following
            findViewById(R.id.footer_consultation_layout).setVisibility(View.GONE);
            findViewById(R.id.footer_reply_list_featured_container).setVisibility(View.GONE);
        } else {
            if (isPush) {
                findViewById(R.id.reply_lyt_share).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the campaign logo when the campaign controller says it applies; otherwise the logo
     * keeps the visibility set in the layout.
     */
    protected void setAdeslas() {
        if (AdeslasController.Companion.isAdeslas()) {
            ((ImageView) findViewById(R.id.reply_img_logo_adeslas)).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs its body only once per activity, guarded by isInit. Metrics are skipped for news
     * replies. Any exception while building or sending them, including a null user, is caught so
     * that rendering still goes ahead.
     */
    private void initReply() {
        if (!isInit) {
            if (!this.reply.backID.equals(SelvoNexConstants.NEWS_ID)) {
                try {
                    //metrica FIN_CONSULTA
                    MetricUploader.sendMetricWithValue("Consulta_FIN", jumps);

                    //metrica RESPUESTA_INI
                    MReplies mReplies = new MReplies(this.reply.getCode(), user.getId(), jumps, PathTrackerSingleton.getInstance().getPath(), LocaleManager.getLanguage());
                    MetricUploader.sendMetric("Respuesta_INI", this.reply.getCode(), mReplies, this, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Set before rendering, so a later call returns at once even if a rendering step
            // throws.
            isInit = true;

            setWebView();

            // Show the following links if any
            showOptionalInfo();

            if (reply.getTheme() != null) {
                // The history entry needs the theme name and its backID, so it is saved only when
                // the reply has a theme.
                saveToHistoric(reply.getTheme().getName(), reply.backID, reply.getTheme().backID, LAHistoricItem.THEME);
            }

            // Takes the code from the loaded reply, so later mastitis checks and chat links use
            // the server's code rather than the deep-link value.
            code = reply.getCode();
            isResponseTranslated();
            hideOpinionInNews(); // If user not an validator, don't show opinion box in news
            hideExpertBtnIfValidator();
            // The mastitis check needs a code; onResume repeats it once the code is known.
            if (code != null) {
                isMastitisShown();
            }
        }
    }

    private void setWebView() {
        this.webView = findViewById(R.id.reply_webview);
        // The HTML comes from the reply's localized description. The client comes from getClient,
        // so a subclass can swap the in-page browser.
        this.webView.setData(this, LAEmbeddedWebView.getData(this, this.reply.getLocalizedDescription()), getClient());
    }

    /**
     * Hook for subclasses that need a different browser client for the reply web view.
     */
    protected LAEmbeddedBrowser getClient() {
        return new LAEmbeddedBrowser(this);
    }

    private void isResponseTranslated() {
        // Hides the translate control only when the flag is explicitly false; a null flag leaves
        // it as it is.
        if (this.reply.getGoogleTranslation() != null && !this.reply.getGoogleTranslation()) {
            translate.setVisibility(View.GONE);
        }
    }

    private void setValidatorBtn() {
        fabValidator = findViewById(R.id.fab_selvonex_validator);
        // The click handler reads this.reply when tapped, sending the reply code as ITEM_CODE to
        // the validator form.
        fabValidator.setOnClickListener(view -> {
            Intent intent = new Intent(this, ValidatorFormActivity.class);
            intent.putExtra("ITEM_CODE", this.reply.getCode());
            startActivity(intent);
        });
        // Shown only when a user exists, that user has a validation round above zero, and the
        // intent asked for the validator form.
        if (user != null && user.getValidationRound() > 0 && showValidatorForm) {
            fabValidator.show();
        } else {
            fabValidator.hide();
        }
    }

    private void hideExpertBtnIfValidator() {
        // The expert button is created by the base class on demand, so it is initialised here
        // before its visibility can be changed.
        if (fab == null) {
            initFabExpert();
        }
        if (UserValidatorController.isValidator()) {
            fab.setVisibility(View.GONE);
        }
    }

    private void hideOpinionInNews() {
        // Applies only when the user's validation round is zero and the communication marker
        // equals "COMMUNICATION".
        if (user != null && user.getValidationRound() == 0 && communication != null && communication.equals("COMMUNICATION")) {
            // If user not an validator, don't show opinion box in news
            ConstraintLayout opinionLayout = findViewById(R.id.opinionLayout);
            opinionLayout.setVisibility(View.GONE);
        }
    }

    private void getReply() {
        // Starts the load by replyID and code, then observes the data; each emitted reply, null
        // included, goes to onGetReplySuccess.
        replyVM.loadReply(replyID, this.code);
        replyVM.getReplyData().observe(this,  this::onGetReplySuccess);
    }

    /**
     * Reads the optional theme, validator flag and push flag. Then, for a deep link, it sends a
     * Deeplink metric with the full URI before parsing. A web-host link needs at least two path
     * segments. For example, a path of /reply/abc gives "reply" and "abc", so code becomes "abc".
     * Any first segment other than "reply" leaves code unchanged.
     */
    private void getExtrasFromIntent() {
        Intent firstintent = getIntent();
        Bundle bundleBack = firstintent.getExtras();
        String lastParam = null;
        if (bundleBack != null) {
            if(bundleBack.containsKey("THEME")) {
                this.theme = (LATheme) bundleBack.getSerializable("THEME");
            }
            showValidatorForm = bundleBack.getBoolean("SHOW_VALIDATOR_FORM", false);
            isPush = bundleBack.getBoolean("IS_PUSH", false);
        }
        if(firstintent.getData() != null) {
            Uri uri = firstintent.getData();
            MetricUploader.sendMetricWithOrigin("Deeplink", uri.toString());
            String firstParam = "";
            if (uri.getScheme().equals("selvonex")) {
                firstParam = uri.getPath().split("/")[0];
                lastParam = uri.getLastPathSegment();
            } else if (uri.getHost().equals("nursingapp.example")) {
                if (uri.getPathSegments().size() >= 2) {
                    firstParam = uri.getPathSegments().get(0);
                    lastParam = uri.getPathSegments().get(1);
                }
            }
            if (firstParam.equals("reply")) {
                code = lastParam;
            }
        }
    }


    /*
    ACTIONS
    -----------------------------------------------------------------
    */

    /**
     * Links to the consultation forum
     */
    @Override
    public void showChat() {
        // Uses the loaded reply's code first and falls back to code. If neither exists, the chat
        // opens without a reply code.
        Intent intent = new Intent(this, CustomConversationActivity.class);
        if(this.reply != null) {
            intent.putExtra("replyCode", this.reply.getCode());
        }else if(code != null){
            intent.putExtra("replyCode", code);
        }
        intent.putExtra("FROM", "reply");
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 500 is handled, and only RESULT_OK reopens the chat; every other
        // result is ignored.
        switch(requestCode) {
            case 500:
                if(resultCode == RESULT_OK){
                    showChat();
                }
                break;
        }
    }

    /**
     * Measures each adapter item at the list's width with unspecified height, reusing one item
     * view as the convert view. The list height becomes the sum plus dividers between items. For
     * example, three 40px items with a 2px divider give 120 + 2 × 2 = 124.
     */
    protected void adaptListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listadp = listView.getAdapter();
        if (listadp == null) {
            return;
        }
        int totalHeight = 0;
        int width = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        View listItem = null;
        for (int i = 0; i < listadp.getCount(); i++) {
            listItem = listadp.getView(i, listItem, listView);
            if (i == 0) {
                // Only the first item gets explicit layout params; later items reuse the same view
                // through convertView.
                listItem.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            listItem.measure(width, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listadp.getCount() - 1));
        listView.setLayoutParams(params);
    }


    /**
     * Creates a temp .pdf file in the external storage root and downloads the URL into it with a
     * GET. On success it opens the file if it exists. A failed download is only logged, and a
     * failure to create the file is printed and abandons the download.
     */
    private void downloadAndOpenFile(final String url) {
        File outputFile;
        File fileStorageDir = Environment.getExternalStorageDirectory();
        try {
            outputFile = File.createTempFile("temp", ".pdf", fileStorageDir);

        final File finalOutputFile = outputFile;
            new AsyncFileDownloader(ReplyActivity.this, url, "Get", null, outputFile.getAbsolutePath(), new AsyncFileDownloader.HttpDownloadFileCallback() {
                @Override
                public void onFailure(Response response) {
                    Log.d("Loader", "FAIL");
                }

                @Override
                public void onSuccess(Response response) {
                    if (finalOutputFile.exists()) {
                        Log.d("Loader", "SUCCESS");
                        String fileName = finalOutputFile.getAbsolutePath();
                        File pdfFile = new File(fileName);
                        openFile(pdfFile);
                    }
                }
            }, true).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Picks a MIME type by substring tests on the path, and the first match wins; for example, a
     * name ending ".pdf" becomes application/pdf. If no viewer app can handle it, a toast is shown
     * instead of crashing.
     */
    private void openFile(File url) {

        try {
            Uri uri = Uri.fromFile(url);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            if(url.toString().contains(".doc") || url.toString().contains(".docx")) {
                // Word document
                intent.setDataAndType(uri, "application/msword");
            } else if(url.toString().contains(".pdf")) {
                // PDF file
                intent.setDataAndType(uri, "application/pdf");
            } else if(url.toString().contains(".ppt") || url.toString().contains(".pptx")) {
                // Power Point file
                intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
            } else if(url.toString().contains(".xls") || url.toString().contains(".xlsx")) {
                // Excel file
                intent.setDataAndType(uri, "application/vnd.ms-excel");
            } else if(url.toString().contains(".zip") || url.toString().contains(".rar")) {
                // Archive file
                intent.setDataAndType(uri, "application/zip");
            } else if(url.toString().contains(".rtf")) {
                // RTF file
                intent.setDataAndType(uri, "application/rtf");
            } else if(url.toString().contains(".wav") || url.toString().contains(".mp3")) {
                // Audio file
                intent.setDataAndType(uri, "audio/x-wav");
            } else if(url.toString().contains(".gif")) {
                // GIF file
                intent.setDataAndType(uri, "image/gif");
            } else if(url.toString().contains(".jpg") || url.toString().contains(".jpeg") || url.toString().contains(".png")) {
                // Image file
                intent.setDataAndType(uri, "image/jpeg");
            } else if(url.toString().contains(".txt")) {
                // Text file
                intent.setDataAndType(uri, "text/plain");
            } else if(url.toString().contains(".3gp") || url.toString().contains(".mpg") ||
                    url.toString().contains(".mpeg") || url.toString().contains(".mpe") || url.toString().contains(".mp4") || url.toString().contains(".avi")) {
                // Video files
                intent.setDataAndType(uri, "video/*");
            } else {
                // Unknown extension: Android lets the user choose among all installed applications
                intent.setDataAndType(uri, "*/*");
            }
            // Opens the viewer in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No se ha podido abrir el documento seleccionado", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Show all the optional information that is not mandatory.
     */
    private void showOptionalInfo() {
        // The views are bound first because both getMaybeInterestedInInfo and the final header
        // check read their visibility.
        this.imageLayout = findViewById(R.id.replyImageAux);
        this.testLayout = findViewById(R.id.replyTestList);
        this.maybeInterestedInLayout = findViewById(R.id.replyMaybeInterestedInList);
        this.linkLayout =  findViewById(R.id.replyLinkText);
        this.fileLayout =  findViewById(R.id.replyFileText);
        getMaybeInterestedInInfo();

        // Image to show in the header
        if (this.reply.getImage() != null && !this.reply.getImage().equals("")) {
            this.imageLayout.setVisibility(View.VISIBLE);
            String url = ValidatorUtils.getValidUrlImageString(this.reply.getImage());
            Glide.with(this).load(Uri.parse(url)).into(this.imageLayout);
        } else {
            this.imageLayout.setVisibility(View.GONE);
        }


        // File to show in the footer
        if (this.reply.getAttachment() != null && !this.reply.getAttachment().equals("")) {
            this.fileLayout.setVisibility(View.VISIBLE);
            final String attachment = this.reply.getAttachment();
            this.fileLayout.setText(attachment);
            this.fileLayout.setOnClickListener(v -> {
                MetricUploader.sendMetric("Respuesta_ACT_FILE");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(attachment));
                startActivity(intent);
            });
        } else {
            this.fileLayout.setVisibility(View.GONE);
        }

        // Link to show in the footer
        if (this.reply.getLink() != null && !this.reply.getLink().equals("")) {
            this.linkLayout.setVisibility(View.VISIBLE);
            final String link = this.reply.getLink();
            this.linkLayout.setText(link);
            this.linkLayout.setOnClickListener(v -> goToLink(link));
        } else {
            this.linkLayout.setVisibility(View.GONE);
        }

        // Runs after all four sections have their visibility set, because the header depends on
        // them.
        setMaybeInterestedInVisibility();
    }

    /**
     * Opens the given link.
     * @param link String to go to
     */
    protected void goToLink(String link) {
        // Sends the link metric except for news replies, then delegates navigation to
        // NavigationUtils.
        if (!this.reply.backID.equals(SelvoNexConstants.NEWS_ID)) {
            MetricUploader.sendMetric("Respuesta_ACT_LINK");
        }
        NavigationUtils.goToLink(this, link);
    }

    /**
     * Sets the visibility of the header for optional information
     */
    protected void setMaybeInterestedInVisibility() {
        // The header is visible only when the configuration flag is on and at least one of the
        // four sections is not GONE. A failed font load is logged and the header stays visible
        // with its default font.
        int visibility = View.GONE;
        if (LAConfiguration.showTopSecret()) {
            if (testLayout.getVisibility() != View.GONE || maybeInterestedInLayout.getVisibility() != View.GONE || linkLayout.getVisibility() != View.GONE || fileLayout.getVisibility() != View.GONE) {
                visibility = View.VISIBLE;
            }
        }
        TextView maybeInterestedInHeader = findViewById(R.id.titleMoreInfo);
        maybeInterestedInHeader.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            try {
                Typeface dosisExtraBold = ResourcesCompat.getFont(this, R.font.dosis_extrabold);
                maybeInterestedInHeader.setTypeface(dosisExtraBold);
            } catch (Exception e) {
                Log.e("ReplyActivity", "Failed to load dosis font");
            }
        }
    }

    /**
     * Shows the tests that may be related to the question
     */
    private void setMaybeInterestedInTest() {
        // An empty or null list hides the tests section; otherwise setRelatedTests fills and sizes
        // it.
        ArrayList<LATest> relatedTests = reply.getRelatedTests();
        if (relatedTests == null || relatedTests.size() == 0) {
            this.testLayout.setVisibility(View.GONE);
        } else {
            setRelatedTests(reply.getRelatedTests());
        }
    }

    /**
     * Shows the tests and questions/themes that may be related to the question
     */
    private void getMaybeInterestedInInfo() {
        setMaybeInterestedInTest();
        setMaybeInterestedIn();
    }

    /**
     * Shows the questions/themes that may be related to the question
     */
    private void setMaybeInterestedIn() {
        // Null lists become empty ones, so the size checks below cannot fail. When both lists are
        // empty the section is hidden. Otherwise MoreInfoVM is queried only when the configuration
        // flag is on, and its results come back through the MoreInfoListener callbacks.
        ArrayList<LATheme> relatedThemes = this.reply.getRelatedThemes() != null ? this.reply.getRelatedThemes() : new ArrayList<>();
        ArrayList<LAQuestion> relatedQuestions = this.reply.getRelatedQuestions() != null ? this.reply.getRelatedQuestions() : new ArrayList<>();
        if ((relatedQuestions == null && relatedThemes == null) || (relatedQuestions.size()==0 && relatedThemes.size()==0)) {
            this.maybeInterestedInLayout.setVisibility(View.GONE);
        } else if (LAConfiguration.showTopSecret()) {
            new MoreInfoVM(this, this).getMaybeInterestedIn(relatedQuestions, relatedThemes);
        }
    }

    /*
    LANotice
    -----------------------------------------------------------------
    */

    /**
     * Opens the given question
     * @param question LAQuestion to go to
     */
    @Override
    public void goToQuestion(LAQuestion question, boolean showValidatorForm) {
        // JUMPS is incremented so the next screen's metrics record one more step of navigation
        // depth.
        Intent intent = new Intent(this, QuestionActivity.class);
        intent.putExtra("QUESTION", question);
        intent.putExtra("BABY_ID", baby);
        intent.putExtra("JUMPS", jumps + 1);
        intent.putExtra("SHOW_VALIDATOR_FORM", showValidatorForm);
        startActivity(intent);
    }

    /**
     * Shows no information message when no related questions/themes
     */
    @Override
    public void showMsgNoInfo() {
        DialogUtils.showMsgNoInfo(this);
    }

    /**
     * Shows the alert notice
     * @param notice notice to show
     */
    @Override
    public void showNotice(LANotice notice, DialogUtils.ShowMessageCallback callback) {
        // Wraps the caller's callback so that a null callback is allowed; both buttons simply
        // forward when it is set.
        DialogUtils.showInfoMsg(this, notice.getLocalizedText(), new DialogUtils.ShowMessageCallback() {
            @Override
            public void Ok() {
                if (callback != null) {
                    callback.Ok();
                }
            }

            @Override
            public void No() {
                if (callback != null) {
                    callback.No();
                }
            }
        });
    }

    /**
     * Opens the given theme
     * @param theme LATheme to go to
     */
    protected void goToTheme(final LATheme theme) {
        // The super view model resolves the theme and reports back through this activity's
        // ThemeToQuestionListener methods.
        ThemeToQuestionSVM themeToQuestionSVM = new ThemeToQuestionSVM(this, this);
        themeToQuestionSVM.onClickTheme(theme);
    }

    /*
    AUX
    -----------------------------------------------------------------
    */

    /**
     * Builds the share link of the reply and shares it.
     */
    @OnClick(R.id.reply_lyt_share)
    @Override
    protected void shareListener() {
        // Builds the link in three steps. First it puts replyID into the reply URL with the
        // tracking parameters. Then it URL-encodes the whole URL in UTF-8, turning ':' and '/'
        // into percent escapes. Finally it embeds the encoded URL as the link parameter of the
        // dynamic-link URL. The base class then shares shareUrl, and an encoding failure shows a
        // generic error toast.
        try {
            shareUrl = String.format("https://nursingapp.example/reply/%1$s?utm_source=app&utm_medium=consultation&utm_campaign=share-reply",replyID);
            shareUrl = URLEncoder.encode(shareUrl, StandardCharsets.UTF_8.name());
            shareUrl = String.format("https://links.nursingapp.example?apn=es.selvonex.selvonex&ibi=es.selvonex.selvonex&isi=APP_STORE_ID&link=%1$s&apn=es.selvonex.selvonex&ibi=es.selvonex.selvonex&isi=APP_STORE_ID&utm_source=app&utm_medium=consultation&utm_campaign=share-reply&pt=PROVIDER_TOKEN&ct=share-reply&mt=8",shareUrl);
            super.shareListener();
        } catch (UnsupportedEncodingException e) {
            Toast.makeText(this, getString(R.string.error_unspecified), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void opinionKOListener() {
        // Records the negative opinion before the base class handles it.
        MetricUploader.sendMetric("Opinion_KO");
        super.opinionKOListener();
    }

    @Override
    protected void opinionOKListener() {
        // Records the positive opinion before the base class handles it.
        MetricUploader.sendMetric("Opinion_OK");
        super.opinionOKListener();
    }

    @Override
    public void opinionFeedbackListener() {
        // Records the feedback action before the base class handles it.
        MetricUploader.sendMetric("Opinion_FEEDBACK");
        super.opinionFeedbackListener();
    }

    @Override
    protected void homeListener() {
        // Sends the home metric except for news replies, then runs the base navigation.
        if (!this.reply.backID.equals(SelvoNexConstants.NEWS_ID)) {
            MetricUploader.sendMetric("Respuesta_ACT_HOME");
        }
        super.homeListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recreates the view model if it was lost. The validation icon and the mastitis block are
        // refreshed on every resume, which on first start may happen before code is known.
        if (replyVM == null) {
            replyVM = LAReplyVM.getInstance(this, this);
        }
        initValidationIcon();
        if (code != null) {
            isMastitisShown();
        }
    }

    protected void isMastitisShown() {
        if (code != null) {
            // The controller gets the reply root layout, the code and the title and call-to-action
            // views to decide what to show.
            MastitisProjectController.isMastitisProjectShown(findViewById(R.id.reply_lyt), code, tvMtTitle, tvMtCTA);
        }
    }

    private void initValidationIcon() {
        // The icon is updated only for validators who were sent here with the validator form flag,
        // using the tracked path.
        if (UserValidatorController.isValidator() && showValidatorForm) {
            ImageView ic_validation = findViewById(R.id.reply_ic_validation);
            UserValidatorController.isPathValidated(this, PathTrackerSingleton.getInstance().getPath(), ic_validation);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Skipped until initReply has created the web view.
        if (webView != null) {
            webView.saveState(outState);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores only if the web view already exists at restore time; otherwise the saved state
        // is not applied.
        if (webView != null) {
            webView.restoreState(savedInstanceState);
        }
    }

    /*
    REPLY LISTENER
    -----------------------------------------------------------------
    */

    @Override
    public void onGetReplySuccess(LAReply response) {
        // A null reply shows the no-reply message. Otherwise the code is updated and the extra
        // theme applied. setPath must come before initReply, whose start metric reads the tracked
        // path.
        if (response != null) {
            code = response.getCode();
            this.reply = response;
            if (theme != null) {
                this.reply.setTheme(theme);
            }
            setPath();
            initReply();
            initInteractiveView();
        } else {
            showMsgNoReply();
        }
    }

    /*
    TESTS LISTENER
    -----------------------------------------------------------------
    */

    public void setRelatedTests(List<LATest> tests) {
        // Fills the tests list and sizes it to its content. Tapping a test opens the test screen.
        // Tests whose scoring type is "letras" also get an empty MAP extra, and each tap sends
        // both the action metric and a Test_INI metric with the test's name.
        this.testLayout.setVisibility(View.VISIBLE);

        final ReplyLinkTestAdapter adapterList = new ReplyLinkTestAdapter(this, tests);
        this.testLayout.setAdapter(adapterList);
        adaptListViewHeightBasedOnChildren(this.testLayout);

        this.testLayout.setOnItemClickListener((adapterView, view, position, id) -> {
            MetricUploader.sendMetric("Respuesta_ACT_TEST");
            LATest test = (LATest) adapterList.getItem(position);
            Intent intent = new Intent(this, QuestionsTestActivity.class);
            intent.putExtra("TEST", test);
            if (test.getTypePunctuation() != null && test.getTypePunctuation().equals("letras")) {
                intent.putExtra("MAP", new HashMap<String, String>());
            }
            MetricUploader.sendMetricWithOrigin ("Test_INI", test.getLocalizedName());
            startActivity(intent);
        });

        setMaybeInterestedInVisibility();
    }

    @Override
    public void onBackPressed() {
        // Checks reply for null because back can be pressed before the load finishes.
        if (reply != null && !this.reply.backID.equals(SelvoNexConstants.NEWS_ID)) {
            MetricUploader.sendMetric("Respuesta_ACT_BACK");
        }
        super.onBackPressed();
    }

    /*
    LINKS LISTENER
    -----------------------------------------------------------------
    */

    @Override
    public void onGetMaybeInterestedIn(List<LATheme> themes, List<LAQuestion> questions) {
        // The adapter mixes themes and questions. A tap dispatches on the item's runtime type:
        // themes go through the super view model, and questions open directly with the validator
        // flag. Any other type does nothing.
        this.maybeInterestedInLayout.setVisibility(View.VISIBLE);
        final ReplyLinkGPAdapter adapterList = new ReplyLinkGPAdapter(this, themes, questions);
        this.maybeInterestedInLayout.setAdapter(adapterList);
        adaptListViewHeightBasedOnChildren(this.maybeInterestedInLayout);
        this.maybeInterestedInLayout.setOnItemClickListener((adapterView, view, position, id) -> {
            MetricUploader.sendMetric("Respuesta_ACT_QTI");
            Object object = adapterList.getItem(position);
            if(object instanceof LATheme){
                goToTheme((LATheme) object);
            }else if(object instanceof LAQuestion){
                NavigationUtils.goToQuestion(this, (LAQuestion) object, showValidatorForm);
            }
        });

        setMaybeInterestedInVisibility();
    }

    @Override
    public void onDestroy() {
        // Lets the application check that a main screen exists before this activity goes away.
        SelvoNex.getInstance().checkIsMainSet(this);
        super.onDestroy();
    }

    /**
     * Theme lists reported by ThemeToQuestionSVM are not used on this screen.
     */
    @Override
    public void showThemes(List<LATheme> themes) {
        // DO NOTHING
    }

    @Override
    public void changedToPlus() {
        // Hides loading, removes the paywall by its tag if present, and then builds the full views
        // that were withheld from the push-opened reply.
        initLoading(false);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("LPPaywallReplyFragment");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
        this.dismissLoading();
        initViews();
    }

    @Override
    public void startLoading() {
        // Called by the view models when background work starts; shows the loader without the flag
        // that onCreate used.
        initLoading(false);
    }

    @Override
    public void stopLoading() {
        // Called by the view models when their background work ends.
        this.dismissLoading();
    }
}
