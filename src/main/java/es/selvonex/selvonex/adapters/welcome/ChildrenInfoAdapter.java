/*
 * Binds a list of Baby records to onboarding form rows, one row per child, where each row edits
 * name, birth date, weight, height, sex, a premature switch and the gestation week. Edits are
 * written straight into the Baby held by the row, so the list always reflects what the user typed
 * or picked. Pickers share one callback path: each click stores its row in currentViewHolder and,
 * for list pickers, a selector code in the holder, and onDatePickCompleted and onPickedItem use
 * these to decide which view and field to fill. saveBabies sends each valid baby to the API as a
 * create or an edit, and isDataOK checks the same rule beforehand.
 */
package es.selvonex.selvonex.adapters.welcome;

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

import androidx.annotation.NonNull;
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

import retrofit2.Call;
import retrofit2.Callback;

public class ChildrenInfoAdapter extends RecyclerView.Adapter<ChildrenInfoAdapter.ViewHolder> implements DatePickerDialog.OnDatePickedListener, ListPickerDialog.PickerListener {

    /**
     * Held by reference, so row edits change the caller's Baby objects; setBabies replaces it.
     */
    private List<Baby> babyList;
    private Activity activity;
    /**
     * Row whose picker is open; every click handler sets it before showing a picker, and the
     * picker callbacks assume a click has set it.
     */
    private ViewHolder currentViewHolder;

    public ChildrenInfoAdapter(Activity activity, List<Baby> tabList) {
        this.activity = activity;
        babyList = tabList;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position.
        return position;
    }

