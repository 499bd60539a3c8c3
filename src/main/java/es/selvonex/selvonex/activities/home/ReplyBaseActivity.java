/*
 * Supplies the shared behaviour of reply screens: onCreate inflates the common reply layout, binds
 * the annotated views, copies the launch extras into protected fields, records pending AI feedback
 * and sets up the expert button, while subclasses call the other init methods and implement
 * showChat. The reply code, typeParent and shareUrl fields then feed the vote, share, metric and
 * contact-us calls. Votes go to the server through Retrofit, and their callbacks hide the feedback
 * box or open contact us. Back navigation pops the last entry of the shared path tracker, and
 * saveToHistoric stores the tracked path in the history table.
 */
package es.selvonex.selvonex.activities.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.adapters.home.FeaturedAdapter;
import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.common.components.ReferralComponent;
import es.selvonex.selvonex.constants.SelvoNexConstants;
import es.selvonex.selvonex.controllers.common.UserController;
import es.selvonex.selvonex.listener.LASmoochDelegateSingleton;
import es.selvonex.selvonex.model.room.entities.common.LAHistoricItem;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.consultation.LAReply;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.viewmodel.LAHistoricItemVM;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.Vote;
import es.selvonex.selvonex.singletons.AIMessageSingleton;
import es.selvonex.selvonex.singletons.commons.PathTrackerSingleton;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.FeaturedCardsUtils;
import es.selvonex.selvonex.utils.MastitisUtils;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.Utils;
import es.selvonex.selvonex.utils.ValidatorUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Subclasses must implement showChat, which the OK button of the expert dialog calls.
 */
public abstract class ReplyBaseActivity extends BaseActivity implements LASmoochDelegateSingleton.SmoochListenerInterface  {

