/*
 * Collects one feeding record (babies, start and end time, breast side, supplement volumes, pain,
 * nipple shape and colour, milk pearl, cracks, moods and notes) into a FeedingTracker and posts it
 * to the server as JSON. onCreate runs set-up in a fixed order: the tracker is taken from
 * FeedTrackSingleton or created, listeners are wired onto the views, preferences decide which
 * sections show, and a stored record (positive id) is replayed into the views by clicking the same
 * buttons a user would. Most listeners write straight into the shared tracker field and store -1
 * when a choice is cleared; moods and notes are only gathered when sending. On send, picker dates,
 * baby ids, moods and notes are copied in and checked, and a successful post broadcasts
 * "newTrackAdded", clears the singleton draft and opens a feedback screen.
 */
package es.selvonex.selvonex.fragments.trackers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelDayPicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.controllers.BabySelectorListener;
import es.selvonex.selvonex.controllers.TrackerBabySelectoController;
import es.selvonex.selvonex.custom.seekbars.TrackerSeekbar;
import es.selvonex.selvonex.fragments.TimePickerFragment;
import es.selvonex.selvonex.model.baby.FeedingTracker;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.singletons.trackers.FeedTrackSingleton;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.MeasurementsUtils;
import es.selvonex.selvonex.utils.ThemeUtils;
import es.selvonex.selvonex.utils.Utils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeSet;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//TODO at this moment this class supports 2 babies, refactorize in future for so many babies
public class FeedDetailActivity extends BaseActivity
        implements TimePickerFragment.OnTimeSetByUser, SharedPreferences.OnSharedPreferenceChangeListener, BabySelectorListener {

    /**
     * Ids of the babies picked in the selector, kept by onSelectBaby and onUnselectBaby. Being a
     * TreeSet, it ignores duplicates and iterates in ascending order, so printDataToSend always
     * puts the lower id in the baby 1 slot.
     */
    final TreeSet selectedBabies = new TreeSet();
    /**
     * Filled by ButterKnife.bind in onCreate; setBaby hands it to the selector controller, which
     * adds the baby views to it.
     */
    @BindView(R.id.trackerBabySelectorLyt)
    LinearLayout lytBabies;
    /*     views     **/
    private FeedingTracker tracker;
    /**
     * timeStart and timeStop also act as flags: their selected state tells the picker's OK
     * listener which time it is setting.
     */
    private LinearLayout timeStart, timeStop, formula_tracker, breastmilk_tracker, endTimeLayout;
    private EditText edtxtNotes;
    private TextView txtv_hour_fin, txtv_hour_start;
    private ImageView breastmilk_check, formula_check, infoTime;
    private SeekBar formula_seekbar, breastmilk_seekbar;
    private Baby baby;
    private RelativeLayout layoutPicker;
    private WheelPicker pickerHour, pickerMinute;
    private WheelMonthPicker pickerMonth;
    private WheelDayPicker pickerDay;
    private Button buttonPickerOK;
    private ConstraintLayout positionLayout,
            painLayout, supplayout, shapeLayout, colorLayout, pearlLayout, riftLayout, moodLayout, notesLayout;

    //supplement selector
    private int selector;

    //picker
    private View.OnClickListener listenerTimePicker;
    /**
     * Zero-padded labels "00" to "23"; a label's index equals its hour, so the picker position can
     * be used as the hour value.
     */
    private ArrayList<String> hoursList = new ArrayList<>();
    /**
     * Zero-padded labels "00" to "59", indexed the same way as hoursList.
     */
    private ArrayList<String> minutesList = new ArrayList<>();
    /**
     * Times chosen in the wheel picker. They stay apart from the tracker until printDataToSend
     * copies them in, so an abandoned edit never changes the tracker's dates.
     */
    private Date dateStart, dateEnd;

    /**
     * Holds keys such as "mood_CALM" for each active mood button; printDataToSend turns them into
     * numeric codes.
     */
    private TreeSet moodStatus;

    /**
     * Stored in selector when the formula checkbox has to open the unit picker first.
     */
    private static final int FORMULA_SELECTOR = 2;
    /**
     * Stored in selector when the breast milk checkbox has to open the unit picker first.
     */
    private static final int BREASTMILK_SELECTOR = 1;

    /**
     * Breast side codes written by setBreast and matched by setupFeedTrackBreast when a stored
     * record is replayed.
     */
    private final static int BREAST_FEED_LEFT = 1;
    private final static int BREAST_FEED_RIGHT = 2;
    private final static int BREAST_FEED_BOTH = 3;

    /**
     * Cracks codes. 0 is a real answer, so replay tests cracks >= 0 rather than > 0.
     */
    private final static int CRACKS_NO = 0;
    private final static int CRACKS_YES = 1;

    /**
     * Milk pearl codes. As with cracks, 0 means "no" and is different from the -1 cleared value.
     */
    private final static int PEARL_NO = 0;
    private final static int PEARL_YES = 1;

    /**
     * Nipple shape codes. Replay maps SHAPE_ROUNDED to the rounded card and any other positive
     * value to the lipstick card.
     */
    private final static int SHAPE_ROUNDED = 1;
    private final static int SHAPE_LIPSTICK = 2;

    /**
     * Nipple colour codes. The purple button stores 3 and the white button stores 2, so the
     * numbers do not follow the button order.
     */
    private final static int COLOR_NORMAL = 1;
    private final static int COLOR_WHITE = 2;
    private final static int COLOR_PURPLE = 3;

    /**
     * Mood codes checked against the stored emotional status text on replay. printDataToSend
     * writes the same numbers as literals, and the "anxious" button stands for code 5.
     */
    private final static int MOOD_CALM = 1;
    private final static int MOOD_HAPPY = 2;
    private final static int MOOD_SAD = 3;
    private final static int MOOD_EXHAUSTED = 4;
    private final static int MOOD_FRUSTRATED = 5;


    /*     Override methods    **/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Everything below depends on the views, so the steps run in order after the base activity
        // is set up.
        super.onCreate(savedInstanceState);

        // Must come before ButterKnife.bind and every findViewById, or those lookups find nothing.
        setContentView(R.layout.activity_tracker);

        // Binds lytBabies and the @OnClick plus and minus handlers. setBaby uses lytBabies during
        // initLayout, so this must run first.
        ButterKnife.bind(this);

        setToolbar();
        // Runs before initLayout because setupPickerLayout and setTime read the tracker's dates
        // during set-up.
        initTracker();
        initLayout();
        // Assigns the section layouts, including breastmilk_tracker and formula_tracker that the
        // checkbox listeners show and hide. It must run before setupFeedTrack, which makes these
        // layouts visible.
        setupSharedPreferences();
        // Runs last so the programmatic clicks it makes go to listeners that are already
        // installed.
        setupFeedTrack();

    }

    private void initTracker() {
        // A draft left in the singleton (for example a record opened for editing) is reused.
        // Otherwise a new tracker gets its default values and, when a user is loaded in the base
        // activity, that user's id.
        tracker = FeedTrackSingleton.getInstance().getFeedTrack();

        if (tracker == null) {
            tracker = new FeedingTracker();
            tracker.initValues();
            if (user != null) {
                tracker.setUserID(user.getId());
            }
        }

    }

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar has to come first; getSupportActionBar below returns the action bar
        // it installs.
        setSupportActionBar(toolbar);
        if (toolbar != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(R.string.edit_feed_section_title);
            // The toolbar arrow goes through onBackPressed, so the cancel metric is sent for both
            // ways of leaving.
            toolbar.setNavigationOnClickListener(v -> onBackPressed());

        }

        // The light status bar flag exists only from API 23 (M) on, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu with the preferences item handled below.
        getMenuInflater().inflate(R.menu.menu_feed_registry, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the tracker settings screen. Changes made there come back through
        // onSharedPreferenceChanged while this activity is registered.
        if (item.getItemId() == R.id.preferences) {
            Intent feedSettingsIntent = new Intent(FeedDetailActivity.this, TrackerSettingsActivity.class);
            startActivity(feedSettingsIntent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Sent before super.onBackPressed so it is recorded before the activity starts finishing.
        MetricUploader.sendMetric("TRACKER_cancel");
        super.onBackPressed();
        // Runs after the default back handling has finished the activity.
        SelvoNex.getInstance().checkIsMainSet(FeedDetailActivity.this);
    }

    private void initLayout() {

        // Time rows and labels are looked up here because setupPickerLayout and setBaby, called
        // below, use them.
        timeStart = findViewById(R.id.select_feeding_time_lyt_start);
        timeStop = findViewById(R.id.select_feeding_time_lyt_end);
        infoTime = findViewById(R.id.select_feeding_time_img_info);
        txtv_hour_start = findViewById(R.id.select_feeding_time_tv_start);
        txtv_hour_fin = findViewById(R.id.select_feeding_time_tv_end);
        breastmilk_check = findViewById(R.id.supp_img_breastmilk);
        formula_check = findViewById(R.id.supp_img_formula);
        // setMood, called at the end of this method, creates another empty set, so moods always
        // start unselected.
        moodStatus = new TreeSet();

        // The optional "BABY" extra is the baby that setBaby passes to the selector as
        // preselected; without it, baby stays null.
        if (getIntent().getExtras() != null) {
            baby = (Baby) getIntent().getExtras().getSerializable("BABY");
        }

        // Builds the wheel picker and sets dateStart and dateEnd from the tracker before the
        // sections that show times are wired.
        setupPickerLayout();

        //tracker
        setNotes();
        setBaby();
        setTime();

        //supplements
        setBreast();
        setBreastMilkSuppl();
        setFormulaSuppl();

        setPainSelector();
        setBreastmilkSelector();
        setFormulaSelector();

        setShape();
        setColor();
        setPearl();
        setCracks();
        setMood();
    }

    /**
     * Wires five independent mood toggles. More than one mood may be active at a time, unlike the
     * single-choice groups.
     */
    private void setMood() {

        ImageView btnCalm = findViewById(R.id.mood_img_calm);
        ImageView btnHappy = findViewById(R.id.mood_img_happy);
        ImageView btnSad = findViewById(R.id.mood_img_sad);
        ImageView btnExhausted = findViewById(R.id.mood_img_exhausted);
        ImageView btnAnxious = findViewById(R.id.mood_img_anxious);
        ImageView btnInfo = findViewById(R.id.mood_img_info);

        moodStatus = new TreeSet();

        // Each call links one button to one key; the anxious button uses "mood_ANXIOUS", which
        // printDataToSend turns into code 5.
        setMood(btnCalm, "mood_CALM");
        setMood(btnAnxious, "mood_ANXIOUS");
        setMood(btnExhausted, "mood_EXHAUSTED");
        setMood(btnSad, "mood_SAD");
        setMood(btnHappy, "mood_HAPPY");

        btnInfo.setOnClickListener(v -> {
            showInformationDialog("mood");
        });
    }

    /**
     * A tap flips the button's activated state and mirrors it in moodStatus: on adds the key, off
     * removes it. Because moodStatus is a set, the same key is never stored twice.
     */
    private void setMood(ImageView img, String str) {
        img.setOnClickListener(v -> {
            img.setActivated(!img.isActivated());
            if (img.isActivated())
                moodStatus.add(str);
            else
                moodStatus.remove(str);
        });

    }

    /**
     * Yes and No form a pair in which at most one card is active; each card's listener switches
     * the other off.
     */
    private void setCracks() {
        CardView btnCracksYes = findViewById(R.id.cracks_card_yes);
        CardView btnCracksNo = findViewById(R.id.cracks_card_no);
        CardView btnInfo = findViewById(R.id.cracks_card_info);

        setCrackClickListener(btnCracksYes, btnCracksNo, CRACKS_YES);
        setCrackClickListener(btnCracksNo, btnCracksYes, CRACKS_NO);
        btnInfo.setOnClickListener(v -> {
            showInformationDialog("rift");
        });
    }

    /**
     * Wires the milk pearl Yes and No pair with the same exclusive toggle as the cracks pair, plus
     * its info card.
     */
    private void setPearl() {
        CardView btnPearlYes = findViewById(R.id.pearl_card_yes);
        CardView btnPearlNo = findViewById(R.id.pearl_card_no);
        CardView btninfo = findViewById(R.id.pearl_card_info);
        setPearlClickListener(btnPearlYes, btnPearlNo, PEARL_YES);
        setPearlClickListener(btnPearlNo, btnPearlYes, PEARL_NO);

        btninfo.setOnClickListener(v -> {
            showInformationDialog("pearl");
        });
    }

    /**
     * A tap toggles cardY, always switches cardN off, and stores value while cardY is on or -1
     * once it is off. Example: Yes stores 1, Yes again stores -1, and No after Yes turns Yes off
     * and stores 0.
     */
    private void setPearlClickListener(CardView cardY, CardView cardN, int value) {
        cardY.setOnClickListener(v -> {
            cardY.setActivated(!cardY.isActivated());
            cardN.setActivated(false);
            if (cardY.isActivated()) {
                tracker.setMilkPearl(value);
            } else {
                tracker.setMilkPearl(-1);
            }
        });
    }


    /**
     * Same toggle rule as setPearlClickListener, applied to the cracks field: the active card's
     * value is stored, and -1 once no card is active.
     */
    private void setCrackClickListener(CardView cardY, CardView cardN, int value) {
        cardY.setOnClickListener(v -> {
            cardY.setActivated(!cardY.isActivated());
            cardN.setActivated(false);
            if (cardY.isActivated()) {
                tracker.setCracks(value);
            } else {
                tracker.setCracks(-1);
            }
        });
    }

    /**
     * Three colour buttons acting as one single-choice group. Activating one switches the other
     * two off, and the tracker gets -1 once all three are off.
     */
    private void setColor() {
        ImageView btnColor1 = findViewById(R.id.color_img_regular);
        ImageView btnColor2 = findViewById(R.id.color_img_purple);
        ImageView btnColor3 = findViewById(R.id.color_img_white);
        ImageView btnColorInfo = findViewById(R.id.color_img_info);

        // Regular colour: when turned on it stores COLOR_NORMAL.
        btnColor1.setOnClickListener(v -> {
            btnColor1.setActivated(!btnColor1.isActivated());

            if (btnColor1.isActivated()) {
                btnColor2.setActivated(false);
                btnColor3.setActivated(false);

                tracker.setNippleColor(COLOR_NORMAL);
            }

            // Checked after the toggle, so tapping the only active button clears the colour to -1.
            // Example: regular on stores 1, regular tapped again leaves all three off and stores
            // -1.
            if (btnColor1.isActivated() == false && btnColor2.isActivated() == false && btnColor3.isActivated() == false) {
                tracker.setNippleColor(-1);
            }

        });

        // Purple button: stores COLOR_PURPLE (3).
        btnColor2.setOnClickListener(v -> {
            btnColor2.setActivated(!btnColor2.isActivated());

            if (btnColor2.isActivated()) {
                btnColor1.setActivated(false);
                btnColor3.setActivated(false);

                tracker.setNippleColor(COLOR_PURPLE);
            }

            if (btnColor1.isActivated() == false && btnColor2.isActivated() == false && btnColor3.isActivated() == false) {
                tracker.setNippleColor(-1);
            }

        });

        // White button: stores COLOR_WHITE (2).
        btnColor3.setOnClickListener(v -> {

            btnColor3.setActivated(!btnColor3.isActivated());

            if (btnColor3.isActivated()) {
                btnColor1.setActivated(false);
                btnColor2.setActivated(false);
                tracker.setNippleColor(COLOR_WHITE);

            }
            if (btnColor1.isActivated() == false && btnColor2.isActivated() == false && btnColor3.isActivated() == false) {
                tracker.setNippleColor(-1);
            }
        });

        btnColorInfo.setOnClickListener(v -> {
            showInformationDialog("color");
        });
    }

    /**
     * Two shape cards acting as a single-choice pair, cleared to -1 when both are off; the third
     * card only opens the shape info dialog.
     */
    private void setShape() {
        CardView btnRounded = findViewById(R.id.shape_card_rounded);
        CardView btnLipstick = findViewById(R.id.shape_card_lipstick);
        CardView btnSpike = findViewById(R.id.shape_card_info);

        btnLipstick.setOnClickListener(v -> {

            btnLipstick.setActivated(!btnLipstick.isActivated());
            if (btnLipstick.isActivated()) {
                btnRounded.setActivated(false);

                tracker.setNippleShape(SHAPE_LIPSTICK);
            }

            // Tested after the toggle, so switching off the active card leaves no shape and stores
            // -1.
            if (btnLipstick.isActivated() == false && btnRounded.isActivated() == false) {
                tracker.setNippleShape(-1);
            }

        });

        btnRounded.setOnClickListener(v -> {

            btnRounded.setActivated(!btnRounded.isActivated());
            if (btnRounded.isActivated()) {
                btnLipstick.setActivated(false);

                tracker.setNippleShape(SHAPE_ROUNDED);
            }

            if (btnLipstick.isActivated() == false && btnRounded.isActivated() == false) {
                tracker.setNippleShape(-1);
            }

        });

        btnSpike.setOnClickListener(v -> {

            showInformationDialog("shape");
        });

    }

    /**
     * Sets up the formula volume slider. Its maximum comes from MeasurementsUtils, and the thumb
     * is redrawn with the current value and unit on every change.
     */
    private void setFormulaSelector() {

        formula_seekbar = findViewById(R.id.supp_formula_sb);
        // The slider's range depends on the volume unit MeasurementsUtils reports, so it is read
        // here.
        formula_seekbar.setMax(MeasurementsUtils.getMaxVolume());
        formula_seekbar.getProgressDrawable().setColorFilter(ThemeUtils.fetchCurrentPrimaryColor(this), PorterDuff.Mode.SRC_IN);
        final TrackerSeekbar thumbFormula = new TrackerSeekbar(this);
        // Starts with a "0" thumb so a label shows before the first change.
        formula_seekbar.setThumb(thumbFormula.getThumb(String.valueOf(0)));

        formula_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

                // The imperial branch first converts the slider step with getSeekBarVolume and
                // divides by 100; any other unit setting uses the raw step. Example: if
                // getSeekBarVolume gave 250 for a step, the tracker would store 2.5 and the thumb
                // would read "2.5 " plus the unit.
                if ((MeasurementsUtils.getPreferredVolumeUnitType() != MeasurementsUtils.NONE_SELECTED_TYPE)
                        && MeasurementsUtils.getPreferredVolumeUnitType() == MeasurementsUtils.IMPERIAL_TYPE) {
                    tracker.setSupplFormula(MeasurementsUtils.getSeekBarVolume((float) progress) / 100.0F);
                    formula_seekbar.setThumb(thumbFormula.getThumb(
                            MeasurementsUtils.getSeekBarVolume((float) progress) / 100.0F +
                                    " " + MeasurementsUtils.getPreferredVolumeUnit(true)));
                } else {
                    // Metric or no unit: the slider step is stored as the volume as it is, e.g.
                    // step 120 stores 120.0.
                    tracker.setSupplFormula((float) progress);
                    formula_seekbar.setThumb(thumbFormula.getThumb(
                            progress + " " + MeasurementsUtils.getPreferredVolumeUnit(true)));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    /**
     * Sets up the breast milk slider the same way as the formula slider, writing to the breast
     * milk field of the tracker.
     */
    private void setBreastmilkSelector() {

        breastmilk_seekbar = findViewById(R.id.supp_breastmilk_sb);
        breastmilk_seekbar.setMax(MeasurementsUtils.getMaxVolume());
        breastmilk_seekbar.getProgressDrawable().setColorFilter(ThemeUtils.fetchCurrentPrimaryColor(this), PorterDuff.Mode.SRC_IN);
        final TrackerSeekbar thumbBreastmilk = new TrackerSeekbar(this);
        breastmilk_seekbar.setThumb(thumbBreastmilk.getThumb(String.valueOf(0)));

        breastmilk_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if ((MeasurementsUtils.getPreferredVolumeUnitType() != MeasurementsUtils.NONE_SELECTED_TYPE)
                        && MeasurementsUtils.getPreferredVolumeUnitType() == MeasurementsUtils.IMPERIAL_TYPE) {
                    // Imperial branch: the converted value divided by 100 is what gets stored and
                    // shown.
                    tracker.setSupplBreastmilk(MeasurementsUtils.getSeekBarVolume((float) progress) / 100.0F);
                    breastmilk_seekbar.setThumb(thumbBreastmilk.getThumb(
                            MeasurementsUtils.getSeekBarVolume((float) progress) / 100.0F +
                                    " " + MeasurementsUtils.getPreferredVolumeUnit(true)));
                } else {
                    // Any other unit setting stores the raw slider step.
                    tracker.setSupplBreastmilk((float) progress);
                    breastmilk_seekbar.setThumb(thumbBreastmilk.getThumb(progress + " " + MeasurementsUtils.getPreferredVolumeUnit(true)));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // One info button explains both supplements.
        ImageView info = findViewById(R.id.supp_img_info);
        info.setOnClickListener(v -> {
            showInformationDialog("supplements");
        });
    }

    /**
     * The pain slider's step is stored as the pain level with no conversion. The range comes from
     * the layout, since no maximum is set here.
     */
    private void setPainSelector() {

        ImageView info = findViewById(R.id.pain_img_info);
        final SeekBar painbar = findViewById(R.id.pain_sb);
        painbar.getProgressDrawable().setColorFilter(ThemeUtils.fetchCurrentPrimaryColor(this), PorterDuff.Mode.SRC_IN);
        final TrackerSeekbar thumbView = new TrackerSeekbar(this);
        painbar.setThumb(thumbView.getThumb(String.valueOf(0)));
        painbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Runs for user drags and for setProgress calls, so replaying a stored level also
                // rewrites the tracker.
                tracker.setPainLevel(progress);
                painbar.setThumb(thumbView.getThumb(String.valueOf(progress)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        info.setOnClickListener(v -> {
            showInformationDialog("pain");
        });
    }


    /**
     * Turning the formula checkbox off hides its slider and stores -1F. Turning it on shows the
     * slider only if a volume unit is already chosen; otherwise it records FORMULA_SELECTOR and
     * opens the unit picker, and the checkbox stays activated while the slider stays hidden.
     */
    private void setFormulaSuppl() {
        formula_check.setOnClickListener(v -> {
            if (v.isActivated()) {
                v.setActivated(false);
                formula_tracker.setVisibility(View.GONE);
                tracker.setSupplFormula(-1F);
            } else {
                v.setActivated(true);
                if (MeasurementsUtils.getPreferredVolumeUnitType() != MeasurementsUtils.NONE_SELECTED_TYPE) {
                    formula_tracker.setVisibility(View.VISIBLE);
                } else {
                    selector = FORMULA_SELECTOR;
                    // Inside the lambda, this is the activity, which openUnitPicker receives as
                    // its context.
                    MeasurementsUtils.openUnitPicker(this);
                }
            }
        });
    }

    /**
     * Same on and off rules as setFormulaSuppl, applied to the breast milk checkbox, slider and
     * field.
     */
    private void setBreastMilkSuppl() {

        breastmilk_check.setOnClickListener(v -> {
            if (v.isActivated()) {
                v.setActivated(false);
                breastmilk_tracker.setVisibility(View.GONE);
                tracker.setSupplBreastmilk(-1F);
            } else {

                v.setActivated(true);
                if (MeasurementsUtils.getPreferredVolumeUnitType() != MeasurementsUtils.NONE_SELECTED_TYPE) {
                    breastmilk_tracker.setVisibility(View.VISIBLE);
                } else {
                    selector = BREASTMILK_SELECTOR;
                    MeasurementsUtils.openUnitPicker(this);
                }
            }
        });


    }

    /**
     * Left, right and both form one single-choice group storing BREAST_FEED_LEFT, _RIGHT or _BOTH,
     * and -1 once none is active.
     */
    private void setBreast() {

        ImageView btnBreast1 = findViewById(R.id.feeding_breast_img_left);
        ImageView btnBreast2 = findViewById(R.id.feeding_breast_img_right);
        ImageView btnBreast3 = findViewById(R.id.feeding_breast_img_both);
        CardView btnBreastInfo = findViewById(R.id.feeding_breast_card_info);
        btnBreast1.setOnClickListener(v -> {
            btnBreast1.setActivated(!btnBreast1.isActivated());
            if (btnBreast1.isActivated()) {
                btnBreast2.setActivated(false);
                btnBreast3.setActivated(false);

                tracker.setBreast(BREAST_FEED_LEFT);
            }

            // Evaluated after the toggle, so tapping the active side clears the choice.
            if (btnBreast1.isActivated() == false && btnBreast2.isActivated() == false && btnBreast3.isActivated() == false) {
                tracker.setBreast(-1);
            }

        });

        btnBreast2.setOnClickListener(v -> {
            btnBreast2.setActivated(!btnBreast2.isActivated());
            if (btnBreast2.isActivated()) {
                btnBreast1.setActivated(false);
                btnBreast3.setActivated(false);

                tracker.setBreast(BREAST_FEED_RIGHT);
            }
            if (btnBreast1.isActivated() == false && btnBreast2.isActivated() == false && btnBreast3.isActivated() == false) {
                tracker.setBreast(-1);
            }

        });

        btnBreast3.setOnClickListener(v -> {
            btnBreast3.setActivated(!btnBreast3.isActivated());
            if (btnBreast3.isActivated()) {
                btnBreast2.setActivated(false);
                btnBreast1.setActivated(false);

                tracker.setBreast(BREAST_FEED_BOTH);
            }

            if (btnBreast1.isActivated() == false && btnBreast2.isActivated() == false && btnBreast3.isActivated() == false) {
                tracker.setBreast(-1);
            }

        });

        btnBreastInfo.setOnClickListener(v -> {
            showInformationDialog("position");
        });
    }

    /**
     * Both time labels start at the current local time as "HH:mm". The tracker's dates are set to
     * now only when it has no start date, so a record opened for editing keeps its own times.
     */
    private void setTime() {

        txtv_hour_start.setText(getCurrentTimeHourMin());
        txtv_hour_fin.setText(getCurrentTimeHourMin());

        // getTime on a GMT Calendar gives the same instant as new Date(); a Date holds no time
        // zone, and only formatting applies one.
        Date date = Calendar.getInstance(TimeZone.getTimeZone("GMT")).getTime();

        if (tracker.getStartDate() == null) {
            tracker.setStartDate(date);
            tracker.setEndDate(date);
        }
    }

    /**
     * Wires the baby info card, fills the baby selector with this activity as its listener and the
     * optional preselected baby, and links the two time rows to the picker.
     */
    private void setBaby() {

        final CardView info = findViewById(R.id.select_baby_card_info);
        info.setOnClickListener(v -> {
            showInformationDialog("baby");
        });

        // Selections made in this layout arrive through onSelectBaby and onUnselectBaby, which
        // fill selectedBabies.
        TrackerBabySelectoController.Companion.addBabiesToLayout(this, lytBabies, 2, this, baby);

        timeStart.setOnClickListener(v -> {
            // Marking the row selected before showing the picker is what makes the OK listener
            // write to the start time.
            timeStart.setSelected(true);
            showTimePickerDialog("START_TIME");
        });
        timeStop.setOnClickListener(v -> {
            // With timeStop selected and timeStart not, the OK listener writes to the end time.
            timeStop.setSelected(true);
            showTimePickerDialog("STOP_TIME");
        });
        infoTime.setOnClickListener(v -> {
            showInformationDialog("time");
        });

    }

    /**
     * Notes are not copied on every edit; printDataToSend reads the field once when the send
     * button is pressed.
     */
    private void setNotes() {

        edtxtNotes = findViewById(R.id.notes_et);
        ImageView noteInfo = findViewById(R.id.notes_img_info);
        Button btn = findViewById(R.id.feeding_btn_send);
        btn.setOnClickListener(v -> {
            // The send button starts the whole gather, validate and post flow.
            printDataToSend();
        });

        noteInfo.setOnClickListener(v -> {
            showInformationDialog("notes");
        });
    }

    /**
     * this method sets and initializes the picker and the setters for the datepickers.
     */
    private void setupPickerLayout() {
        layoutPicker = findViewById(R.id.time_picker);
        pickerDay = findViewById(R.id.pickerDay);
        pickerMonth = findViewById(R.id.pickerMonth);

        pickerHour = findViewById(R.id.pickerHour);
        pickerMinute = findViewById(R.id.pickerMinute);
        buttonPickerOK = findViewById(R.id.buttonPickerOK);

        // A new record starts both picker dates at now. Otherwise they are copied from the
        // tracker, so the picker opens on the stored start time.
        if (tracker != null && tracker.getStartDate() == null) {
            dateEnd = dateStart = new Date();

        } else if (tracker != null) {
            dateStart = tracker.getStartDate();
            dateEnd = tracker.getEndDate();

        }

        // The day wheel needs a 1-based month to know how many days to show, while Date.getMonth
        // is 0-based. The day position is 0-based, hence getDate() - 1. Example: 15 March gives
        // month 3 and position 14.
        pickerDay.setMonth(dateStart.getMonth() + 1);
        pickerDay.setSelectedItemPosition(dateStart.getDate() - 1);

        // The month wheel is indexed from 0, matching Date.getMonth.
        pickerMonth.setSelectedItemPosition(dateStart.getMonth());

        hoursList = new ArrayList<>();
        // Builds "00" to "23", so position 9 is "09" and means hour 9.
        for (int i = 0; i < 24; i++) {
            hoursList.add((i < 10) ? String.format("0%d", i) : String.format("%d", i));
        }

        pickerHour.setData(hoursList);
        // Position equals hour, so the stored start hour selects its own label.
        pickerHour.setSelectedItemPosition(dateStart.getHours());

        minutesList = new ArrayList<>();
        // Builds "00" to "59", indexed by minute in the same way.
        for (int i = 0; i < 60; i++) {
            minutesList.add((i < 10) ? String.format("0%d", i) : String.format("%d", i));
        }

        pickerMinute.setData(minutesList);
        pickerMinute.setSelectedItemPosition(dateStart.getMinutes());

        // Listeners are attached after the lists exist, because the OK listener reads labels from
        // them.
        setupPickerListeners();
    }

    /**
     * Builds a Date from the day, month, hour and minute selected in the picker.
     *
     * @return Date containing data selected in picker.
     */
    private Date selectedDate() {
        // Starts from the current time, so the year, seconds and milliseconds come from now and
        // not from the picker.
        Date date = new Date();
        // Setting day 1 before the month stops rollover. On the 31st, moving to April without it
        // would give 1 May; here the day is set only after the month.
        date.setDate(1);
        // getCurrentMonth is 1-based and Date months are 0-based, hence the -1.
        date.setMonth(pickerMonth.getCurrentMonth() - 1);
        date.setDate(pickerDay.getCurrentDay());
        // Wheel positions equal hour and minute values because of how hoursList and minutesList
        // were built.
        date.setHours(pickerHour.getCurrentItemPosition());
        date.setMinutes(pickerMinute.getCurrentItemPosition());
        return date;
    }

    /**
     * Sets the OK button listener, which applies the picked time to the start or the end field
     * (whichever is selected) and hides the picker; tapping outside the picker also hides it.
     */
    private void setupPickerListeners() {
        // On OK, builds an "HH:mm" label from the wheel positions and builds the full date from
        // selectedDate.
        listenerTimePicker = v -> {
            String time = String.format("%s:%s", hoursList.get(pickerHour.getCurrentItemPosition()),
                    minutesList.get(pickerMinute.getCurrentItemPosition()));
            Date date = selectedDate();

            // The selected row chosen when the picker was opened decides whether the start or the
            // end time is replaced.
            if (timeStart.isSelected()) {
                txtv_hour_start.setText(time);
                dateStart = date;

            } else {
                txtv_hour_fin.setText(time);
                dateEnd = date;
            }

            // Zero-padded "HH:mm" strings sort the same way as the times they show within one day,
            // so a string comparison finds an end before the start. Example: start "14:05" and end
            // "09:30" compare > 0, so after editing the start the end label becomes "14:05". Only
            // the labels change here; printDataToSend sets the end date when sending.
            if (txtv_hour_start.getText().toString().compareTo(txtv_hour_fin.getText().toString()) > 0) {
                if (timeStart.isSelected()) {
                    txtv_hour_fin.setText(txtv_hour_start.getText());
                } else {
                    txtv_hour_start.setText(txtv_hour_fin.getText());
                }
            }

            // Clears both flags so the next opening of the picker relies only on the row just
            // tapped.
            timeStart.setSelected(false);
            timeStop.setSelected(false);
            layoutPicker.setVisibility(View.GONE);
        };
        buttonPickerOK.setOnClickListener(listenerTimePicker);
        // Tapping the backdrop hides the picker without applying the chosen values.
        layoutPicker.setOnClickListener(v -> layoutPicker.setVisibility(View.GONE));
    }


    /**
     * Reads one visibility preference per section, each falling back to a resource default. A
     * hidden section also has its tracker value reset (-1, null, empty or cleared), so a value
     * from a hidden section is not sent.
     */
    private void setupSharedPreferences() {
        endTimeLayout = findViewById(R.id.select_feeding_time_lyt_end);
        positionLayout = findViewById(R.id.feeding_lyt_breast);
        painLayout = findViewById(R.id.feeding_lyt_pain);
        supplayout = findViewById(R.id.feeding_lyt_supplement);
        breastmilk_tracker = findViewById(R.id.supp_breastmilk_lyt);
        formula_tracker = findViewById(R.id.supp_formula_lyt);
        shapeLayout = findViewById(R.id.feeding_lyt_shape);
        colorLayout = findViewById(R.id.feeding_lyt_color);
        pearlLayout = findViewById(R.id.feeding_lyt_pearl);
        riftLayout = findViewById(R.id.feeding_lyt_cracks);
        moodLayout = findViewById(R.id.feeding_lyt_moods);
        notesLayout = findViewById(R.id.feeding_lyt_notes);

        //End Time Preference
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // End time display; hiding it sets the tracker's end date to null.
        boolean endTime = sharedPref.getBoolean(getString(R.string.pref_time_end), getResources().getBoolean(R.bool.pref_show_end_time_default));

        if (endTimeLayout != null) {
            if (endTime) {
                endTimeLayout.setVisibility(View.VISIBLE);
            } else {
                endTimeLayout.setVisibility(View.GONE);
                // Only the tracker's end date is cleared here; dateEnd keeps the picker value.
                tracker.setEndDate(null);

            }
        }


        //Breast preference
        boolean breast = sharedPref.getBoolean(getString(R.string.pref_breast_feed), getResources().getBoolean(R.bool.pref_show_breast_default));
        if (positionLayout != null) {
            if (breast) {
                positionLayout.setVisibility(View.VISIBLE);
            } else {
                positionLayout.setVisibility(View.GONE);
                tracker.setBreast(-1);
            }
        }

        //pain preference
        boolean pain = sharedPref.getBoolean(getString(R.string.pref_pain_key), getResources().getBoolean(R.bool.pref_show_pain_default));
        if (painLayout != null) {
            if (pain) {
                painLayout.setVisibility(View.VISIBLE);
            } else {
                painLayout.setVisibility(View.GONE);
                tracker.setPainLevel(-1);
            }
        }

        //Shape preference
        boolean shape = sharedPref.getBoolean(getString(R.string.pref_shape_key), getResources().getBoolean(R.bool.pref_show_shape_default));
        if (painLayout != null) {
            if (shape) {
                shapeLayout.setVisibility(View.VISIBLE);
            } else {
                shapeLayout.setVisibility(View.GONE);
                tracker.setNippleShape(-1);
            }
        }

        //Color preference
        boolean color = sharedPref.getBoolean(getString(R.string.pref_color_key), getResources().getBoolean(R.bool.pref_show_color_default));
        // Colour, pearl, rift, mood and notes follow the same pattern with no null check on their
        // layouts.
        if (color) {
            colorLayout.setVisibility(View.VISIBLE);
        } else {
            colorLayout.setVisibility(View.GONE);
            tracker.setNippleColor(-1);
        }

        //Pearl preference
        boolean pearl = sharedPref.getBoolean(getString(R.string.pref_pearl_key), getResources().getBoolean(R.bool.pref_show_pearl_default));
        if (pearl) {
            pearlLayout.setVisibility(View.VISIBLE);
        } else {
            pearlLayout.setVisibility(View.GONE);
            tracker.setMilkPearl(-1);
        }

        //Rift preference
        boolean rift = sharedPref.getBoolean(getString(R.string.pref_rift_key), getResources().getBoolean(R.bool.pref_show_rift_default));
        if (rift) {
            riftLayout.setVisibility(View.VISIBLE);
        } else {
            riftLayout.setVisibility(View.GONE);
            tracker.setCracks(-1);
        }

        //mood preference
        boolean mood = sharedPref.getBoolean(getString(R.string.pref_mood_key), getResources().getBoolean(R.bool.pref_show_mood_default));
        if (mood) {
            moodLayout.setVisibility(View.VISIBLE);
        } else {
            moodLayout.setVisibility(View.GONE);
            // Moods are kept in moodStatus rather than on the tracker, so hiding them clears that
            // set.
            moodStatus.clear();
        }

        //Notes preference
        boolean notes = sharedPref.getBoolean(getString(R.string.pref_notes_key), getResources().getBoolean(R.bool.pref_show_notes_default));
        if (notes) {
            notesLayout.setVisibility(View.VISIBLE);
        } else {
            notesLayout.setVisibility(View.GONE);
            // An empty string stands for no notes, matching what printDataToSend stores when the
            // field is empty.
            tracker.setNotes("");
        }

        // Lets changes made on the settings screen update this screen live; onDestroy removes the
        // registration.
        sharedPref.registerOnSharedPreferenceChangeListener(this);

    }

    /**
     * Only shows the inline wheel picker. The callers' selected state, not the argument, decides
     * which time the OK button sets.
     */
    private void showTimePickerDialog(String TAG) {
        layoutPicker.setVisibility(View.VISIBLE);
    }

    /**
     * Callback from TimePickerFragment. Unlike the wheel picker, it writes the chosen date
     * straight into the tracker and updates the matching label, then logs the full timestamp.
     */
    @Override
    public void OnTimeSetByUser(String tag, Date date) {

        TextView txtv_hour_start = findViewById(R.id.select_feeding_time_tv_start);
        TextView txtv_hour_end = findViewById(R.id.select_feeding_time_tv_end);

        // "HH:mm" for the label, and the full date and time for the log line.
        String time = new SimpleDateFormat("HH:mm").format(date);
        String fullDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);

        // Any tag other than "START_TIME" is treated as the end time.
        if (tag.equals("START_TIME")) {
            tracker.setStartDate(date);
            txtv_hour_start.setText(time);
            Logger.log("kestrel START_TIME " + fullDate);
        } else {
            tracker.setEndDate(date);
            txtv_hour_end.setText(time);
            Logger.log("kestrel END_TIME " + fullDate);
        }

    }

    /**
     * Mirrors setupSharedPreferences for a single changed key: the section is shown or hidden, its
     * tracker value is reset when hidden, and a settings metric records the new on or off state.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        if (key.equals(getString(R.string.pref_time_end))) {
            boolean showTime = sharedPreferences.getBoolean(key, getResources().getBoolean(R.bool.pref_show_end_time_default));

            if (showTime) {
                endTimeLayout.setVisibility(View.VISIBLE);
            } else {
                endTimeLayout.setVisibility(View.GONE);
                tracker.setEndDate(null);
            }
            MetricUploader.sendMetricWithOriginAndNumOfRooms("TRACKER_SETTINGS_endTime",
                    "TRACKER_SETTINGS_endTime", showTime);
        } else if (key.equals(getString(R.string.pref_breast_feed))) {
            boolean showTime = sharedPreferences.getBoolean(key, getResources().getBoolean(R.bool.pref_show_breast_default));

            if (showTime) {
                positionLayout.setVisibility(View.VISIBLE);
            } else {
                positionLayout.setVisibility(View.GONE);
                tracker.setBreast(-1);
            }
            MetricUploader.sendMetricWithOriginAndNumOfRooms("TRACKER_SETTINGS_breast",
                    "TRACKER_SETTINGS_breast", showTime);
        } else if (key.equals(getString(R.string.pref_supplement))) {
            // Turning supplements off here only hides the section; the supplement values in the
            // tracker are left as they are.
            boolean showTime = sharedPreferences.getBoolean(key, getResources().getBoolean(R.bool.pref_show_supplements_default));

            if (showTime) {
                supplayout.setVisibility(View.VISIBLE);
            } else {
                supplayout.setVisibility(View.GONE);
            }
            MetricUploader.sendMetricWithOriginAndNumOfRooms("TRACKER_SETTINGS_supplements",
                    "TRACKER_SETTINGS_supplements", showTime);
        } else if (key.equals(getString(R.string.pref_pain_key))) {
            boolean showTime = sharedPreferences.getBoolean(key, getResources().getBoolean(R.bool.pref_show_pain_default));

            if (showTime) {
                painLayout.setVisibility(View.VISIBLE);
            } else {
                painLayout.setVisibility(View.GONE);
                tracker.setPainLevel(-1);
            }
            MetricUploader.sendMetricWithOriginAndNumOfRooms("TRACKER_SETTINGS_pain",
                    "TRACKER_SETTINGS_pain", showTime);
        } else if (key.equals(getString(R.string.pref_shape_key))) {
            boolean showTime = sharedPreferences.getBoolean(key, getResources().getBoolean(R.bool.pref_show_shape_default));

            if (showTime) {
                shapeLayout.setVisibility(View.VISIBLE);
            } else {
                shapeLayout.setVisibility(View.GONE);
                tracker.setNippleShape(-1);
            }
            MetricUploader.sendMetricWithOriginAndNumOfRooms("TRACKER_SETTINGS_nipleShape",
                    "TRACKER_SETTINGS_nipleShape", showTime);
        } else if (key.equals(getString(R.string.pref_color_key))) {
            boolean showTime = sharedPreferences.getBoolean(key, getResources().getBoolean(R.bool.pref_show_color_default));

            if (showTime) {
                colorLayout.setVisibility(View.VISIBLE);
            } else {
                colorLayout.setVisibility(View.GONE);
                tracker.setNippleColor(-1);
            }
            MetricUploader.sendMetricWithOriginAndNumOfRooms("TRACKER_SETTINGS_nipleColor",
                    "TRACKER_SETTINGS_nipleColor", showTime);
        } else if (key.equals(getString(R.string.pref_pearl_key))) {
            boolean showTime = sharedPreferences.getBoolean(key, getResources().getBoolean(R.bool.pref_show_pearl_default));

            if (showTime) {
                pearlLayout.setVisibility(View.VISIBLE);
            } else {
                pearlLayout.setVisibility(View.GONE);
                tracker.setMilkPearl(-1);
            }
            MetricUploader.sendMetricWithOriginAndNumOfRooms("TRACKER_SETTINGS_milkPearl",
                    "TRACKER_SETTINGS_milkPearl", showTime);
        } else if (key.equals(getString(R.string.pref_rift_key))) {
            boolean showTime = sharedPreferences.getBoolean(key, getResources().getBoolean(R.bool.pref_show_rift_default));

            if (showTime) {
                riftLayout.setVisibility(View.VISIBLE);
            } else {
                riftLayout.setVisibility(View.GONE);
                tracker.setCracks(-1);
            }
            MetricUploader.sendMetricWithOriginAndNumOfRooms("TRACKER_SETTINGS_cracks",
                    "TRACKER_SETTINGS_cracks", showTime);
        } else if (key.equals(getString(R.string.pref_mood_key))) {
            boolean showTime = sharedPreferences.getBoolean(key, getResources().getBoolean(R.bool.pref_show_mood_default));

            if (showTime) {
                moodLayout.setVisibility(View.VISIBLE);
            } else {
                moodLayout.setVisibility(View.GONE);
                moodStatus.clear();
            }
            MetricUploader.sendMetricWithOriginAndNumOfRooms("TRACKER_SETTINGS_emotions",
                    "TRACKER_SETTINGS_emotions", showTime);
        } else if (key.equals(getString(R.string.pref_notes_key))) {
            boolean showTime = sharedPreferences.getBoolean(key, getResources().getBoolean(R.bool.pref_show_notes_default));

            if (showTime) {
                notesLayout.setVisibility(View.VISIBLE);
            } else {
                notesLayout.setVisibility(View.GONE);
                tracker.setNotes("");
            }
            MetricUploader.sendMetricWithOriginAndNumOfRooms("TRACKER_SETTINGS_notes",
                    "TRACKER_SETTINGS_notes", showTime);
        }

    }

    /**
     * A positive id marks a record loaded from storage. Its values are replayed into the views; a
     * new tracker skips this.
     */
    private void setupFeedTrack() {
        if (this.tracker.getId() > 0) {
            // Lets the baby selector controller mark the tracker's babies.
            TrackerBabySelectoController.setUpFeedTrackBaby(tracker);
            setupFeedTrackDates();
            setupFeedTrackBreast();
            setupFeedTrackSupplBreastMilk();
            setupFeedTrackSupplFormula();
            setupFeedTrackPain();
            setupFeedTrackNippleShape();
            setupFeedTrackNippleColor();
            setupFeedTrackMilkPearl();
            setupFeedTrackCracks();
            setupFeedTrackEmotions();
            setupFeedTrackNotes();
        }
    }

    /**
     * Volumes above 0 restore the checkbox, the slider section and the slider position. The cast
     * to int drops any fraction, and setProgress fires the slider listener, which rewrites the
     * tracker from the new position. Example: 120.7 becomes step 120, and with a metric unit the
     * tracker then holds 120.0.
     */
    private void setupFeedTrackSupplBreastMilk() {
        if (tracker.getSupplBreastMilk() > 0) {
            breastmilk_check.setActivated(true);
            breastmilk_tracker.setVisibility(View.VISIBLE);
            breastmilk_seekbar.setProgress((int) tracker.getSupplBreastMilk());
        }
    }

    /**
     * Same restore as breast milk, applied to formula.
     */
    private void setupFeedTrackSupplFormula() {
        if (tracker.getSupplFormula() > 0) {
            formula_check.setActivated(true);
            formula_tracker.setVisibility(View.VISIBLE);
            formula_seekbar.setProgress((int) tracker.getSupplFormula());
        }
    }

    /**
     * Restores the time labels as "HH:mm". The end row is shown only when an end date exists. An
     * end before the start is moved to the start.
     */
    private void setupFeedTrackDates() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

        TextView txtStart = findViewById(R.id.select_feeding_time_tv_start);
        TextView txtEnd = findViewById(R.id.select_feeding_time_tv_end);
        txtStart.setText(sdf.format(tracker.getStartDate()));

        if (tracker.getEndDate() != null) {
            endTimeLayout.setVisibility(View.VISIBLE);
            txtEnd.setText(sdf.format(tracker.getEndDate()));
        }

        if (tracker.getStartDate() != null && tracker.getEndDate() != null) {
            if (tracker.getStartDate().after(tracker.getEndDate())) {
                tracker.setEndDate(tracker.getStartDate());
            }
        }
    }

    /**
     * Only codes above 0 are replayed. callOnClick runs the same listener as a tap, so the button
     * is activated, the others are switched off and the code is written back. A code matching no
     * case clicks nothing.
     */
    private void setupFeedTrackBreast() {
        if (tracker.getBreast() > 0) {
            positionLayout.setVisibility(View.VISIBLE);
            ImageView btnBreast1 = findViewById(R.id.feeding_breast_img_left);
            ImageView btnBreast2 = findViewById(R.id.feeding_breast_img_right);
            ImageView btnBreast3 = findViewById(R.id.feeding_breast_img_both);

            switch (tracker.getBreast()) {
                case BREAST_FEED_LEFT:
                    btnBreast1.callOnClick();
                    break;
                case BREAST_FEED_RIGHT:
                    btnBreast2.callOnClick();
                    break;
                case BREAST_FEED_BOTH:
                    btnBreast3.callOnClick();
                    break;
            }
        }
    }

    /**
     * Uses >= 0 because 0 is a valid pain level and -1 means unset. setProgress fires the pain
     * listener, which also updates the thumb label.
     */
    private void setupFeedTrackPain() {
        if (tracker.getPainLevel() >= 0) {
            painLayout.setVisibility(View.VISIBLE);
            SeekBar painBar = findViewById(R.id.pain_sb);
            painBar.setProgress(tracker.getPainLevel());
        }
    }

    /**
     * Any positive shape other than SHAPE_ROUNDED is replayed as lipstick.
     */
    private void setupFeedTrackNippleShape() {
        if (tracker.getNippleShape() > 0) {
            shapeLayout.setVisibility(View.VISIBLE);
            CardView btnLipstick = findViewById(R.id.shape_card_lipstick);
            CardView btnRounded = findViewById(R.id.shape_card_rounded);
            if (tracker.getNippleShape() == SHAPE_ROUNDED) {
                btnRounded.callOnClick();
            } else {
                btnLipstick.callOnClick();
            }
        }
    }

    /**
     * 1 selects regular and 3 selects purple; any other positive code is replayed as white.
     */
    private void setupFeedTrackNippleColor() {
        if (tracker.getNippleColor() > 0) {
            colorLayout.setVisibility(View.VISIBLE);
            ImageView btnColor1 = findViewById(R.id.color_img_regular);
            ImageView btnColor2 = findViewById(R.id.color_img_purple);
            ImageView btnColor3 = findViewById(R.id.color_img_white);
            if (tracker.getNippleColor() == COLOR_NORMAL) {
                btnColor1.callOnClick();
            } else if (tracker.getNippleColor() == COLOR_PURPLE) {
                btnColor2.callOnClick();
            } else {
                btnColor3.callOnClick();
            }
        }
    }

    /**
     * Uses >= 0 because PEARL_NO is 0. Each click goes through setPearlClickListener, so the value
     * is written back unchanged.
     */
    private void setupFeedTrackMilkPearl() {
        if (tracker.getMilkPearl() >= 0) {
            pearlLayout.setVisibility(View.VISIBLE);
            CardView btnCracksYes = findViewById(R.id.pearl_card_yes);
            CardView btnCracksNo = findViewById(R.id.pearl_card_no);
            if (tracker.getMilkPearl() == PEARL_NO) {
                btnCracksNo.callOnClick();
            } else {
                btnCracksYes.callOnClick();
            }
        }
    }

    /**
     * Same replay as milk pearl, applied to the cracks pair.
     */
    private void setupFeedTrackCracks() {
        if (tracker.getCracks() >= 0) {
            riftLayout.setVisibility(View.VISIBLE);
            CardView btnCracksYes = findViewById(R.id.cracks_card_yes);
            CardView btnCracksNo = findViewById(R.id.cracks_card_no);
            if (tracker.getCracks() == CRACKS_NO) {
                btnCracksNo.callOnClick();
            } else {
                btnCracksYes.callOnClick();
            }
        }
    }

    /**
     * The stored status is text such as "1, 3", so each code is tested as a substring and its
     * button clicked. The anxious button is clicked for MOOD_FRUSTRATED (5), and printDataToSend
     * writes it back as 5, so a stored value survives a save. Clicking goes through setMood and
     * fills moodStatus.
     */
    private void setupFeedTrackEmotions() {
        if (tracker.getEmotionalStatus() != null && !tracker.getEmotionalStatus().isEmpty()) {
            moodLayout.setVisibility(View.VISIBLE);
            ImageView btnCalm = findViewById(R.id.mood_img_calm);
            ImageView btnHappy = findViewById(R.id.mood_img_happy);
            ImageView btnSad = findViewById(R.id.mood_img_sad);
            ImageView btnExhausted = findViewById(R.id.mood_img_exhausted);
            ImageView btnAnxious = findViewById(R.id.mood_img_anxious);

            if (tracker.getEmotionalStatus().contains(String.valueOf(MOOD_CALM))) {
                btnCalm.callOnClick();
            }
            if (tracker.getEmotionalStatus().contains(String.valueOf(MOOD_HAPPY))) {
                btnHappy.callOnClick();
            }
            if (tracker.getEmotionalStatus().contains(String.valueOf(MOOD_SAD))) {
                btnSad.callOnClick();
            }
            if (tracker.getEmotionalStatus().contains(String.valueOf(MOOD_EXHAUSTED))) {
                btnExhausted.callOnClick();
            }
            if (tracker.getEmotionalStatus().contains(String.valueOf(MOOD_FRUSTRATED))) {
                btnAnxious.callOnClick();
            }
        }
    }

    /**
     * Only non-empty notes are put back into the text field, where printDataToSend reads them when
     * sending.
     */
    private void setupFeedTrackNotes() {
        if (tracker.getNotes() != null && !tracker.getNotes().isEmpty()) {
            notesLayout.setVisibility(View.VISIBLE);
            EditText feedTRackNotes = findViewById(R.id.notes_et);
            feedTRackNotes.setText(tracker.getNotes());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in setupSharedPreferences, so preference changes stop reaching
        // this activity once it is destroyed.
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
    }

    /**
     * Copies everything not already written by listeners into the tracker (baby ids, dates, moods,
     * notes), then calls sendJSONToServer, which validates and posts.
     */
    private void printDataToSend() {

        // Copies the ids in ascending order, so the lower id becomes baby 1.
        List<Integer> result = new ArrayList<>();
        for (Object d : selectedBabies) {
            result.add((Integer) d);
        }

        // With no babies both slots get -1, which minimalDataIsFilled rejects; otherwise both
        // start at 0 and are then overwritten. Example: {7} gives 7 and 0, {4, 9} gives 4 and 9,
        // and three ids leave 0 and 0, which the size check rejects.
        int noBaby = selectedBabies.isEmpty() ? -1 : 0;
        tracker.setBaby1ID(noBaby);
        tracker.setBaby2ID(noBaby);
        if (selectedBabies.size() == 1) {
            tracker.setBaby1ID(result.get(0));
        }

        if (selectedBabies.size() == 2) {
            tracker.setBaby1ID(result.get(0));
            tracker.setBaby2ID(result.get(1));
        }

        // Uses the picker times rather than the tracker's. An end before the start is set to the
        // start; a null end stays null.
        tracker.setStartDate(dateStart);
        if (dateEnd != null && dateStart.after(dateEnd)) {
            tracker.setEndDate(dateStart);
        } else {
            tracker.setEndDate(dateEnd);
        }

        // The TreeSet iterates its keys alphabetically (ANXIOUS, CALM, EXHAUSTED, HAPPY, SAD), so
        // the codes come out in the order 5, 1, 4, 2, 3, not in numeric order.
        Iterator itr = moodStatus.iterator();
        StringBuilder moods = new StringBuilder();

        while (itr.hasNext()) {
            String value = (String) itr.next();
            if (value.equals("mood_CALM")) {
                moods.append("1, ");
            } else if (value.equals("mood_HAPPY")) {
                moods.append("2, ");
            } else if (value.equals("mood_SAD")) {
                moods.append("3, ");
            } else if (value.equals("mood_EXHAUSTED")) {
                moods.append("4, ");
            } else if (value.equals("mood_ANXIOUS")) {
                moods.append("5, ");
            }
        }

        String temp = moods.toString();
        // Drops the trailing ", ". Example: calm and sad build "1, 3, ", which is stored as "1,
        // 3". With no moods the builder is empty and "0" is stored.
        if (temp.length() > 2) {
            tracker.setEmotionalStatus(temp.substring(0, moods.length() - 2));
        } else {
            tracker.setEmotionalStatus("0");
        }

        // An empty field stores "" rather than leaving an earlier value.
        if (edtxtNotes.getText() != null && edtxtNotes.getText().length() > 0) {
            String notes = edtxtNotes.getText().toString();
            tracker.setNotes(notes);
        } else {
            tracker.setNotes("");
        }

        sendJSONToServer();

    }

    /**
     * Current local time as "yyyy-MM-dd HH:mm:ss".
     */
    private String getCurrentTime() {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return dateFormat.format(date);
    }

    /**
     * Current local time as "HH:mm", used for the starting labels in setTime.
     */
    private String getCurrentTimeHourMin() {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");

        return dateFormat.format(date);
    }

    /**
     * Index 0 of the content is the dialog title and index 1 is the message; Accept only closes
     * the dialog.
     */
    private void showInformationDialog(String tag) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, ThemeUtils.getDialogTheme());
        SparseArray array = getDialogInfoContent(tag);
        builder.setTitle((CharSequence) array.get(0));
        builder.setMessage((CharSequence) array.get(1));
        builder.setPositiveButton(getString(R.string.action_accept), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    /**
     * Maps an info tag to its title (key 0) and message (key 1) strings. Each tag passed in this
     * class has a case; any other tag throws IllegalArgumentException.
     */
    public SparseArray<String> getDialogInfoContent(String tag) {
        SparseArray<String> array = new SparseArray<>();
        switch (tag) {
            case "shape":
                array.put(0, getString(R.string.edit_feed_nipple_shape_title));
                array.put(1, getString(R.string.edit_feed_info_nipple_shape));
                break;
            case "color":
                array.put(0, getString(R.string.edit_feed_nipple_color_title));
                array.put(1, getString(R.string.edit_feed_info_nipple_color));
                break;
            case "pearl":
                array.put(0, getString(R.string.edit_feed_milk_pearl_title));
                array.put(1, getString(R.string.edit_feed_info_pearl));
                break;
            case "time":
                array.put(0, getString(R.string.edit_feed_time_title));
                array.put(1, getString(R.string.edit_feed_info_time));
                break;
            case "supplements":
                array.put(0, getString(R.string.edit_feed_supplement_title));
                array.put(1, getString(R.string.edit_feed_info_supplements));
                break;
            case "rift":
                array.put(0, getString(R.string.edit_feed_cracks_title));
                array.put(1, getString(R.string.edit_feed_info_cracks));
                break;
            case "pain":
                array.put(0, getString(R.string.edit_feed_pain_title));
                array.put(1, getString(R.string.edit_feed_info_pain));
                break;
            case "mood":
                array.put(0, getString(R.string.edit_feed_emotions_title));
                array.put(1, getString(R.string.edit_feed_info_emotions));
                break;
            case "position":
                array.put(0, getString(R.string.edit_feed_breast_title));
                array.put(1, getString(R.string.edit_feed_info_breast));
                break;
            case "notes":
                array.put(0, getString(R.string.edit_feed_notes_title));
                array.put(1, getString(R.string.edit_feed_info_notes));
                break;
            case "baby":
                array.put(0, getString(R.string.baby));
                array.put(1, getString(R.string.edit_feed_info_baby));
                break;
            default:
                throw new IllegalArgumentException("Invalid selected info: " + tag);
        }
        return array;
    }

    ////////////////// enviar /////////**/
    private void sendJSONToServer() {
        // The loading indicator goes up first, and each path below, including failed validation,
        // dismisses it.
        initLoading(true);

        // The map starts from all the tracker's fields, then both dates are replaced with epoch
        // milliseconds so the JSON carries numbers for them.
        Map<String, Object> items = Utils.convertObjectToMap(tracker);
        if (tracker.getStartDate() != null) {
            items.put("startDate", tracker.getStartDate().getTime());
        }
        if (tracker.getEndDate() != null) {
            items.put("endDate", tracker.getEndDate().getTime());
        }

        // Validation runs after the map is built; if it fails, nothing is sent.
        if (minimalDataIsFilled()) {
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody requestBody = RequestBody.create(JSON, new JSONObject(items).toString());
            RetrofitSingleton.getInstance().getSelvoNexApi().postJsonToTracker(requestBody).enqueue(new Callback<FeedingTracker>() {
                @Override
                public void onResponse(Call<FeedingTracker> call, Response<FeedingTracker> response) {

                    // Retrofit fills errorBody for non-success HTTP codes; its text is shown in a
                    // toast and logged.
                    if (response.errorBody() != null) {
                        dismissLoading();
                        ResponseBody errorBody = response.errorBody();

                        try {
                            dismissLoading();
                            // Reading the body can throw IOException, which is only logged.
                            String errorText = errorBody.string();
                            Toast.makeText(FeedDetailActivity.this, errorText, Toast.LENGTH_SHORT).show();
                            Logger.log("error sendJSONTOSERVER--> " + errorText);

                        } catch (IOException e) {
                            Logger.log(e.getMessage());
                        }


                    } else {
                        MetricUploader.sendMetric("TRACKER_accept");
                        MetricUploader.sendMetric("TRACKER_FEEDING_accept");
                        // Reports the server's returned record when there is one, or else the
                        // local tracker.
                        MetricUploader.sendMetricsWithDictionary("TRACKER_FEED_accept",
                                (response.body() != null ? Utils.convertObjectToMap(response.body())
                                        : Utils.convertObjectToMap(tracker)));

                        Intent intent = new Intent("newTrackAdded");
                        // The returned record is left in the singleton for receivers of the
                        // broadcast, and the draft is cleared so the next opening starts a new
                        // tracker.
                        FeedTrackSingleton.getInstance().broadcasterFeedTrack = response.body();
                        FeedTrackSingleton.getInstance().setFeedTrack(null);
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                        dismissLoading();
                        Toast.makeText(FeedDetailActivity.this, getString(R.string.generic_msg_data_save_success), Toast.LENGTH_SHORT).show();
                        // The feedback screen opens and this one finishes, so back navigation does
                        // not return to the submitted form.
                        startActivity(new Intent(FeedDetailActivity.this, TrackerFeedbackActivity.class));
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<FeedingTracker> call, Throwable t) {
                    // Covers transport failures such as no connection, where no HTTP response
                    // arrives.
                    dismissLoading();
                    Logger.log(t.getMessage());
                    DialogUtils.showMsgInMainThread(FeedDetailActivity.this,
                            getString(R.string.error_server));
                }
            });
        } else {
            dismissLoading();
        }
    }

    /**
     * Checks in order: more than two babies, no baby at all, and then a start date. The first two
     * show a toast; a missing start date fails without one. The end date is never required.
     */
    private boolean minimalDataIsFilled() {

        if (selectedBabies.size() > 2) {
            Toast.makeText(this, getString(R.string.trackers_error_validation_max_babies),
                    Toast.LENGTH_LONG).show();
            return false;
        }
        // Both slots are -1 only when printDataToSend found no selected baby.
        if (tracker.getBaby1ID() == -1 && tracker.getBaby2ID() == -1) {
            Toast.makeText(this, getString(R.string.trackers_error_validation_babies),
                    Toast.LENGTH_SHORT).show();
            return false;
        }

        if (tracker.getStartDate() == null) {
            return false;
        } else {
            return true;
        }
    }


    @OnClick(R.id.supp_img_unit_bm_minus)
    public void onClickLessBm() {
        // SeekBar keeps progress within 0 and its maximum, so a tap at either end changes nothing.
        // Otherwise setProgress fires the listener, which updates the tracker and the thumb.
        breastmilk_seekbar.setProgress(breastmilk_seekbar.getProgress() - 1);
    }

    @OnClick(R.id.supp_img_unit_bm_plus)
    public void onClickMoreBm() {
        // One step up, handled the same way.
        breastmilk_seekbar.setProgress(breastmilk_seekbar.getProgress() + 1);
    }

    @OnClick(R.id.supp_img_unit_f_minus)
    public void onClickLessFormula() {
        // Formula slider, one step down.
        formula_seekbar.setProgress(formula_seekbar.getProgress() - 1);
    }

    @OnClick(R.id.supp_img_unit_f_plus)
    public void onClickMoreFormula() {
        // Formula slider, one step up.
        formula_seekbar.setProgress(formula_seekbar.getProgress() + 1);
    }

    @Override
    public void onSelectBaby(final Baby baby) {
        // Called by the baby selector; the TreeSet ignores a repeated id.
        selectedBabies.add(baby.getId());
    }

    @Override
    public void onUnselectBaby(final Baby baby) {
        // Removing an id that is not in the set does nothing.
        selectedBabies.remove(baby.getId());
    }
}