    @NonNull
    @Override
    public ChildrenInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.section_onboarding_item_child, parent, false);
        return new ChildrenInfoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ChildrenInfoAdapter.ViewHolder holder, final int position) {
        // The ordinal is 1-based: position 0 gets StringUtils.getStringOrdinal(1).
        holder.title.setText(String.format(activity.getResources().getString(R.string.onboarding_child_ordinal_title), StringUtils.getStringOrdinal(position+1)));
        holder.item = babyList.get(position);

        holder.name.setText(holder.item.getName());
        holder.birth.setText(TimeUtils.dateToStringNoTz(holder.item.getBornDate(), TimeUtils.dateFormatterHuman));
        // A null weight shows empty text, while the height is handed to MeasurementsUtils whatever
        // its value.
        holder.bornWeight.setText(holder.item.getBornWeight() == null ? "" : MeasurementsUtils.getWeight(holder.item.getBornWeight()));
        holder.bornHeight.setText(MeasurementsUtils.getHeight(holder.item.getBornHeight()));
        // Null shows nothing, "F" shows the girl label, and any other value shows the boy label.
        holder.sex.setText(holder.item.getSex() == null ? "" : activity.getString("F".equals(holder.item.getSex()) ? R.string.edit_baby_sex_girl : R.string.edit_baby_sex_boy));
        holder.preterm.setChecked(holder.item.isPremature());
        // The gestation week row is only visible for a premature baby.
        holder.lytPretermWeek.setVisibility(holder.item.isPremature() ? View.VISIBLE : View.GONE);
        holder.pretermGestationWeek.setText(holder.item.getGestationWeek() == null ? "" : String.valueOf(holder.item.getGestationWeek()));

        setName(holder);

        setBornDate(holder);

        setBornWeight(holder);

        setBornHeight(holder);

        setSex(holder);

        setPretermSwitch(holder);

        setGestationWeek(holder);
    }

    private void setGestationWeek(@NonNull final ChildrenInfoAdapter.ViewHolder holder) {
        holder.pretermGestationWeek.setOnClickListener(v -> {
            currentViewHolder = holder;
            holder.selector = ViewHolder.WEEK_SELECTOR;

            ArrayList<LoopObj> obs = new ArrayList<>();
            // One numeric column spanning MIN_PRETERM_WEEK to MAX_PRETERM_WEEK, so setBabyData can
            // parse the picked text as an integer.
            obs.add(new LoopObj(null, 0, false, MeasurementsUtils.MIN_PRETERM_WEEK, MeasurementsUtils.MAX_PRETERM_WEEK));

            ListPickerDialog dialog = new ListPickerDialog(activity, this, activity.getString(R.string.edit_baby_gestation_week_title), obs);
            dialog.showPopWin(activity);
        });
    }

    private void setSex(@NonNull final ChildrenInfoAdapter.ViewHolder holder) {
        holder.sex.setOnClickListener(v -> {
            currentViewHolder = holder;
            holder.selector = ViewHolder.SEX_SELECTOR;

            ArrayList<LoopObj> obs = createSexValues();

            ListPickerDialog dialog = new ListPickerDialog(activity, this, activity.getString(R.string.edit_baby_sex_title), obs);
            dialog.showPopWin(activity);
        });
    }

    /**
     * One column with the boy label first and the girl label second; setBabyData maps the chosen
     * label back to "F" or "M" by comparing with the girl string, so these must stay the same
     * resources.
     */
    private ArrayList<LoopObj> createSexValues() {
        ArrayList<LoopObj> obs = new ArrayList<>();
        ArrayList<String> values = new ArrayList<>();
        values.add(activity.getString(R.string.edit_baby_sex_boy));
        values.add(activity.getString(R.string.edit_baby_sex_girl));
        obs.add(new LoopObj(values, false,1));
        return obs;
    }

    private void setBornHeight(@NonNull final ChildrenInfoAdapter.ViewHolder holder) {
        holder.bornHeight.setOnClickListener(v -> {
            currentViewHolder = holder;
            // Selector 3 marks the height picker; setBabyData and selectedNullObj switch on the
            // same literal.
            holder.selector = 3;
            MeasurementsUtils.openHeightPicker(activity, this, true, holder.bornHeight.getText().toString());
        });
    }

    private void setBornWeight(@NonNull final ChildrenInfoAdapter.ViewHolder holder) {
        holder.bornWeight.setOnClickListener(v -> {
            currentViewHolder = holder;
            // Selector 2 marks the weight picker, matched by the same literal in setBabyData and
            // selectedNullObj.
            holder.selector = 2;
            MeasurementsUtils.openWeightPicker(activity, this, true, holder.bornWeight.getText().toString());
        });
    }

    private void setBornDate(@NonNull final ChildrenInfoAdapter.ViewHolder holder) {
        holder.birth.setOnClickListener(v -> {
            // No selector is set here because the date picker reports through its own callback,
            // onDatePickCompleted.
            currentViewHolder = holder;

            DatePickerDialog.Builder build = new DatePickerDialog.Builder(activity, ChildrenInfoAdapter.this);
            build.dateChose(getBornDate(holder));
            build.title(activity.getString(R.string.edit_baby_birth_title));
            build.build().showPopWin(activity);
        });
    }

    @NonNull
    private Date getBornDate(@NonNull ViewHolder holder) {
        Date birthDate = TimeUtils.stringToDate(holder.birth.getText().toString(), TimeUtils.dateFormatterHuman);
        if (birthDate == null) {
            birthDate = new Date();
        }
        return birthDate;
    }

    private void setName(@NonNull final ChildrenInfoAdapter.ViewHolder holder) {
        holder.name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The name is copied on every change, so the Baby matches the field without a
                // separate save step.
                holder.item.setName(s.toString());
            }
        });
    }

    private void setPretermSwitch(@NonNull final ChildrenInfoAdapter.ViewHolder holder) {
        // Turning the switch off hides the week row but leaves any gestation week already stored
        // on the Baby.
        holder.preterm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (holder.preterm.isChecked()) {
                holder.lytPretermWeek.setVisibility(View.VISIBLE);
            }
            else {
                holder.lytPretermWeek.setVisibility(View.GONE);
            }

            holder.item.setPremature(holder.preterm.isChecked());
        });
    }

    @Override
    public void onDismissPicker(boolean isSelected) {
    }

    @Override
    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
        // Null, unparsable or future dates are rejected: the birth view's click is replayed to
        // reopen the picker and a toast explains the error. A date later than now fails the
        // after(new Date()) test.
        if (dateDesc == null
                || TimeUtils.stringToDate(dateDesc, TimeUtils.dateFormatterHuman) == null
                || TimeUtils.stringToDate(dateDesc, TimeUtils.dateFormatterHuman).after(new Date())) {
            currentViewHolder.birth.performClick();
            Toast.makeText(activity, activity.getResources().getString(R.string.error_validation_birth_date), Toast.LENGTH_SHORT).show();
        }
        else {
            // The accepted text is shown as given and stored after parsing with the pattern and no
            // time zone.
            currentViewHolder.birth.setText(dateDesc);
            Date birthDate = TimeUtils.stringToDateNoTz(dateDesc, TimeUtils.dateFormatterHumanPattern);
            currentViewHolder.item.setBornDate(birthDate);
        }
    }

    @Override
    public void onPickedItem(String obj) {
        // A null pick means nothing was chosen, and selectedNullObj reopens the same picker.
        if (obj != null) {
            setBabyData(obj);
        } else {
            selectedNullObj();
        }
    }

    private void setBabyData(String obj) {
        // The navigation separator is removed before the text is shown or converted.
        obj = obj.replace(SelvoNexConstants.SEPARATOR_NAVIGATION_PATH, "");
        // The selector set by the last clicked row picks the field; an unknown selector changes
        // nothing.
        switch (currentViewHolder.selector) {
            case 2:
                currentViewHolder.bornWeight.setText(obj);
                currentViewHolder.item.setBornWeight(MeasurementsUtils.getWeightToSave(obj));
                break;
            case 3:
                currentViewHolder.bornHeight.setText(obj);
                currentViewHolder.item.setBornHeight(MeasurementsUtils.getHeightToSave(obj));
                break;
            case ViewHolder.SEX_SELECTOR:
                currentViewHolder.sex.setText(obj);
                // Any label other than the girl string is stored as "M".
                String sex = obj.equals(activity.getResources().getString(R.string.edit_baby_sex_girl)) ? "F" : "M";
                currentViewHolder.item.setSex(sex);
                break;
            case ViewHolder.WEEK_SELECTOR:
                currentViewHolder.pretermGestationWeek.setText(obj);
                currentViewHolder.item.setGestationWeek(Integer.parseInt(obj));
                break;
        }
    }

    private void selectedNullObj() {
        // Replays the click on the view that opened the picker, which shows the same picker again.
        switch (currentViewHolder.selector) {
            case 2:
                currentViewHolder.bornWeight.performClick();
                break;
            case 3:
                currentViewHolder.bornHeight.performClick();
                break;
            case ViewHolder.SEX_SELECTOR:
                currentViewHolder.sex.performClick();
                break;
            case ViewHolder.WEEK_SELECTOR:
                currentViewHolder.pretermGestationWeek.performClick();
                break;
        }
    }

    /**
     * Replaces the list and redraws every row.
     */
    public void setBabies(ArrayList<Baby> obj) {
        babyList = obj;
        notifyDataSetChanged();
    }

    /**
     * Each baby is checked on its own: one with no name, or premature without a gestation week,
     * shows a toast and is skipped while the others are still sent. A baby without an id is new,
     * gets the current create date and goes to newBaby; the rest go to editBaby. The same callback
     * receives every response, so it can run once per baby sent.
     */
    public void saveBabies(Callback callback) {
        for (Baby baby : babyList) {
            if (baby.getName() == null || baby.getName().isEmpty() || (baby.isPremature() && baby.getGestationWeek() == null)) {
                Toast.makeText(activity, activity.getResources().getString(R.string.error_validation_wrong_data), Toast.LENGTH_LONG).show();
            } else {
                if (baby.getId() == null) {
                    baby.setCreateDate(new Date());
                    newBaby(baby, callback);
                }
                else {
                    editBaby(baby, callback);
                }
            }
        }
    }

    /**
     * Same rule as saveBabies, but stops at the first failing baby, shows one toast and returns
     * false; an empty or all-valid list returns true.
     */
    public boolean isDataOK() {
        boolean dataOK = true;

        for (Baby baby : babyList) {
            if (baby.getName() == null || baby.getName().isEmpty() || (baby.isPremature() && baby.getGestationWeek() == null)) {
                Toast.makeText(activity, activity.getResources().getString(R.string.error_validation_wrong_data), Toast.LENGTH_LONG).show();
                dataOK = false;
                break;
            }
        }

        return dataOK;
    }

    private void editBaby(Baby item, Callback callback) {
        // The request carries the current language; enqueue runs it asynchronously and reports to
        // the callback.
        Call<Baby> call = RetrofitSingleton.getInstance().getSelvoNexApi().editBaby(LocaleManager.getLanguage(), item);
        call.enqueue(callback);
    }

    private void newBaby(Baby item, Callback callback) {
        Call<Baby> call = RetrofitSingleton.getInstance().getSelvoNexApi().newBaby(LocaleManager.getLanguage(), item);
        call.enqueue(callback);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return babyList == null ? 0 : babyList.size();
    }

    public List<Baby> getBabies (){
        return babyList;
    }

    /**
     * Views are bound by ButterKnife in the constructor; item is the Baby the row edits and
     * selector records which list picker the row opened last.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.baby_item_tv_title) public TextView title;
        @BindView(R.id.baby_item_et_name) public EditText name;
        @BindView(R.id.baby_item_tv_birth) public TextView birth;
        @BindView(R.id.baby_item_tv_weight) public TextView bornWeight;
        @BindView(R.id.baby_item_tv_height) public TextView bornHeight;
        @BindView(R.id.baby_item_tv_sex) public TextView sex;
        @BindView(R.id.baby_item_switch_preterm) public Switch preterm;
        @BindView(R.id.baby_item_tv_pretermGestationWeek) public TextView pretermGestationWeek;
        @BindView(R.id.baby_item_lyt_preterm_week) LinearLayout lytPretermWeek;
        public Baby item;
        private int selector;

        /**
         * Codes for the two pickers built in this adapter, chosen apart from the literals 2 and 3
         * used for weight and height.
         */
        private static final int SEX_SELECTOR = 11;
        private static final int WEEK_SELECTOR = 12;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces the first element that equals the saved baby under Baby.equals, then stops; if none
     * matches the list is left as it is.
     */
    public void updateSavedBaby(Baby baby) {
        for(Baby babyItem : babyList){
            if(babyItem != null && babyItem.equals(baby)) {
                int index = babyList.indexOf(babyItem);
                babyList.set(index, baby);
                break;
            }
        }
    }
}
