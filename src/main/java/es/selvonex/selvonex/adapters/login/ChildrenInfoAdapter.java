/*
 * Shows one editable card per child in a RecyclerView and copies every edit back into the Baby
 * objects of the backing list. onBindViewHolder fills a card from its Baby and attaches the
 * listeners. Clicking the birth, weight, height, sex or gestation-week field stores that card in
 * currentViewHolder, tags the field with a selector code and opens a picker. The picker callbacks,
 * onDatePickCompleted and onPickedItem, are shared by all cards and update whichever card was
 * stored, so a picker must be opened through a click before its callback runs. saveBabies checks
 * each baby and queues a create or edit request through the Retrofit API, and updateSavedBaby puts
 * the server's returned object into the list.
 */
package es.selvonex.selvonex.adapters.login;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.constants.SelvoNexConstants;
import es.selvonex.selvonex.custom.picker.DatePickerDialog;
import es.selvonex.selvonex.custom.picker.ListPickerDialog;
import es.selvonex.selvonex.custom.picker.LoopObj;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.MeasurementsUtils;
import es.selvonex.selvonex.utils.StringUtils;
import es.selvonex.selvonex.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Callback;

public class ChildrenInfoAdapter
        extends RecyclerView.Adapter<ChildrenInfoAdapter.ViewHolder>
        implements DatePickerDialog.OnDatePickedListener, ListPickerDialog.PickerListener {

    private List<Baby> babyList;
    private Activity activity;
    /**
     * Card whose field last opened a picker. The picker callbacks read it without a null check, so
     * it stays null until the first picker-opening click.
     */
    private ViewHolder currentViewHolder;

    public ChildrenInfoAdapter(Activity activity, List<Baby> babyList) {
        this.activity = activity;
        this.babyList = babyList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.section_onboarding_item_child, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Card titles count from one, so position 0 is titled with the ordinal of 1.
        holder.title.setText(String.format(activity.getResources().getString(R.string.onboarding_child_ordinal_title), StringUtils.getStringOrdinal(position + 1)));

        Baby baby = babyList.get(position);
        // The listeners attached below write through holder.item, so it must point at this
        // position's Baby before they are set.
        holder.item = baby;

        holder.name.setText(baby.getName());
        holder.birth.setText(TimeUtils.dateToStringNoTz(baby.getBornDate(), TimeUtils.dateFormatterHuman));
        holder.bornWeight.setText(baby.getBornWeight() == null ? "" : MeasurementsUtils.getWeight(baby.getBornWeight()));
        holder.bornHeight.setText(MeasurementsUtils.getHeight(baby.getBornHeight()));
        // A null sex shows as blank, "F" shows the girl label, and any other value shows the boy
        // label.
        holder.sex.setText(baby.getSex() == null ? "" : activity.getString("F".equals(baby.getSex()) ? R.string.edit_baby_sex_girl : R.string.edit_baby_sex_boy));
        holder.preterm.setChecked(baby.isPremature());
        holder.lytPretermWeek.setVisibility(baby.isPremature() ? View.VISIBLE : View.GONE);
        holder.pretermGestationWeek.setText(baby.getGestationWeek() == null ? "" : String.valueOf(baby.getGestationWeek()));

        setName(holder);
        setBornDate(holder);
        setBornWeight(holder);
        setBornHeight(holder);
        setSex(holder);
        setPretermSwitch(holder);
        setGestationWeek(holder);
    }

    private void setGestationWeek(ViewHolder holder) {
        holder.pretermGestationWeek.setOnClickListener(view -> {
            currentViewHolder = holder;
            currentViewHolder.selector = ViewHolder.WEEK_SELECTOR;

            ArrayList<LoopObj> weeks = new ArrayList<>();
            // Gives one picker column that ranges from MIN_PRETERM_WEEK to MAX_PRETERM_WEEK.
            // setBabyData later parses the chosen text as an integer.
            weeks.add(new LoopObj(null, 0, false, MeasurementsUtils.MIN_PRETERM_WEEK, MeasurementsUtils.MAX_PRETERM_WEEK));

            ListPickerDialog lp = new ListPickerDialog(activity, this, activity.getString(R.string.edit_baby_gestation_week_title), weeks);
            lp.showPopWin(activity);
        });
    }

    private void setSex(ViewHolder holder) {
        holder.sex.setOnClickListener(v -> {
            currentViewHolder = holder;
            currentViewHolder.selector = ViewHolder.SEX_SELECTOR;

            ArrayList<LoopObj> sexLoopObj = createSexValues();

            ListPickerDialog lp = new ListPickerDialog(activity, this, activity.getString(R.string.edit_baby_sex_title), sexLoopObj);
            lp.showPopWin(activity);

        });
    }

    /**
     * Builds a single column with the boy label first and the girl label second. setBabyData maps
     * the girl label back to "F" and anything else to "M".
     */
    private ArrayList<LoopObj> createSexValues() {
        ArrayList<LoopObj> sexLoopObj = new ArrayList<>();
        ArrayList<String> sexValues = new ArrayList<>();
        sexValues.add(activity.getString(R.string.edit_baby_sex_boy));
        sexValues.add(activity.getString(R.string.edit_baby_sex_girl));
        sexLoopObj.add(new LoopObj(sexValues, false, 1));
        return sexLoopObj;
    }

    private void setBornHeight(ViewHolder holder) {
        holder.bornHeight.setOnClickListener(v -> {
            currentViewHolder = holder;
            currentViewHolder.selector = ViewHolder.HEIGHT_SELECTOR;

            // Hands the picker the text already displayed, so it has the current value to work
            // from.
            String currentValue = holder.bornHeight.getText().toString();
            MeasurementsUtils.openHeightPicker(activity, this, true, currentValue);
        });
    }

    private void setBornWeight(ViewHolder holder) {
        holder.bornWeight.setOnClickListener(v -> {
            currentViewHolder = holder;
            currentViewHolder.selector = ViewHolder.WEIGHT_SELECTOR;

            String currentWeight = holder.bornWeight.getText().toString();
            MeasurementsUtils.openWeightPicker(activity, this, true, currentWeight);
        });
    }

    private void setBornDate(ViewHolder holder) {
        holder.birth.setOnClickListener(v -> {
            // No selector is set here because date results arrive through onDatePickCompleted, not
            // onPickedItem.
            currentViewHolder = holder;

            DatePickerDialog.Builder builder = new DatePickerDialog.Builder(activity, this);
            //Setting date chosen by user
            Date bornDate = getBornDate(holder);
            builder.dateChose(bornDate);
            //Setting title
            String title = activity.getString(R.string.edit_baby_birth_title);
            builder.title(title);
            DatePickerDialog dialog = builder.build();
            //Showing picker dialog
            dialog.showPopWin(activity);
        });
    }

    /**
     * Reads the date back from the displayed text rather than from the model. If the field is
     * empty or cannot be parsed, as for a new child with no birth date, the picker opens on
     * today's date.
     */
    private Date getBornDate(ViewHolder holder) {
        Date bornDate = TimeUtils.stringToDate(holder.birth.getText().toString(), TimeUtils.dateFormatterHuman);
        if (bornDate == null) bornDate = new Date();
        return bornDate;
    }

    private void setName(ViewHolder holder) {
        //Name
        holder.name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the full text into the model after every change, so the Baby always holds
                // what the field shows.
                holder.item.setName(s.toString());
            }
        });
    }

    /**
     * Unchecking only hides the week row. Any gestation week already stored on the Baby is kept.
     */
    private void setPretermSwitch(ViewHolder holder) {
        holder.preterm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (holder.preterm.isChecked()) {
                holder.lytPretermWeek.setVisibility(View.VISIBLE);
            } else {
                holder.lytPretermWeek.setVisibility(View.GONE);
            }

            holder.item.setPremature(holder.preterm.isChecked());
        });
    }

    @Override
    public void onDatePickCompleted(int year, int monthOfYear, int dayOfMonth, String dateDesc) {
        // Rejects a null, unparsable or future date. The same date is parsed up to twice here with
        // dateFormatterHuman, while the value that gets stored is parsed with stringToDateNoTz and
        // dateFormatterHumanPattern.
        if (dateDesc == null || TimeUtils.stringToDate(dateDesc, TimeUtils.dateFormatterHuman) == null || TimeUtils.stringToDate(dateDesc, TimeUtils.dateFormatterHuman).after(new Date())) {
            //Missing, invalid or future date
            currentViewHolder.birth.performClick();
            Toast.makeText(activity, activity.getResources().getString(R.string.error_validation_birth_date), Toast.LENGTH_SHORT).show();
        } else {
            //Setting displayed date
            currentViewHolder.birth.setText(dateDesc);
            //Setting time stamp
            currentViewHolder.item.setBornDate(TimeUtils.stringToDateNoTz(dateDesc, TimeUtils.dateFormatterHumanPattern));
        }
    }

    @Override
    public void onPickedItem(String text) {
        // A null result means nothing was chosen. selectedNullObj then reopens the same picker
        // instead of clearing the field.
        if (text != null) {
            setBabyData(text);
        } else {
            selectedNullObj();
        }
    }

    private void setBabyData(String text) {
        // Removes every SEPARATOR_NAVIGATION_PATH occurrence before the text is both displayed and
        // converted for saving.
        String value = text.replace(SelvoNexConstants.SEPARATOR_NAVIGATION_PATH, "");

        // The selector was stored on the card by the click that opened this picker, which is how
        // one callback serves four different fields.
        switch (currentViewHolder.selector) {
            case ViewHolder.WEIGHT_SELECTOR:
                currentViewHolder.bornWeight.setText(value);
                currentViewHolder.item.setBornWeight(MeasurementsUtils.getWeightToSave(value));
                break;

            case ViewHolder.HEIGHT_SELECTOR:
                currentViewHolder.bornHeight.setText(value);
                currentViewHolder.item.setBornHeight(MeasurementsUtils.getHeightToSave(value));
                break;

            case ViewHolder.SEX_SELECTOR:
                currentViewHolder.sex.setText(value);
                //We use default 'male' value on error.
                String sex = value.equals(activity.getResources().getString(R.string.edit_baby_sex_girl)) ? "F" : "M";
                currentViewHolder.item.setSex(sex);
                break;

            case ViewHolder.WEEK_SELECTOR:
                currentViewHolder.pretermGestationWeek.setText(value);
                // Integer.parseInt throws NumberFormatException on non-numeric text. The value
                // normally comes from the numeric week range built in setGestationWeek.
                currentViewHolder.item.setGestationWeek(Integer.parseInt(value));
                break;

            default:
                break;
        }
    }

    /**
     * Reopens the picker for the field in use by calling performClick on its view, which runs that
     * view's click listener again.
     */
    private void selectedNullObj() {
        switch (currentViewHolder.selector) {
            case ViewHolder.WEIGHT_SELECTOR:
                currentViewHolder.bornWeight.performClick();
                break;

            case ViewHolder.HEIGHT_SELECTOR:
                currentViewHolder.bornHeight.performClick();
                break;

            case ViewHolder.SEX_SELECTOR:
                currentViewHolder.sex.performClick();
                break;

            case ViewHolder.WEEK_SELECTOR:
                currentViewHolder.pretermGestationWeek.performClick();
                break;

            default:
                break;
        }
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setBabies(ArrayList<Baby> babies) {
        babyList = babies;
        notifyDataSetChanged();
    }

    /**
     * Send to server baby data if baby information is valid.
     * Else show error information to user.
     */
    public void saveBabies(Callback callback) {

        // A baby is valid when its name is non-empty and, if it is premature, it has a gestation
        // week. Each invalid baby shows its own toast and is skipped, while valid babies in the
        // same list are still sent. For example, three babies with one invalid give two requests
        // and one toast. The callback is shared by every queued request.
        for (Baby baby : babyList) {
            if ((baby.getName() != null && !baby.getName().isEmpty()) && !(baby.isPremature() && baby.getGestationWeek() == null)) {
                // A null id means the baby is not yet on the server, so it gets a create date and
                // is sent as new. Otherwise it is sent as an edit.
                if (baby.getId() == null) {
                    baby.setCreateDate(new Date());
                    newBaby(baby, callback);
                } else {
                    editBaby(baby, callback);
                }

            } else {
                //Inform user
                Toast.makeText(activity, activity.getResources().getString(R.string.error_validation_wrong_data), Toast.LENGTH_LONG).show();
            }
        }
    }

    private void editBaby(Baby baby, Callback callback) {
        // Each request carries the current language from LocaleManager along with the Baby.
        RetrofitSingleton.getInstance().getSelvoNexApi().editBaby(LocaleManager.getLanguage(), baby).enqueue(callback);
    }

    private void newBaby(Baby baby, Callback callback) {
        RetrofitSingleton.getInstance().getSelvoNexApi().newBaby(LocaleManager.getLanguage(), baby).enqueue(callback);
    }

    @Override
    public int getItemCount() {
        return babyList == null ? 0 : babyList.size();
    }

    public List<Baby> getBabies() {
        return babyList;
    }

    /**
     * Replaces the first non-null entry that is equal to savedBaby under Baby.equals. If nothing
     * matches, the list is left unchanged. No notify call is made, so rows already on screen are
     * not rebound.
     */
    public void updateSavedBaby(Baby savedBaby) {
        Baby target = null;
        for (Baby currentBaby : babyList) {
            if (currentBaby != null) {
                if (currentBaby.equals(savedBaby)) {
                    target = currentBaby;
                    break;
                }
            }
        }

        if (target != null) {
            int index = babyList.indexOf(target);
            babyList.set(index, savedBaby);
        }
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the item id.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position. onCreateViewHolder ignores the type and always inflates
        // the same layout.
        return position;
    }

    @Override
    public void onDismissPicker(boolean isDismiss) {
        //Do nothing
    }

    /**
     * Provides a reference to views within each item
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.baby_item_tv_title)
        public TextView title;
        @BindView(R.id.baby_item_et_name)
        public EditText name;
        @BindView(R.id.baby_item_tv_birth)
        public TextView birth;
        @BindView(R.id.baby_item_tv_weight)
        public TextView bornWeight;
        @BindView(R.id.baby_item_tv_height)
        public TextView bornHeight;
        @BindView(R.id.baby_item_tv_sex)
        public TextView sex;
        @BindView(R.id.baby_item_switch_preterm)
        public Switch preterm;
        @BindView(R.id.baby_item_tv_pretermGestationWeek)
        public TextView pretermGestationWeek;
        @BindView(R.id.baby_item_lyt_preterm_week)
        LinearLayout lytPretermWeek;
        /**
         * Codes that tell setBabyData and selectedNullObj which field the open picker belongs to.
         * The values are only compared with each other.
         */
        private static final int WEIGHT_SELECTOR = 2;
        private static final int HEIGHT_SELECTOR = 3;
        private static final int SEX_SELECTOR = 11;
        private static final int WEEK_SELECTOR = 12;
        /**
         * Updated by the weight, height, sex and week clicks but not by the birth click, so after
         * a date pick it still holds the last list-picker field.
         */
        private int selector;
        public Baby item;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated view fields from itemView. The fields are unset until this runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