    protected String title;
    protected String subtitle;
    protected String imageFile;
    /**
     * Server id of the reply: -1 when the REPLY_ID extra is absent, and then replaced by
     * reply.backID if a reply object was passed.
     */
    protected int replyID;
    protected int jumps;
    protected Dialog dialogBrands;
    protected String shareUrl;
    protected String typeParent;
    protected String from;
    protected Baby baby;
    /**
     * Reply code sent with votes, metrics and contact us. It starts empty, but getIntentParams
     * overwrites it with the REPLY_CODE extra, which is null when that key is missing.
     * initFabExpert replaces it with reply.getCode() when chat is shown and a reply exists.
     */
    protected String code = "";
    protected LAReply reply;
    protected ImageView headerImage;
    protected RelativeLayout fab;
    protected ImageView translate;
    /**
     * Set from the COMMUNICATION extra. The exact value "COMMUNICATION" hides the expert button
     * and the opinion layout for users in validation round 0.
     */
    protected String communication;
    protected LATheme theme;
    /**
     * Every bound view except cardInvitation is optional, so it is null when the layout lacks it.
     */
    @BindView(R.id.reply_dp_tv_more) TextView tvDPMore;
    @BindView(R.id.reply_dp_tv_cta) TextView tvDPCTA;
    @BindView(R.id.reply_mt_tv_title) TextView tvMtTitle;
    @BindView(R.id.reply_mt_tv_cta) TextView tvMtCTA;
    @BindView(R.id.lyt_invite_card) LinearLayoutCompat cardInvitation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply);
        // For BlogPostActivity this class binds nothing, so the annotated views and click handlers
        // stay unset unless that subclass binds them itself.
        if (!(this instanceof BlogPostActivity)){
            ButterKnife.bind(this);
        }

        // Extras must be read first, because initFabExpert uses communication and reply, which
        // getIntentParams fills.
        getIntentParams();
        saveAIFeedbackOptions();
        initFabExpert();
    }

    /**
     * Without extras, every field keeps its default. REPLY_ID defaults to -1 and JUMPS to 1. When
     * a REPLY object is present and no valid id came in, its backID becomes the id: REPLY_ID
     * absent and backID 42 gives replyID 42. If reading or casting REPLY throws, the exception is
     * ignored and reply keeps its previous value.
     */
    private void getIntentParams(){
        if (getIntent().getExtras() != null) {
            imageFile = getIntent().getExtras().getString("IMAGE_FILE");
            replyID = getIntent().getExtras().getInt("REPLY_ID", -1);
            code = getIntent().getExtras().getString("REPLY_CODE");
            jumps = getIntent().getExtras().getInt("JUMPS", 1);
            baby = (Baby) getIntent().getExtras().getSerializable("BABY_ID");
            communication = getIntent().getExtras().getString("COMMUNICATION");
            theme = (LATheme) getIntent().getExtras().get("THEME");
            try{
                reply = (LAReply) getIntent().getExtras().get("REPLY");
                if (reply != null && replyID < 0) replyID = reply.backID;
            }catch(Exception e){}

        }
    }

    /**
     * Underlines the whole "more" text by spanning index 0 to its length. It then tries to give
     * both DP texts the dosis_bold font; if loading the font throws, the texts keep their current
     * typeface.
     */
    protected void initDPCard(){
        SpannableString content = new SpannableString(tvDPMore.getText());
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        tvDPMore.setText(content);
        try{
            Typeface tf = ResourcesCompat.getFont(this, R.font.dosis_bold);
            tvDPCTA.setTypeface(tf);
            tvDPMore.setTypeface(tf);
        }catch(Exception e){}
    }

    /**
     * The invitation card is built and shown for every app language except "pt". For "pt" it keeps
     * the visibility set in the layout.
     */
    protected void initReferral(){
        if (!LocaleManager.getLanguage().equals("pt")) {
            new ReferralComponent(this, cardInvitation, "reply");
            cardInvitation.setVisibility(View.VISIBLE);
        }
    }



    /**
     * While an AI message flow is in progress, this clears the dropped-feedback preference, stores
     * the current AI message as JSON as finished feedback, and returns RESULT_OK to the caller.
     * onStop clears that in-progress flag.
     */
    private void saveAIFeedbackOptions(){
        if (AIMessageSingleton.getInstance().isAIMessagePerforming()){
            PreferencesManager.getInstance().setNeedsToShowAIFeedbackDropped(null);
            PreferencesManager.getInstance().setNeedsToShowAIFeedbackFinished(AIMessageSingleton.getInstance().toJson());
            setResult(RESULT_OK);
        }
    }

    /**
     * Bound both to the mastitis card and to its top text, so a tap on either sends MT_REPLY with
     * the reply code and starts the mastitis flow.
     */
    @Optional
    @OnClick({R.id.mastitis_reply_card, R.id.reply_mt_tv_top})
    public void onClickMastitisCard(){
        MetricUploader.sendMetricWithOrigin("MT_REPLY", code);
        MastitisUtils.showMastitisFlow(this);
    }

    /**
     * The button ends up visible only when chat is enabled, the user is registered with no
     * validation round above 0, and the round-0 plus "COMMUNICATION" case does not apply. Example:
     * registered, round 0, communication null; the first block shows the button and the second
     * check keeps it. A user with round 1 is hidden by the second check, whatever the first block
     * did.
     */
    protected void initFabExpert() {
        fab = findViewById(R.id.reply_fab_expert);
        if (Utils.showChat()){
            fab.setOnClickListener(v -> customSelvonexExpertDialog());
            if(user!=null && user.getValidationRound()==0) {
                if (communication != null && communication.equals("COMMUNICATION")) {
                    ((ConstraintLayout) findViewById(R.id.opinionLayout)).setVisibility(View.GONE);
                    fab.setVisibility(View.GONE);
                } else {
                    fab.setVisibility(View.VISIBLE);
                }
            }
            // This second check sets the final state: it overrides the first block for users past
            // round 0 or unregistered, and leaves the round-0 "COMMUNICATION" case hidden. A
            // registered user with no user object gets the button.
            if (user != null && user.getValidationRound()>0 || !UserController.isRegisteredUser()) fab.setVisibility(View.GONE);
            else if (UserController.isRegisteredUser() && !(user != null && user.getValidationRound()==0 && "COMMUNICATION".equals(communication))) fab.setVisibility(View.VISIBLE);
            // The code from the reply object wins over the REPLY_CODE extra, but only when chat is
            // enabled.
            if (reply!=null) code = reply.getCode();
        }else fab.setVisibility(View.GONE);

    }

    /**
     * Maps featured position 0 to the chat card key; getFeaturedItems turns this map into the
     * adapter's item list.
     */
    private HashMap<Integer, String> getFeaturedInfo(){
        HashMap<Integer, String> hashMap = new HashMap<>();
        hashMap.put(0, "REPLY_chat_selected");

        return hashMap;
    }

    /**
     * The adapter gets the origin label and the reply code as it stands at call time.
     */
    private FeaturedAdapter getFeaturedItems(HashMap<Integer, String> infoMap, String origen){
        return new FeaturedAdapter(this, FeaturedCardsUtils.getFeaturedItemsList(infoMap, this) ,false, origen, code);
    }

    /**
     * The header is loaded only when an image file name was passed. ValidatorUtils turns the name
     * into a URL, Glide loads it, and only then is the view made visible.
     */
    protected void titles() {
        headerImage = findViewById(R.id.headerImage);
        if (imageFile!=null && imageFile.length() > 0) {
            String link = ValidatorUtils.getValidUrlImageString(imageFile);
            Glide.with(this)
                    .load(link)
                    .into(headerImage);
            headerImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Back goes through onBackPressed, so the tracker pop and the transition apply. The home
     * button is hidden for unregistered users.
     */
    protected void toolbarActions(){
        Button btnBack = findViewById(R.id.ivBack);
        btnBack.setOnClickListener(v -> onBackPressed()
        );

        ImageView btnHome = findViewById(R.id.ivHome);

        if (UserController.isRegisteredUser()){
            btnHome.setOnClickListener(v -> homeListener());
        }else{
            btnHome.setVisibility(View.GONE);
        }
    }

    /**
     * Thumbs down sends a negative vote and then opens contact us, thumbs up sends a positive
     * vote, and the feedback button opens contact us with the opinion box.
     */
    protected void initOpinionBox() {
        findViewById(R.id.reply_img_thumbs_down).setOnClickListener(v -> opinionKOListener()
        );

        findViewById(R.id.reply_img_thumbs_up).setOnClickListener(v -> opinionOKListener()
        );

        findViewById(R.id.reply_btn_feedback).setOnClickListener(v -> opinionFeedbackListener()
        );
    }

    protected void initGoogleTranslation(){
        translate = findViewById(R.id.googletranslate);
        if (LocaleManager.getLanguage().equals("en")) {
            translate.setVisibility(View.VISIBLE);
        }else{
            translate.setVisibility(View.GONE);
        }
    }

    /**
     * OK sends the no-reply metric and closes the screen; No leaves it open.
     */
    protected void showMsgNoReply(){
        DialogUtils.showInfoMsg(this, getString(R.string.consultation_no_question_found), new DialogUtils.ShowMessageCallback() {
            @Override
            public void Ok() {
                MetricUploader.sendMetric("Consulta_NOREPLY");
                finish();
            }

            @Override
            public void No() {

            }
        });
    }

    protected void shareListener() {
        MetricUploader.sendMetric("Respuesta_ACT_SHARE");
        // The share text is the reply_share_text string formatted with shareUrl.
        NavigationUtils.shareText(this, getString(R.string.reply_share_text, shareUrl), null);
    }


    /**
     * The feedback box is hidden before the request. Contact us opens without the opinion box once
     * the server answers, whatever the HTTP status, since Retrofit passes any HTTP response to
     * onResponse. On a network failure nothing more happens.
     */
    protected void opinionKOListener() {
        Vote vote = new Vote();
        vote.setUser(user);
        vote.setType(typeParent);
        vote.setCode(code);
        vote.setPositive(false);
        showRateLayout(false);

        RetrofitSingleton.getInstance().getSelvoNexApi().vote(LocaleManager.getLanguage(), vote).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                openContactUsActivity(false);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }

    protected void openContactUsActivity(boolean showOpinionBox) {
        // Passes 1, the same value onActivityResult tests for before hiding the feedback box on
        // RESULT_OK.
        NavigationUtils.goToContactUs(this, 1, code, null, showOpinionBox);
    }

    /**
     * Unlike the negative vote, the feedback box stays visible until the server answers; then a
     * thank-you toast shows and the box is hidden. A network failure leaves the box shown.
     */
    protected void opinionOKListener() {
        Vote vote = new Vote();
        vote.setUser(user);
        vote.setType(typeParent);
        vote.setCode(code);
        vote.setPositive(true);

        RetrofitSingleton.getInstance().getSelvoNexApi().vote(LocaleManager.getLanguage(), vote).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Toast.makeText(ReplyBaseActivity.this, getString(R.string.generic_msg_thanks), Toast.LENGTH_SHORT).show();
                showRateLayout(false);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    protected void opinionFeedbackListener() {
        openContactUsActivity(true);
    }

    /**
     * The one-argument Html.fromHtml is deprecated from API 24 (N); legacy mode is used there
     * instead.
     */
    protected static Spanned fromHtml(String source) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(source);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode==RESULT_OK) {
            showRateLayout(false);
        }
    }

    protected void showRateLayout(boolean show) {
        LinearLayout lyt = findViewById(R.id.reply_lyt_feedback);
        if (show) {
            lyt.setVisibility(View.VISIBLE);
        } else {
            lyt.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the dialogBrands field, so the close handler dismisses this same dialog. The body text
     * is the conversation_dialog_info string parsed as HTML.
     */
    protected void showCustomDialogAlert() {
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        tm.getNetworkCountryIso();

        dialogBrands = new Dialog(this);
        dialogBrands.setContentView(R.layout.dialog_reply_fab_expert_more_info);
        TextView contentCustomDialog = dialogBrands.findViewById(R.id.txtvw_contentCustomDialog);
        TextView txtwMsg = dialogBrands.findViewById(R.id.txtvw_closeDialog);

        contentCustomDialog.setText(Html.fromHtml(getString(R.string.conversation_dialog_info)));
        txtwMsg.setText(getString(R.string.action_close));

        txtwMsg.setOnClickListener(v -> dialogBrands.dismiss()
        );

        dialogBrands.show();
    }

    public void customSelvonexExpertDialog() {
        showOldDialog();
    }

    public abstract void showChat();

    /**
     * This local dialogBrands shadows the field, so the field is left untouched. OK opens the chat
     * through the subclass and then closes the dialog. More information sends a metric and opens
     * the project screen while the dialog stays open.
     */
    protected void showOldDialog(){
        Dialog dialogBrands = new Dialog(this);
        dialogBrands.setContentView(R.layout.dialog_consultation_chat_blog);
        Button dialogButtonOK = dialogBrands.findViewById(R.id.chat_brand_boton_OK);
        Button moreInformation = dialogBrands.findViewById(R.id.chat_brand_moreInformation);
        dialogButtonOK.setOnClickListener(v -> {
            showChat();
            dialogBrands.dismiss();
        });
        moreInformation.setOnClickListener(v -> {
            MetricUploader.sendMetric("SC_view_info");
            showOurProject();
        });
        // Parameters are copied from the dialog window so that only width and height change. They
        // are applied after show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        if (dialogBrands.getWindow() != null) {
            lp.copyFrom(dialogBrands.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        dialogBrands.show();
        dialogBrands.getWindow().setAttributes(lp);
    }

    protected void showOurProject(){
        startActivity(new Intent(this, OurProjectActivity.class));
    }

    @Override
    protected void onStop() {
        // Clears the AI in-progress flag that saveAIFeedbackOptions checks on creation.
        AIMessageSingleton.getInstance().setAIMessagePerforming(false);
        super.onStop();
    }

    protected void homeListener() {
        NavigationUtils.goToHome(this);
    }

    @Override
    public void onBackPressed() {
        // The tracker pop happens before super, which may finish the activity.
        PathTrackerSingleton.getInstance().removeLastPath();
        super.onBackPressed();
        // The slide-back animation is applied only when checkIsMainSet returns true.
        if (SelvoNex.getInstance().checkIsMainSet(this)){
            this.overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        }
    }

    /**
     * An entry is saved only while a navigation path is tracked. The stored short path is the
     * second segment after splitting on the navigation separator: segments A, B, C give B. The
     * full path is kept as well. The visit time uses the pattern dd / MM / yyyy - HH:mm:ss.
     */
    public void saveToHistoric(String title, int type, int themeID){
        if (PathTrackerSingleton.getInstance().getHistoricPath()!=null){
            String arrayPath[] = PathTrackerSingleton.getInstance().getHistoricPath().split(SelvoNexConstants.SEPARATOR_NAVIGATION_PATH);
            String path = arrayPath[1];
            SimpleDateFormat sdf = new SimpleDateFormat("dd / MM / yyyy - HH:mm:ss");
            String dateVisited = sdf.format(new Date());

            LAHistoricItem lahistoric = new LAHistoricItem(type, title, path, dateVisited, PathTrackerSingleton.getInstance().getHistoricPath());
            lahistoric.setThemeID(themeID);
            LAHistoricItemVM.getInstance(this).insert(lahistoric);
        }
    }

    /**
     * Same as the other overload, except the title is the localized string's current text, and the
     * reply id and the localized title object are stored too.
     */
    public void saveToHistoric(LALocalizedString title, int replyID, int themeID, int type){
        if (PathTrackerSingleton.getInstance().getHistoricPath()!=null){
            String arrayPath[] = PathTrackerSingleton.getInstance().getHistoricPath().split(SelvoNexConstants.SEPARATOR_NAVIGATION_PATH);
            String path = arrayPath[1];
            SimpleDateFormat sdf = new SimpleDateFormat("dd / MM / yyyy - HH:mm:ss");
            String dateVisited = sdf.format(new Date());

            LAHistoricItem lahistoric = new LAHistoricItem(type, title.getLocalizedString(), path, dateVisited, PathTrackerSingleton.getInstance().getHistoricPath());
            lahistoric.setReplyID(replyID);
            lahistoric.setThemeID(themeID);
            lahistoric.setLocalizedTitle(title);
            LAHistoricItemVM.getInstance(this).insert(lahistoric);
        }
    }

    /**
     * Both DP handlers send a metric tagged with the current reply code before navigating.
     */
    @Optional
    @OnClick(R.id.reply_dp_card)
    public void onClickDpCard(){
        MetricUploader.sendMetricWithOrigin("DP_REPLY_cta_selected", code);
        NavigationUtils.goToPayment(this);
    }

    @Optional
    @OnClick(R.id.reply_dp_tv_more)
    public void onClickDpCardMore(){
        MetricUploader.sendMetricWithOrigin("DP_REPLY_more_info_selected", code);
        startActivity(new Intent(this, OurProjectActivity.class));
    }

    @Override
    public void onDestroy() {
        SelvoNex.getInstance().checkIsMainSet(this);
        super.onDestroy();
    }
}
