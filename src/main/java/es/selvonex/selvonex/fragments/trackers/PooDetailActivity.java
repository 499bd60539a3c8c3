/*
 * Lets the user record one stool event for a baby (time, colour, texture, size and free notes) and
 * posts it to the server as JSON. onCreate first takes the shared PooTracker from
 * PooTrackSingleton or creates a new one. It then builds the views and their listeners, applies
 * the section-visibility preferences, and finally replays any stored values by clicking the
 * matching cards. Every card tap, picker change and preference change writes straight into that
 * single tracker object. The send button runs printDataToSend, then sendJSONToServer, then
 * minimalDataIsFilled; an accepted response is returned to the caller under the "track" extra and
 * the activity finishes.
 */
package es.selvonex.selvonex.fragments.trackers;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import es.selvonex.selvonex.fragments.TimePickerFragment;
import es.selvonex.selvonex.model.baby.PooTracker;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.singletons.trackers.PooTrackSingleton;
import es.selvonex.selvonex.utils.DialogUtils;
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

/**
 * Also receives times from TimePickerFragment, preference changes from the settings screen while
 * registered, and baby selections from the selector controller; all three write into the same
 * tracker.
 */
public class PooDetailActivity extends BaseActivity implements TimePickerFragment.OnTimeSetByUser, SharedPreferences.OnSharedPreferenceChangeListener, BabySelectorListener {

    /**
     * Bound by ButterKnife.bind in onCreate, so it is only usable after that call; initLayout
     * fills it with the baby selector.
     */
    @BindView(R.id.trackerBabySelectorLyt) LinearLayout lytBabies;

    /**
     * Size codes stored with tracker.setSize; -1 means no size card is active. setupPooTrackSize
     * maps these same values back to cards.
     */
    private static final int POO_SIZE_COIN = 1;
    private static final int POO_SIZE_TABLESPOON = 2;
    private static final int POO_SIZE_BIGGER = 3;

    /**
     * Colour codes stored with tracker.setColor, 1 to 5; -1 means none chosen.
     */
    private static final int COLOR_DARK = 1;
    private static final int COLOR_GREEN = 2;
    private static final int COLOR_BROWN = 3;
    private static final int COLOR_YELLOW = 4;
    private static final int COLOR_OTHER = 5;

    /**
     * Texture codes stored with tracker.setTexture, 1 to 5; -1 means none chosen.
     */
    private static final int TEXTURE_LIQUID = 1;
    private static final int TEXTURE_PASTY = 2;
    private static final int TEXTURE_HARD = 3;
    private static final int TEXTURE_SNOTTY = 4;
    private static final int TEXTURE_BLOODY = 5;

    /**
     * Read only at send time, and only copied to the tracker when it holds at least one character.
     */
    private EditText edtxtNotes;

    /**
     * For each group (colour, texture, size), the activated state marks the user's choice; the
     * click listeners keep at most one card per group activated.
     */
    private CardView colorDark;
    private CardView colorGreen;
    private CardView colorBrown;
    private CardView colorYellow;
    private CardView colorOther;

    private CardView textureLiquid;
    private CardView texturePasty;
    private CardView textureHard;
    private CardView textureSnotty;
    private CardView textureBloody;

    private CardView sizeCoin;
    private CardView sizeTablespoon;
    private CardView sizeBigger;

    /**
     * Shows the chosen time as HH:mm; it is the same view that OnTimeSetByUser and
     * setupPooTrackDate look up by id.
     */
    private TextView txtv_hour;

    // Picker screen
    private RelativeLayout layoutPicker;
    /**
     * Wheels of the full-screen picker overlay; selectedDate and the OK listener read their
     * current positions.
     */
    private WheelDayPicker pickerDay;
    private WheelMonthPicker pickerMonth;
    private WheelPicker pickerHour;
    private WheelPicker pickerMinute;
    private Button buttonPickerOK;

    // Picker actions
    private Date datePoo;
    /**
     * Built in setupPickerListeners and attached to the OK button.
     */
    private View.OnClickListener listenerTimePicker;

    /**
     * Two-digit labels whose index equals their value, so a wheel position is also the hour or
     * minute itself.
     */
    private ArrayList<String> hoursList = new ArrayList<>();
    private ArrayList<String> minutesList = new ArrayList<>();

    private ConstraintLayout notesLayout;
    private ConstraintLayout colorLayout;
    private ConstraintLayout textureLayout;
    private ConstraintLayout sizeLayout;
    private ConstraintLayout timeLayout;

    private SharedPreferences sharedPreferences;
    private PooTracker tracker;
    private Baby selectedBaby;

    /**
     * Raw set read by printDataToSend, which casts its single element to Integer when exactly one
     * is present.
     */
    final TreeSet selectedBabies = new TreeSet();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the tracker must exist before initLayout reads its date. Preferences
        // are applied after the views exist so that hidden sections can be cleared. Stored values
        // are replayed last so cards of sections cleared by preferences stay unselected.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tracker_poo);
        ButterKnife.bind(this);
        MetricUploader.sendMetric("TRACKER_POO_view");
        initTracker();

