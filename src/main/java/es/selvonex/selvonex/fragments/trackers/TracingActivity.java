/*
 * Lets the user record a baby's weight, an optional height and a date. It can create a new record
 * or edit the one named in the launching intent's "babyDetails" extra. Saving validates the baby,
 * date, weight and height in that order. A new record is then posted; an edit first deletes the
 * old record on the server and then posts it again. On success the baby's local tracing list is
 * updated. The screen finishes with the baby as its result, unless a poor weight gain on a recent
 * measurement first shows the baby's first alert from LANoticeVM. Picker values come back through
 * listener callbacks, and the selector field decides which text view each picked value fills.
 */
package es.selvonex.selvonex.fragments.trackers;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.common.components.CustomToolbar;
import es.selvonex.selvonex.constants.SelvoNexConstants;
import es.selvonex.selvonex.controllers.BabySelectorListener;
import es.selvonex.selvonex.controllers.TrackerBabySelectoController;
import es.selvonex.selvonex.custom.picker.DatePickerDialog;
import es.selvonex.selvonex.custom.picker.ListPickerDialog;
import es.selvonex.selvonex.model.room.entities.common.LANotice;
import es.selvonex.selvonex.model.room.viewmodel.LANoticeVM;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.BabyDetails;
import es.selvonex.selvonex.model.user.Tracing;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.MeasurementsUtils;
import es.selvonex.selvonex.utils.ThemeUtils;
import es.selvonex.selvonex.utils.TimeUtils;
import es.selvonex.selvonex.utils.Utils;