        initLayout();
        setupSharedPreferences();
        setupFeedTrack();
    }

    private void initTracker() {
        // Reusing the singleton's tracker means an existing record is edited in place; otherwise a
        // fresh one gets initvalues and, if the inherited user is set, that user's id.
        tracker = PooTrackSingleton.getInstance().getPooTrack();
        if (tracker == null) {
            tracker = new PooTracker();
            tracker.initvalues();
            if(user!=null){
                tracker.setUserID(user.getId());
            }
        }
    }

    /**
     * Routes the on-screen back button through onBackPressed so the cancel metrics are sent too;
     * on API 23+ the status bar is switched to dark icons.
     */
    private void setBtnBack(){
        Button btnBack = findViewById(R.id.poo_detail_btn_back);
        btnBack.setOnClickListener(v -> onBackPressed());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the feed registry menu; its preferences item opens the poo tracker settings,
        // whose changes come back through onSharedPreferenceChanged.
        getMenuInflater().inflate(R.menu.menu_feed_registry, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.preferences) {
            startActivity(new Intent(this, PooTrackerSettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Both cancel metrics are sent before the activity starts finishing; checkIsMainSet runs
        // after super.onBackPressed with this activity as argument.
        MetricUploader.sendMetric("TRACKER_cancel");
        MetricUploader.sendMetric("TRACKER_POO_cancel");
        super.onBackPressed();
        SelvoNex.getInstance().checkIsMainSet(this);
    }

    /**
     * Wires every section of the form. Each card listener toggles its own card, clears its
     * siblings and writes the matching code into the tracker.
     */
    private void initLayout() {
        setBtnBack();

        timeLayout = findViewById(R.id.time);
        colorLayout = findViewById(R.id.color);
        textureLayout = findViewById(R.id.texture_poo);
        sizeLayout = findViewById(R.id.size_poo);
        notesLayout = findViewById(R.id.notes);

        txtv_hour = findViewById(R.id.select_feeding_time_tv_start);


        // Runs before the tracker's date is defaulted further down, so a new tracker without a
        // date makes the wheels start at the current moment.
        setupPickerLayout();

        // A Baby passed as the serializable "BABY" extra becomes the preselected baby in the
        // selector and later provides the baby id in minimalDataIsFilled.
        if (getIntent().getExtras() != null) {
            selectedBaby = (Baby) getIntent().getExtras().getSerializable("BABY");
        }

        TrackerBabySelectoController.Companion.addBabiesToLayout(this, lytBabies, 1, this, selectedBaby);

        edtxtNotes = (EditText) findViewById(R.id.edtxt_notes);
        CardView notesInfoCard = findViewById(R.id.notes_card_info);
        Button btn_send = findViewById(R.id.btn_send);

        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                printDataToSend();
            }
        });

        notesInfoCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PooDetailActivity.this.showInformationDialog("notes");
            }
        });

        CardView selectBabyCardInfo = findViewById(R.id.select_baby_card_info);
        selectBabyCardInfo.setOnClickListener(v -> PooDetailActivity.this.showInformationDialog("baby"));

        // Time layout
        timeLayout.setOnClickListener(v -> {
            // Marks that the picker was opened from the time row; the OK listener applies the
            // wheel time to the label only while this flag is set, then clears it.
            timeLayout.setSelected(true);
            PooDetailActivity.this.showTimePickerDialog("START_TIME");
        });

        // The label starts at the current HH:mm in the device time zone. The GMT Calendar below
        // yields the same instant, because a Date carries no time zone.
        txtv_hour.setText(this.geturrentTimeHourMin());
        Date currentTime = Calendar.getInstance(TimeZone.getTimeZone("GMT")).getTime();
        // Only a tracker with no date gets "now", so an edited record keeps its stored date.
        if(tracker.getDate() == null) {
            tracker.setDate(currentTime);
        }

        // Size layout
        sizeCoin = (CardView) findViewById(R.id.size_card_coin);
        sizeTablespoon = (CardView) findViewById(R.id.size_card_tablespoon);
        sizeBigger = (CardView) findViewById(R.id.size_card_bigger);
        ImageView sizeInfoImage = (ImageView) findViewById(R.id.imgbtn_info_size);

        // Tap toggles the card; if it is now on, the other sizes are cleared and its code is
        // stored. Example: coin active, tap tablespoon gives size 2 with coin off; tap tablespoon
        // again and all three are off, so size becomes -1.
        sizeCoin.setOnClickListener(v -> {
            PooDetailActivity.this.sizeCoin.setActivated(!PooDetailActivity.this.sizeCoin.isActivated());
            if (PooDetailActivity.this.sizeCoin.isActivated()) {
                sizeTablespoon.setActivated(false);
                sizeBigger.setActivated(false);
                tracker.setSize(POO_SIZE_COIN);
            }
            // Because the tapped card cleared its siblings when it was turned on, this test is
            // true exactly when the tap just turned it off.
            if (!PooDetailActivity.this.sizeCoin.isActivated() && !sizeTablespoon.isActivated() && !sizeBigger.isActivated()) {
                tracker.setSize(-1);
            }
        });

        sizeTablespoon.setOnClickListener(v -> {
            PooDetailActivity.this.sizeTablespoon.setActivated(!PooDetailActivity.this.sizeTablespoon.isActivated());
            if (PooDetailActivity.this.sizeTablespoon.isActivated()) {
                sizeCoin.setActivated(false);
                sizeBigger.setActivated(false);
                tracker.setSize(POO_SIZE_TABLESPOON);
            }
            if(!sizeCoin.isActivated() && !PooDetailActivity.this.sizeTablespoon.isActivated() && !sizeBigger.isActivated()) {
                tracker.setSize(-1);
            }
        });

        sizeBigger.setOnClickListener(v -> {
            PooDetailActivity.this.sizeBigger.setActivated(!PooDetailActivity.this.sizeBigger.isActivated());
            if (PooDetailActivity.this.sizeBigger.isActivated()) {
                sizeTablespoon.setActivated(false);
                sizeCoin.setActivated(false);
                tracker.setSize(POO_SIZE_BIGGER);
            }
            if (!sizeCoin.isActivated() && !sizeTablespoon.isActivated() && !PooDetailActivity.this.sizeBigger.isActivated()) {
                tracker.setSize(-1);
            }
        });

        sizeInfoImage.setOnClickListener(v -> PooDetailActivity.this.showInformationDialog("size"));

        // Color layout
        colorDark = (CardView) findViewById(R.id.color_card_very_dark);
        colorGreen = (CardView) findViewById(R.id.color_card_dark_green);
        colorBrown = (CardView) findViewById(R.id.color_card_dark_brown);
        colorYellow = (CardView) findViewById(R.id.color_card_mustard);
        colorOther = (CardView) findViewById(R.id.color_card_other);
        ImageView colorInfoImage = (ImageView) findViewById(R.id.color_img_info);

        // Same toggle rule as the size cards, over five colour cards; turning off the only active
        // one stores -1.
        colorDark.setOnClickListener(v -> {
            PooDetailActivity.this.colorDark.setActivated(!PooDetailActivity.this.colorDark.isActivated());
            if(PooDetailActivity.this.colorDark.isActivated()) {
                colorGreen.setActivated(false);
                colorBrown.setActivated(false);
                colorYellow.setActivated(false);
                colorOther.setActivated(false);
                tracker.setColor(COLOR_DARK);
            }
            if (!PooDetailActivity.this.colorDark.isActivated() && !colorGreen.isActivated() && !colorBrown.isActivated() && !colorYellow.isActivated() && !colorOther.isActivated()) {
                tracker.setColor(-1);
            }
        });

        colorGreen.setOnClickListener(v -> {
            PooDetailActivity.this.colorGreen.setActivated(!PooDetailActivity.this.colorGreen.isActivated());
            if(PooDetailActivity.this.colorGreen.isActivated()) {
                colorDark.setActivated(false);
                colorBrown.setActivated(false);
                colorYellow.setActivated(false);
                colorOther.setActivated(false);
                tracker.setColor(COLOR_GREEN);
            }
            if (!colorDark.isActivated() && !PooDetailActivity.this.colorGreen.isActivated() && !colorBrown.isActivated() && !colorYellow.isActivated() && !colorOther.isActivated()) {
                tracker.setColor(-1);
            }
        });

        colorBrown.setOnClickListener(v -> {
            PooDetailActivity.this.colorBrown.setActivated(!PooDetailActivity.this.colorBrown.isActivated());
            if(PooDetailActivity.this.colorBrown.isActivated()) {
                colorGreen.setActivated(false);
                colorDark.setActivated(false);
                colorYellow.setActivated(false);
                colorOther.setActivated(false);
                tracker.setColor(COLOR_BROWN);
            }
            if (!colorDark.isActivated() && !colorGreen.isActivated() && !PooDetailActivity.this.colorBrown.isActivated() && !colorYellow.isActivated() && !colorOther.isActivated()) {
                tracker.setColor(-1);
            }
        });

        colorYellow.setOnClickListener(v -> {
            PooDetailActivity.this.colorYellow.setActivated(!PooDetailActivity.this.colorYellow.isActivated());
            if(PooDetailActivity.this.colorYellow.isActivated()) {
                colorGreen.setActivated(false);
                colorBrown.setActivated(false);
                colorDark.setActivated(false);
                colorOther.setActivated(false);
                tracker.setColor(COLOR_YELLOW);
            }
            if (!colorDark.isActivated() && !colorGreen.isActivated() && !colorBrown.isActivated() && !PooDetailActivity.this.colorYellow.isActivated() && !colorOther.isActivated()) {
                tracker.setColor(-1);
            }
        });

        colorOther.setOnClickListener(v -> {
            PooDetailActivity.this.colorOther.setActivated(!PooDetailActivity.this.colorOther.isActivated());
            if(PooDetailActivity.this.colorOther.isActivated()) {
                colorGreen.setActivated(false);
                colorBrown.setActivated(false);
                colorYellow.setActivated(false);
                colorDark.setActivated(false);
                tracker.setColor(COLOR_OTHER);
            }
            if (!colorDark.isActivated() && !colorGreen.isActivated() && !colorBrown.isActivated() && !colorYellow.isActivated() && !PooDetailActivity.this.colorOther.isActivated()) {
                tracker.setColor(-1);
            }
        });

        colorInfoImage.setOnClickListener(v -> PooDetailActivity.this.showInformationDialog("color"));

        // Texture layout
        textureLiquid = (CardView) findViewById(R.id.texture_card_liquid);
        texturePasty = (CardView) findViewById(R.id.texture_card_pasty);
        textureHard = (CardView) findViewById(R.id.texture_card_hard);
        textureSnotty = (CardView) findViewById(R.id.texture_card_snotty);
        textureBloody = (CardView) findViewById(R.id.texture_card_bloody);
        CardView textureInfoCard = (CardView) findViewById(R.id.texture_card_info);

        // Texture uses an else branch instead of checking all five cards: a card can only be
        // turned off when it was the single active one, so "off" always means none is selected.
        textureLiquid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PooDetailActivity.this.textureLiquid.setActivated(!PooDetailActivity.this.textureLiquid.isActivated());
                if(PooDetailActivity.this.textureLiquid.isActivated()) {
                    tracker.setTexture(TEXTURE_LIQUID);
                    PooDetailActivity.this.texturePasty.setActivated(false);
                    PooDetailActivity.this.textureHard.setActivated(false);
                    PooDetailActivity.this.textureSnotty.setActivated(false);
                    PooDetailActivity.this.textureBloody.setActivated(false);
                } else {
                    tracker.setTexture(-1);
                }
            }
        });

        texturePasty.setOnClickListener(v -> {
            PooDetailActivity.this.texturePasty.setActivated(!PooDetailActivity.this.texturePasty.isActivated());
            if(PooDetailActivity.this.texturePasty.isActivated()) {
                tracker.setTexture(TEXTURE_PASTY);
                PooDetailActivity.this.textureLiquid.setActivated(false);
                PooDetailActivity.this.textureHard.setActivated(false);
                PooDetailActivity.this.textureSnotty.setActivated(false);
                PooDetailActivity.this.textureBloody.setActivated(false);
            } else {
                tracker.setTexture(-1);
            }
        });

        textureHard.setOnClickListener(v -> {
            PooDetailActivity.this.textureHard.setActivated(!PooDetailActivity.this.textureHard.isActivated());
            if(PooDetailActivity.this.textureHard.isActivated()) {
                tracker.setTexture(TEXTURE_HARD);
                PooDetailActivity.this.texturePasty.setActivated(false);
                PooDetailActivity.this.textureLiquid.setActivated(false);
                PooDetailActivity.this.textureSnotty.setActivated(false);
                PooDetailActivity.this.textureBloody.setActivated(false);
            } else {
                tracker.setTexture(-1);
            }
        });

        textureSnotty.setOnClickListener(v -> {
            PooDetailActivity.this.textureSnotty.setActivated(!PooDetailActivity.this.textureSnotty.isActivated());
            if(PooDetailActivity.this.textureSnotty.isActivated()) {
                tracker.setTexture(TEXTURE_SNOTTY);
                PooDetailActivity.this.texturePasty.setActivated(false);
                PooDetailActivity.this.textureHard.setActivated(false);
                PooDetailActivity.this.textureLiquid.setActivated(false);
                PooDetailActivity.this.textureBloody.setActivated(false);
            } else {
                tracker.setTexture(-1);
            }
        });

        textureBloody.setOnClickListener(v -> {
            PooDetailActivity.this.textureBloody.setActivated(!PooDetailActivity.this.textureBloody.isActivated());
            if(PooDetailActivity.this.textureBloody.isActivated()) {
                tracker.setTexture(TEXTURE_BLOODY);
                PooDetailActivity.this.texturePasty.setActivated(false);
                PooDetailActivity.this.textureHard.setActivated(false);
                PooDetailActivity.this.textureSnotty.setActivated(false);
                PooDetailActivity.this.textureLiquid.setActivated(false);
            } else {
                tracker.setTexture(-1);
            }
        });

        textureInfoCard.setOnClickListener(v -> PooDetailActivity.this.showInformationDialog("texture"));

        CardView selectFeedingTimeCardInfo = (CardView) findViewById(R.id.select_feeding_time_card_info);

        selectFeedingTimeCardInfo.setOnClickListener(v -> PooDetailActivity.this.showInformationDialog("timeLayout"));


    }

    /**
     * Points the wheels at the tracker's date, or at now when it has none. Example: 15 March 09:05
     * gives month 3 to the day wheel, day position 14, month position 2, hour position 9 and
     * minute position 5.
     */
    private void setupPickerLayout() {


        layoutPicker = findViewById(R.id.time_picker);
        pickerDay = (WheelDayPicker) findViewById(R.id.pickerDay);
        pickerMonth = (WheelMonthPicker) findViewById(R.id.pickerMonth);
        pickerHour = (WheelPicker) findViewById(R.id.pickerHour);
        pickerMinute = (WheelPicker) findViewById(R.id.pickerMinute);
        buttonPickerOK = findViewById(R.id.buttonPickerOK);


        if (tracker.getDate() != null) {
            datePoo = tracker.getDate();
        } else {
            datePoo = new Date(); // Now
        }


        // The deprecated Date getters use a 0-based month and a 1-based day, while the day wheel
        // takes a 1-based month (to size its day list) and positions are 0-based, hence the +1 and
        // -1.
        pickerDay.setMonth(datePoo.getMonth() + 1);
        pickerDay.setSelectedItemPosition(datePoo.getDate() - 1);
        pickerMonth.setSelectedItemPosition(datePoo.getMonth());


        hoursList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // Example: 7 becomes "07" and 14 stays "14", so every label has two digits.
            hoursList.add((i < 10 ? String.format("0%d", i) : String.format("%d", i)));
        }
        pickerHour.setData(hoursList);
        pickerHour.setSelectedItemPosition(datePoo.getHours());

        minutesList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minutesList.add((i < 10 ? String.format("0%d", i) : String.format("%d", i)));
        }
        pickerMinute.setData(minutesList);
        pickerMinute.setSelectedItemPosition(datePoo.getMinutes());

        setupPickerListeners();
    }

    /**
     * Builds the date from the wheels, keeping the current year and the current seconds. The day
     * is set to 1 before the month changes so an overflow cannot happen: on 31 January, setting
     * February first would roll into March. getCurrentMonth is treated as 1-based, hence the -1.
     */
    private Date selectedDate() {
        Date selected = new Date();
        selected.setDate(1);
        selected.setMonth(pickerMonth.getCurrentMonth() - 1);
        selected.setDate(pickerDay.getCurrentDay());
        // Wheel positions are used directly as hour and minute because the lists are indexed by
        // value.
        selected.setHours(pickerHour.getCurrentItemPosition());
        selected.setMinutes(pickerMinute.getCurrentItemPosition());
        return selected;
    }

    private void setupPickerListeners() {
        // OK formats HH:mm from the labels at the wheel positions and stores the full date in
        // datePoo only when the time row opened the picker. The overlay is hidden in every case.
        listenerTimePicker = v -> {
            String time = String.format("%s:%s",
                    hoursList.get(pickerHour.getCurrentItemPosition()),
                    minutesList.get(pickerMinute.getCurrentItemPosition())
            );
            final Date date = selectedDate();
            if (timeLayout.isSelected()) {
                txtv_hour.setText(time);
                datePoo = date;
            }
            timeLayout.setSelected(false);
            layoutPicker.setVisibility(View.GONE);
        };
        buttonPickerOK.setOnClickListener(listenerTimePicker);
        // Tapping the overlay background hides the picker without applying the wheels, although
        // the wheels keep their positions.
        layoutPicker.setOnClickListener(v -> layoutPicker.setVisibility(View.GONE));
    }


    /**
     * Shows each optional section according to its saved preference, falling back to the resource
     * defaults. A hidden section resets its tracker value (-1, or "" for notes) so a stored value
     * it no longer shows is not sent. The listener registered at the end is removed in onDestroy.
     */
    private void setupSharedPreferences(){

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        boolean showColor = sharedPreferences.getBoolean(getString(R.string.pref_color_poo), getResources().getBoolean(R.bool.pref_show_poo_color_default));
        if (colorLayout != null) {
            if(showColor) {
                colorLayout.setVisibility(View.VISIBLE);
            } else {
                colorLayout.setVisibility(View.GONE);
                tracker.setColor(-1);
            }
        }

        boolean showTexture = sharedPreferences.getBoolean(getString(R.string.pref_texture_poo), getResources().getBoolean(R.bool.pref_show_poo_texture_default));
        if(textureLayout != null) {
            if(showTexture) {
                textureLayout.setVisibility(View.VISIBLE);
            } else {
                textureLayout.setVisibility(View.GONE);
                tracker.setTexture(-1);
            }
        }

        boolean showSize = sharedPreferences.getBoolean(getString(R.string.pref_size_poo), getResources().getBoolean(R.bool.pref_show_poo_size_default));
        if(sizeLayout != null) {
            if(showSize) {
                sizeLayout.setVisibility(View.VISIBLE);
            } else {
                sizeLayout.setVisibility(View.GONE);
                tracker.setSize(-1);
            }
        }

        boolean showNotes = sharedPreferences.getBoolean(getString(R.string.pref_poo_notes), getResources().getBoolean(R.bool.pref_show_poo_notes_default));
        // Unlike the other three sections, notesLayout is used without a null check.
        if(showNotes) {
            notesLayout.setVisibility(View.VISIBLE);
        } else {
            notesLayout.setVisibility(View.GONE);
            tracker.setNotes("");
        }

        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * The tag is not used; opening the picker only means showing the overlay, whose OK listener
     * handles the rest.
     */
    private void showTimePickerDialog(String timeTAG) {
        layoutPicker.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnTimeSetByUser(String timeTAG, Date date) {
        TextView tvStartTime = (TextView) findViewById(R.id.select_feeding_time_tv_start);
        TextView tvEndTime = (TextView) findViewById(R.id.select_feeding_time_tv_end);

        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        String startTime = formatter.format(date);
        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timeToLogger = formatter.format(date);

        if (timeTAG.equals("START_TIME")) {
            tracker.setDate(date);
            tvStartTime.setText(startTime);
            Logger.log("mithril START_TIME " + timeToLogger);
        } else {
            tracker.setDate(date);
            tvEndTime.setText(startTime);
            Logger.log("mithril END_TIME " + timeToLogger);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key.equals(getString(R.string.pref_color_poo))) {
            boolean showColor = sharedPreferences.getBoolean(key, getResources().getBoolean(R.bool.pref_show_poo_color_default));
            if(showColor) {
                colorLayout.setVisibility(View.VISIBLE);
            } else {
                colorLayout.setVisibility(View.GONE);
                tracker.setColor(-1);
            }
            MetricUploader.sendMetricWithOriginAndNumOfRooms("TRACKER_POO_SETTINGS_color", "TRACKER_POO_SETTINGS_color", showColor);


        } else if (key.equals(getString(R.string.pref_texture_poo))){
            boolean showTexture = sharedPreferences.getBoolean(key, getResources().getBoolean(R.bool.pref_show_poo_texture_default));
            if(showTexture) {
                textureLayout.setVisibility(View.VISIBLE);
            } else {
                textureLayout.setVisibility(View.GONE);
                tracker.setTexture(-1);
            }

            MetricUploader.sendMetricWithOriginAndNumOfRooms("TRACKER_POO_SETTINGS_texture", "TRACKER_POO_SETTINGS_texture", showTexture);



        } else if (key.equals(getString(R.string.pref_size_poo))){
            boolean showSize = sharedPreferences.getBoolean(key, getResources().getBoolean(R.bool.pref_show_supplements_default));
            if(showSize) {
                sizeLayout.setVisibility(View.VISIBLE);
            } else {
                sizeLayout.setVisibility(View.GONE);
                tracker.setSize(-1);
            }

            MetricUploader.sendMetricWithOriginAndNumOfRooms("TRACKER_POO_SETTINGS_size", "TRACKER_POO_SETTINGS_size", showSize);



        } else if (key.equals(getString(R.string.pref_poo_notes))) {
            boolean showPain = sharedPreferences.getBoolean(key, getResources().getBoolean(R.bool.pref_show_pain_default));
            if (showPain) {
                notesLayout.setVisibility(View.VISIBLE);
            } else {
                notesLayout.setVisibility(View.GONE);
                tracker.setNotes("");
            }

            MetricUploader.sendMetricWithOriginAndNumOfRooms("TRACKER_POO_SETTINGS_notes", "TRACKER_POO_SETTINGS_notes", showPain);



        }



    }

    private void setupFeedTrack(){
        // Runs only when the singleton holds a tracker, which is then the same object initTracker
        // reused, so its stored values are replayed onto the views.
        PooTracker temporalPooTrack = PooTrackSingleton.getInstance().getPooTrack();;

        if (temporalPooTrack != null){
            setupPooTrackDate();
            setupPooTrackColor();
            setupPooTrackTexture();
            setupPooTrackSize();
            setupPooTrackNotes();
        }
    }

    /**
     * By now initLayout has given the tracker a date, so formatting it as HH:mm sets the time
     * label.
     */
    private void setupPooTrackDate(){
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        TextView tvStartTime = (TextView) findViewById(R.id.select_feeding_time_tv_start);
        tvStartTime.setText(formatter.format(tracker.getDate()));

        if (tracker.getDate() != null) {
            timeLayout.setVisibility(View.VISIBLE);
            tvStartTime.setText(formatter.format(tracker.getDate()));
        }
    }

    private void setupPooTrackColor(){
        // callOnClick goes through the colour card's own listener, which activates the card and
        // writes the same code back. The cards start inactive, so one call selects the card. A
        // code outside 1 to 5 activates no card and stays unchanged in the tracker.
        if (tracker.getColor() > 0) {
            colorLayout.setVisibility(View.VISIBLE);

            switch (tracker.getColor()){
                case COLOR_DARK:
                    colorDark.callOnClick();
                    break;
                case COLOR_GREEN:
                    colorGreen.callOnClick();
                    break;
                case COLOR_BROWN:
                    colorBrown.callOnClick();
                    break;
                case COLOR_YELLOW:
                    colorYellow.callOnClick();
                    break;
                case COLOR_OTHER:
                    colorOther.callOnClick();
                    break;
            }
        }
    }

    private void setupPooTrackTexture(){
        // Replays the stored texture through the texture card's own listener; -1 or an unknown
        // code leaves every texture card off.
        if(tracker.getTexture() > 0) {
            textureLayout.setVisibility(View.VISIBLE);

            switch (tracker.getTexture()){
                case TEXTURE_LIQUID:
                    textureLiquid.callOnClick();
                    break;

                case TEXTURE_PASTY:
                    texturePasty.callOnClick();
                    break;

                case TEXTURE_HARD:
                    textureHard.callOnClick();
                    break;

                case TEXTURE_SNOTTY:
                    textureSnotty.callOnClick();
                    break;

                case TEXTURE_BLOODY:
                    textureBloody.callOnClick();
                    break;
            }

        }
    }

    private void setupPooTrackSize() {
        // Replays the stored size through the size card's click listener; only codes 1 to 3 select
        // a card.
        if(tracker.getSize() > 0) {
            sizeLayout.setVisibility(View.VISIBLE);

            switch (tracker.getSize()){
                case POO_SIZE_COIN:
                    sizeCoin.callOnClick();
                    break;

                case POO_SIZE_TABLESPOON:
                    sizeTablespoon.callOnClick();
                    break;
                case POO_SIZE_BIGGER:
                    sizeBigger.callOnClick();
                    break;
            }
        }

    }

    private void setupPooTrackNotes() {
        // Copies stored notes into the field, because printDataToSend rereads the field and only
        // overwrites the tracker's notes when the field is non-empty.
        if(tracker.getNotes() != null && !tracker.getNotes().isEmpty()){
            notesLayout.setVisibility(View.VISIBLE);
            EditText edtxt_notes = findViewById(R.id.edtxt_notes);
            edtxt_notes.setText(tracker.getNotes());
        }
    }

    @Override
    public void onDestroy() {
        // Removes the listener registered in setupSharedPreferences so preference changes stop
        // reaching this activity once it is destroyed.
        super.onDestroy();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        sharedPreferences.unregisterOnSharedPreferenceChangeListener( this );
    }

    /**
     * Collects the form into the tracker just before sending. With exactly one entry in
     * selectedBabies that entry becomes the baby id, but minimalDataIsFilled later replaces it
     * with the selected Baby's id when one is set.
     */
    private void printDataToSend() {

        List myList = new ArrayList();
        final Iterator iterator = selectedBabies.iterator();
        while(iterator.hasNext())
        {
            myList.add(iterator.next());
        }

        if (selectedBabies.size() == 1) {
            tracker.setBabyID((Integer)myList.get(0));
            selectedBabies.subSet(0,1);
        }

        // The date comes from the wheels' current positions, whether or not OK was pressed.
        tracker.setDate(selectedDate());

        // An empty field leaves whatever notes the tracker already holds, such as replayed notes
        // or the "" set when the section is hidden.
        if(edtxtNotes.getText() != null && edtxtNotes.getText().length() > 0) {
            String notes = edtxtNotes.getText().toString();
            tracker.setNotes(notes);
        }

        sendJSONToServer();
    }


    /**
     * Returns the current moment as "yyyy-MM-dd HH:mm:ss" in the device time zone.
     */
    private String getCurrentTime() {
        Date now = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(now);
    }

    /**
     * Returns the current HH:mm in the device time zone; initLayout uses it for the time label's
     * first value.
     */
    private String geturrentTimeHourMin() {
        Date now = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        return formatter.format(now);
    }

    /**
     * Shows a dialog with one accept button; the title is entry 0 and the message is entry 1 of
     * getDialogInfoContent, so an unknown key throws before any dialog is built.
     */
    private void showInformationDialog(String selected_info){
        AlertDialog.Builder builder = null;
        builder = new AlertDialog.Builder(this, ThemeUtils.getDialogTheme());
        SparseArray<String> contentInfo = getDialogInfoContent(selected_info);

        builder.setTitle(contentInfo.get(0));
        builder.setMessage(contentInfo.get(1));

        builder.setPositiveButton(getString(R.string.action_accept), (dialog, which) -> dialog.dismiss());

        builder.create().show();
    }

    /**
     * Maps each info key used by the form's info buttons ("timeLayout", "baby", "size", "color",
     * "texture", "notes") to a title at key 0 and a text at key 1; any other key throws
     * IllegalArgumentException.
     */
    public SparseArray<String> getDialogInfoContent(String selected_info) {
        SparseArray<String> contentInfo = new SparseArray<String>();

        switch (selected_info) {
            case "timeLayout":
                 contentInfo.put(0, getString(R.string.edit_poo_time_title));
                 contentInfo.put(1, getString(R.string.edit_poo_info_time));
                 break;
            case "baby":
                 contentInfo.put(0, getString(R.string.baby));
                 contentInfo.put(1, getString(R.string.edit_poo_info_baby));
                 break;
            case "size":
                contentInfo.put(0, getString(R.string.edit_poo_size_title));
                contentInfo.put(1, getString(R.string.edit_poo_info_size));
                break;
            case "color":
                contentInfo.put(0, getString(R.string.edit_poo_color_title));
                contentInfo.put(1, getString(R.string.edit_poo_info_color));
                break;
            case "texture":
                contentInfo.put(0, getString(R.string.edit_poo_texture_title));
                contentInfo.put(1, getString(R.string.edit_poo_info_texture));
                break;
            case "notes":
                contentInfo.put(0, getString(R.string.edit_poo_notes_title));
                contentInfo.put(1, getString(R.string.edit_poo_info_notes));
                break;
            default:
                throw new IllegalArgumentException("Invalid selected info: " + selected_info);
        }

        return contentInfo;
    }

    private void sendJSONToServer() {
        // The loading indicator is shown before validation, so the early return must dismiss it.
        initLoading(true);

        if( !minimalDataIsFilled() ) {
            dismissLoading();
            return;
        }

        // The request body is the tracker's value map serialized as UTF-8 JSON; the call is
        // enqueued, so the result arrives later in one of the two callbacks below.
        JSONObject jsonObject = new JSONObject(tracker.getTrackerValues());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),(jsonObject.toString()));
        RetrofitSingleton.getInstance().getSelvoNexApi().postJsonToPooTracker(body).enqueue(new Callback<PooTracker>() {
            @Override
            public void onResponse(Call<PooTracker> call, Response<PooTracker> response) {
                // A non-null error body means a non-success HTTP status: its text is logged, a
                // server error message is shown and the activity stays open so the user can retry.
                if(response.errorBody() != null){
                    dismissLoading();
                    ResponseBody error = response.errorBody();
                    try {
                        dismissLoading();
                        Logger.log("error sendJSONTOSERVER--> " + error.string());
                    } catch (IOException e) {
                        Logger.log(e.getMessage());
                    }
                    DialogUtils.showMsgInMainThread(PooDetailActivity.this, getString(R.string.error_server));


                } else {
                    MetricUploader.sendMetric("TRACKER_accept");
                    dismissLoading();
                    Toast.makeText(PooDetailActivity.this, getString(R.string.generic_msg_data_save_success), Toast.LENGTH_SHORT).show();
                    // Metrics use the server's returned record, or the local tracker when the body
                    // is null; the same possibly-null body is handed back to the caller under
                    // "track" with RESULT_OK.
                    Map<String, Object> mapVoided = response.body() != null?Utils.convertObjectToMap(response.body()):Utils.convertObjectToMap(tracker);
                    MetricUploader.sendMetricsWithDictionary("TRACKER_POO_accept",mapVoided);
                    Intent data = new Intent();
                    data.putExtra("track", response.body());
                    setResult(RESULT_OK, data);
                    PooDetailActivity.this.finish();
                }
            }

            @Override
            public void onFailure(Call<PooTracker> call, Throwable t) {
                // Network or conversion failure: the form stays open with the server error
                // message.
                dismissLoading();
                Logger.log(t.getMessage());
                DialogUtils.showMsgInMainThread(PooDetailActivity.this, getString(R.string.error_server));
            }
        });

    }

    /**
     * The Baby chosen in the selector overrides any id set earlier. An id of -1 shows the
     * validation toast and stops the send. A null date stops it without a message, but
     * printDataToSend always sets a fresh date beforehand.
     */
    private boolean minimalDataIsFilled() {
        if (selectedBaby != null)
            tracker.setBabyID(selectedBaby.getId());

        if (tracker.getBabyID() == -1){
            Toast.makeText(this, getString(R.string.trackers_error_validation_babies), Toast.LENGTH_SHORT).show();
            return false;
        }

        if (tracker.getDate() == null)
            return false;

        return true;
    }

    @Override
    public void onSelectBaby(Baby baby) {
        // Only one baby is kept, so the latest selection replaces the previous one.
        selectedBaby = baby;
    }

    @Override
    public void onUnselectBaby(Baby baby) {
        // Compares references, so only the same Baby instance that was selected clears the choice;
        // unselecting another baby leaves it as it is.
        if (selectedBaby == baby)
            selectedBaby = null;
    }
}