import java.io.IOException;
import java.text.ParseException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TracingActivity extends BaseActivity implements DatePickerDialog.OnDatePickedListener, ListPickerDialog.PickerListener, LANoticeVM.AlertListener, BabySelectorListener {

    // View variables
    @BindView(R.id.trackerBabySelectorLyt)
    LinearLayout lytBabies;
    @BindView(R.id.tracing_edit_tv_weight)
    TextView tvWeight;

    @BindView(R.id.tracing_edit_tv_height)
    TextView tvHeight;

    @BindView(R.id.tracing_edit_tv_date)
    TextView tvTraceDate;

    // Variables
    private List<Baby> babies;
    private Baby selectedBaby;
    /**
     * A fresh object is created in setInfo and filled in by the validators; after a successful
     * save it is replaced by the object the server returned.
     */
    private Tracing trace;
    /**
     * A non-null value means edit mode: it prefills the fields and supplies the id of the tracing
     * to replace.
     */
    private BabyDetails babyDetails;
    /**
     * Set to WEIGHT_SELECTOR or HEIGHT_SELECTOR just before the matching picker opens, so
     * setPickedItem sends a picked value to the field of the last picker opened.
     */
    private int selector; // picker selector

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tracing_edit);
        // Binding must come before setInfo, which writes into the bound text views and the baby
        // layout.
        ButterKnife.bind(this);

        MetricUploader.sendMetric("Seguimiento_INI");

        setToolbar();
        initLayout();
        setInfo();
    }

    // TOOLBAR
    private void setToolbar() {
        CustomToolbar toolbar = (CustomToolbar) findViewById(R.id.toolbar_tracing);
        // Cancel sends a metric, runs checkIsMainSet with this activity and navigates back without
        // setting a result.
        toolbar.setOnClickListener(() -> {
            MetricUploader.sendMetric("TRACKER_cancel");
            SelvoNex.getInstance().checkIsMainSet(TracingActivity.this);
            onBackPressed();
        });
    }

    private void initLayout() {
        CardView babyInfoCard = (CardView) findViewById(R.id.select_baby_card_info);

        setInfoForFlavour(babyInfoCard);

        babyInfoCard.setOnClickListener(v -> {showInformationDialog("baby");});

        Button btnSave = (Button) findViewById(R.id.tracing_edit_save);
        btnSave.setOnClickListener(v -> {checkValuesAndSaveBebe();});
    }

    // INFORMATION DIALOG
    private void showInformationDialog(String selectedInfo) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this, ThemeUtils.getDialogTheme());


        // Key 0 holds the dialog title and key 1 holds the message.
        SparseArray<String> dialogInfoContent = getDialogInfoContent(selectedInfo);
        builder.setTitle(dialogInfoContent.get(0))
                .setMessage(dialogInfoContent.get(1))
                .setPositiveButton(getString(R.string.action_accept), (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * "baby" is the only key handled; any other key throws IllegalArgumentException instead of
     * returning an empty array.
     */
    public SparseArray<String> getDialogInfoContent(String selected_info) {
        SparseArray<String> array = new SparseArray<>();
        switch (selected_info) {
            case "baby":
                array.put(0, getString(R.string.baby));
                array.put(1, getString(R.string.edit_feed_info_baby));
                break;
            default:
                throw new IllegalArgumentException("Invalid selected info: " + selected_info);
        }

        return array;
    }

    private void setInfo() {
        // The id stays null unless checkValuesAndSaveBebe copies one from babyDetails, and that
        // null id is what makes saveTracing create a new record.
        trace = new Tracing();

        // se coge bebé seleccionado al que crear el seguimiento
        if (this.getIntent().getExtras() != null) {
            // A missing key leaves the field null, so a screen opened with no preselected baby
            // starts with selectedBaby null until the selector sets it.
            babyDetails = (BabyDetails) this.getIntent().getExtras().getSerializable("babyDetails");
            selectedBaby = (Baby) this.getIntent().getExtras().getSerializable("BABY");
        }

        // segun si se ha editado se rellenan datos o se ponen por defecto
        if (babyDetails != null) {
            // Edit mode: weight, height and date are shown from the stored details, with the date
            // formatted without timezone conversion.
            tvWeight.setText(MeasurementsUtils.getWeight(babyDetails.getCurrentWeight()));
            tvHeight.setText(MeasurementsUtils.getHeight(babyDetails.getCurrentHeight()));

            Date date = babyDetails.getDateOfRegister();
            String time = TimeUtils.dateToStringNoTz(date, TimeUtils.dateFormatterHuman);

            tvTraceDate.setText(time);
        } else {
            // New mode: only the date is prefilled, with today in the human format; weight and
            // height stay as the layout defines them.
            Date date = new Date();
            String time = TimeUtils.dateFormatterHuman.format(date);

            tvTraceDate.setText(time);
        }

        // Carga de la lista de bebés
        TrackerBabySelectoController.Companion.addBabiesToLayout(TracingActivity.this,
                lytBabies,
                1,
                TracingActivity.this,
                selectedBaby);
    }

    @OnClick(R.id.tracing_edit_tv_date)
    public void onClickTracingDate() {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this, this);

        String traceDate = tvTraceDate.getText().toString();
        // An empty date field falls back to today's date so the picker opens on a parseable date.
        if (traceDate.isEmpty()) {
            traceDate = TimeUtils.getCurrentDate(TimeUtils.dateFormatterHuman);
        }
        Date date = TimeUtils.stringToDate(traceDate, TimeUtils.dateFormatterHuman);

        builder.dateChose(date);
        builder.title(getString(R.string.edit_baby_birth_title));

        DatePickerDialog datePickerDialog = builder.build();
        datePickerDialog.showPopWin(this);
    }

    @OnClick(R.id.tracing_edit_tv_weight)
    public void setWeight() {
        // The selector has to be set before the picker opens because the chosen value comes back
        // later through onPickedItem.
        selector = MeasurementsUtils.WEIGHT_SELECTOR;
        MeasurementsUtils.openWeightPicker(this, this, false, tvWeight.getText().toString());
    }

    @OnClick(R.id.tracing_edit_tv_height)
    public void setHeight() {
        selector = MeasurementsUtils.HEIGHT_SELECTOR;
        MeasurementsUtils.openHeightPicker(this, this, false, tvHeight.getText().toString());
    }

    private void gotoIntent() {
        // By this point trace holds the server's returned object, so the metric map carries the
        // saved values.
        MetricUploader.sendMetricsWithDictionary("Seguimiento_FIN", Utils.convertObjectToMap(trace));

        Intent intent = new Intent();
        // The caller gets RESULT_OK and the baby, whose tracing list saveSuccess has already
        // updated.
        intent.putExtra("BABY", selectedBaby);
        setResult(RESULT_OK, intent);
        finish();
    }

    // SAVING TRACE
    private void checkValuesAndSaveBebe() {
        // Copying the existing id sends saveTracing down the delete-then-recreate path.
        if (babyDetails != null) {
            trace.setId(babyDetails.getIdTracing());
        }

        // The loading indicator starts only after every check has passed.
        if (isValidTrace()) {
            initLoading(true);
            saveTracing();
        }
    }

    private boolean isValidTrace() {
        // The && chain stops at the first failure, so only that check's toast appears. Weight and
        // height are written into trace only when the earlier checks pass.
        return hasValidBaby() && hasValidDate() && hasValidWeight() && hasValidHeight();
    }

    private boolean hasValidBaby() {
        boolean result;

        // Validate baby
        if (selectedBaby == null) {
            result = false;

            Toast.makeText(this, getString(R.string.error_validation_field_required, getString(R.string.baby)), Toast.LENGTH_SHORT).show();
        } else {
            // Baby is valid
            result = true;
        }

        return result;
    }

    /**
     * Runs in two stages. First the text must parse in the human format; then checkValidDate
     * applies the birth, future and duplicate rules and shows its own toast when it returns null.
     * A passing string is parsed again with the GMT parser and stored on trace.
     */
    private boolean hasValidDate() {
        boolean result;

        // Validate date
        if (tvTraceDate == null || TimeUtils.stringToDate(String.valueOf(tvTraceDate.getText()).trim(), TimeUtils.dateFormatterHuman) == null) {
            result = false;

            Toast.makeText(this, getString(R.string.error_validation_field_required, getString(R.string.date)), Toast.LENGTH_SHORT).show();
        } else {
            // check fecha valida
            String str = checkValidDate(String.valueOf(tvTraceDate.getText()).trim(),
                    trace.getId() != null ? trace.getId().intValue() : 0);
            if (str != null && str.length() > 0) {
                try {
                    trace.setDateOfRegister(TimeUtils.stringToDateGMT(str, TimeUtils.dateFormatterHumanPattern));
                    result = true;
                } catch (Exception ex) {
                    // Clears the date so a failed conversion does not leave an earlier value on
                    // trace.
                    trace.setDateOfRegister(null);
                    dismissLoading();
                    result = false;
                    Toast.makeText(this, getString(R.string.error_validation_field_wrong, getString(R.string.date)), Toast.LENGTH_SHORT).show();
                }
            } else {
                result = false;
            }
        }

        return result;
    }

    /**
     * The date must be strictly after the birth date, because before() is strict and the birth day
     * itself fails. It must not be after now. An idOld of 0 marks a new trace, which also must not
     * match the formatted date of any existing tracing. If selectedBaby or str is null, str is
     * returned without checks.
     */
    private String checkValidDate(String str, int idOld) {
        if (selectedBaby != null && str != null) {

            if (TimeUtils.stringToDate(str, TimeUtils.dateFormatterHuman) == null
                    || selectedBaby.getBornDate().before(TimeUtils.stringToDate(str, TimeUtils.dateFormatterHuman)) == false) {

                Toast.makeText(this, getString(R.string.edit_tracing_error_validation_birth_date), Toast.LENGTH_SHORT).show();
                return null;
            }

            if (TimeUtils.stringToDate(str, TimeUtils.dateFormatterHuman).after(new Date())) {

                Toast.makeText(this, getString(R.string.error_validation_future_dates_not_allowed), Toast.LENGTH_SHORT).show();
                return null;
            }

            // se chequea que no se repita fecha
            if (selectedBaby.getTracings().size() > 0 && idOld == 0) {
                // Reached only for new traces, so an edit can keep its own date. Dates are
                // compared as formatted strings, so two records with the same formatted date
                // collide.
                for (Tracing tracing : selectedBaby.getTracings()) {
                    if (str.equals(TimeUtils.dateFormatterHuman.format(tracing.getDateOfRegister()))) {

                        Toast.makeText(this, getString(R.string.edit_tracing_error_validation_same_date), Toast.LENGTH_SHORT).show();
                        return null;
                    }
                }
            }

            return str;
        }

        return str;
    }

    /**
     * Weight is required: empty text shows a toast and fails; otherwise the displayed text is
     * converted to its stored form.
     */
    private boolean hasValidWeight() {
        boolean result;

        // Validate weight
        if (tvWeight.getText().toString().isEmpty()) {
            result = false;

            Toast.makeText(this, getString(R.string.error_validation_field_empty, getString(R.string.edit_tracing_weight_title)),
                    Toast.LENGTH_SHORT).show();
        } else {
            // Weight is valid
            String weight = MeasurementsUtils.getWeightToSave(tvWeight.getText().toString());

            trace.setWeight(weight);
            result = true;
        }

        return result;
    }

    /**
     * Height is optional and this check always passes; empty text leaves the trace's height unset.
     */
    private boolean hasValidHeight() {
        boolean result;

        // Height is optional
        if (tvHeight.getText().toString().isEmpty()) {
            result = true;
        } else {
            // Height is present
            String height = MeasurementsUtils.getHeightToSave(tvHeight.getText().toString());

            trace.setHeight(height);
            result = true;
        }
        return result;
    }

    private void saveTracing() {
        if (selectedBaby != null) {
            trace.setIdBaby(selectedBaby.getId());
        }

        // With a null id a record is created; otherwise deleteTrace removes the old one and
        // creates the new one in its success branch.
        if (trace.getId() == null) {
            saveNewTrace(trace);
        } else {
            deleteTrace(trace);
        }
    }

    private void deleteTrace(final Tracing trace) {
        // The loading indicator stays shown through the delete and is dismissed by the error paths
        // here or by saveNewTrace's callbacks.
        Call<ResponseBody> callArticle = RetrofitSingleton.getInstance().getSelvoNexApi().deleteTracing(LocaleManager.getLanguage(), trace.getId());
        callArticle.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.errorBody() != null) {
                    ResponseBody errorBody = response.errorBody();
                    try {
                        dismissLoading();
                        Toast.makeText(SelvoNex.getInstance(), getString(R.string.error_unspecified), Toast.LENGTH_LONG).show();
                        // Reading the error body can throw IOException, which is caught and
                        // logged.
                        Logger.log("error --> " + errorBody.string());
                    } catch (IOException e) {
                        Logger.log(e.getMessage());
                    }
                } else {
                    // Only a response with no error body leads to saving the new record, passing
                    // the same trace object on.
                    saveNewTrace(trace);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissLoading();
                Logger.log(t.getMessage());
                Toast.makeText(SelvoNex.getInstance(), getString(R.string.error_unspecified), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void saveNewTrace(Tracing tracing) {
        // Retrofit delivers enqueue callbacks on the Android main thread, so the callbacks can
        // update the UI and show toasts directly.
        Call<Tracing> call = RetrofitSingleton.getInstance().getSelvoNexApi().newTracing(LocaleManager.getLanguage(), tracing);
        call.enqueue(new Callback<Tracing>() {
            @Override
            public void onResponse(Call<Tracing> call, Response<Tracing> response) {
                // Any response without an error body counts as success, even with a null body;
                // saveSuccess handles the null case.
                if (response.errorBody() != null) {
                    setErrorSavingTrace(response);
                } else {
                    saveSuccess(response);
                }
            }

            @Override
            public void onFailure(Call<Tracing> call, Throwable t) {
                dismissLoading();
                Logger.log(t.getMessage());

                // Show a dialog to the user
                DialogUtils.showMsgInMainThread(TracingActivity.this, getString(R.string.error_server));
            }
        });
    }

    /**
     * Updates the local list, then decides between finishing now and showing an alert first.
     */
    void saveSuccess(Response<Tracing> response) {
        dismissLoading();
        Tracing tracing = response.body();

        MetricUploader.sendMetric("TRACKER_accept");

        if (tracing != null) {
            // A non-null id means edit. The old entry is removed by id before the returned one is
            // added, so the list does not hold both. Iterator.remove avoids
            // ConcurrentModificationException while looping.
            if (trace.getId() != null) {
                Iterator<Tracing> iterator = selectedBaby.getTracings().iterator();
                while (iterator.hasNext()) {
                    if (trace.getId().equals(iterator.next().getId())) {
                        iterator.remove();
                    }
                }
            }
            selectedBaby.getTracings().add(tracing);
            updateBaby(selectedBaby);

            // The date text is captured so isRecentWeight can judge how old the measurement is.
            String traceDate = String.valueOf(tvTraceDate.getText()).trim();
            trace = tracing;

            boolean weightOK = MeasurementsUtils.isCorrectWeightGain(selectedBaby);
            boolean lastWeightOK = isRecentWeight(traceDate);

            // Good weight gain leads to success. Poor gain on a measurement that is not recent
            // also leads to success. Only poor gain on a recent measurement fetches alerts, and
            // onGetBabyAlerts continues from there.
            if (weightOK || !lastWeightOK) {
                Toast.makeText(TracingActivity.this, getString(R.string.edit_tracing_success), Toast.LENGTH_SHORT).show();
                gotoIntent();
            } else {
                LANoticeVM noticeVM = new LANoticeVM(this, this);
                noticeVM.findBabyAlerts();
            }
        } else {
            // With a null body the loading indicator is already dismissed, the event is only
            // logged and the screen stays open.
            Logger.log("DONT EXIST BABY");
        }
    }

    /**
     * The raw error body text is shown to the user in a long toast.
     */
    void setErrorSavingTrace(Response<Tracing> response) {
        ResponseBody errorBody = response.errorBody();
        try {
            dismissLoading();
            String error = errorBody.string();
            Toast.makeText(TracingActivity.this, error, Toast.LENGTH_LONG).show();
            Logger.log("error --> " + error);
        } catch (IOException e) {
            Logger.log(e.getMessage());
        }
    }


    /**
     * Babies up to 30 days old count a measurement as recent for up to 15 days; older babies allow
     * up to 30 days. For example, a 20-day-old baby measured 16 days ago gives false, and a
     * 45-day-old baby measured 16 days ago gives true.
     */
    private boolean isRecentWeight(String newWeightDate) {
        boolean validDate = true;

        Date currentDate = new Date();
        Date dateTemp = new Date();
        try {
            // Parsing uses dateFormatter, not the human format. On failure dateTemp stays at now,
            // so the gap counts as near zero and the measurement counts as recent.
            dateTemp = TimeUtils.dateFormatter.parse(newWeightDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int ageInDays = TimeUtils.getBabyDays(selectedBaby);
        int daysBetweenDates = TimeUtils.daysBetweenDates(currentDate, dateTemp);

        if ((ageInDays <= 30 && daysBetweenDates > 15) || (ageInDays > 30 && daysBetweenDates > 30)) {
            validDate = false;
        }

        return validDate;
    }

    @Override
    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
        // An invalid or null date makes performClick reopen the picker through the @OnClick
        // binding, after checkValidDate has shown the reason.
        if(dateDesc != null && checkValidDate(dateDesc, trace.getId() != null ? trace.getId().intValue() : 0) != null){
            tvTraceDate.setText(dateDesc);
        }else{
            tvTraceDate.performClick();
        }
    }

    @Override
    public void onDismissPicker(boolean isSelected) {
        // NOTHING
    }

    @Override
    public void onPickedItem(String item) {
        // Separators are removed and the result trimmed; an item made only of separators and
        // spaces is ignored.
        String finalString = item.replace(SelvoNexConstants.SEPARATOR_NAVIGATION_PATH, "").trim();
        if(finalString != null && !finalString.isEmpty()) {
            setPickedItem(finalString);
        }
    }

    private void setPickedItem(String item) {
        // A selector matching neither constant, such as before any picker has opened, drops the
        // item.
        switch (selector) {
            case MeasurementsUtils.WEIGHT_SELECTOR:
                tvWeight.setText(item);
                break;
            case MeasurementsUtils.HEIGHT_SELECTOR:
                tvHeight.setText(item);
                break;
        }
    }

    // LANOTICEVM ALERT LISTENER
    @Override
    public void onGetBabyAlerts(List<LANotice> alerts) {
        // Only the first alert is shown. Pressing OK completes the save as a success, and the
        // other button leaves the screen open.
        if(alerts.size() > 0) {
            LANotice notice = alerts.get(0);
            if(notice != null) {
                DialogUtils.showInfoMsg(TracingActivity.this, notice.getLocalizedText(), new DialogUtils.ShowMessageCallback() {
                    @Override
                    public void Ok() {
                        Toast.makeText(TracingActivity.this, getString(R.string.edit_tracing_success), Toast.LENGTH_SHORT).show();
                        gotoIntent();
                    }

                    @Override
                    public void No() {
                        // CALLBACK NOT USED
                    }
                });
            }
        } else {
            // With no alerts the activity finishes without setting a result, although the record
            // was saved.
            finish();
        }
    }

    @Override
    public void onSelectBaby(Baby baby) {
        selectedBaby = baby;
    }

    @Override
    public void onUnselectBaby(Baby baby) {
        // Compared by reference; unselecting a different baby keeps the current selection.
        if(selectedBaby == baby){
            selectedBaby = null;
        }
    }

    /**
     * An empty hook that gets the baby info card before its click listener is attached; a subclass
     * can override it.
     */
    protected void setInfoForFlavour(CardView infoBaby) {
    }
}
