/*
 * Lists the tracing records (BabyDetails) of one baby. Each row shows the weight, the height and
 * the register date split into day, month and year. When the birth date is earlier than the
 * register date, the row also shows the baby's age at that record as text like "1 Y 3 W 2 D " with
 * smaller unit letters. A long press reports the row's tracing id and position through
 * BabyDetailAdapterInterface. The adapter never changes babyList itself, so any removal is left to
 * the owner of the interface.
 */
package es.selvonex.selvonex.adapters.profile;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.BabyDetails;
import es.selvonex.selvonex.utils.MeasurementsUtils;
import es.selvonex.selvonex.utils.TimeUtils;

import java.util.List;

public class BabyDetailAdapter extends RecyclerView.Adapter<BabyDetailAdapter.BabyHolder> {

    private Context mContext;
    private List<BabyDetails> babyList;
    private BabyDetailAdapterInterface mInterface;
    public Baby baby;

    public BabyDetailAdapter(Context context, List<BabyDetails> babyList, Baby baby, BabyDetailAdapterInterface babyDetailAdapterInterface){
        this.mContext = context;
        this.babyList = babyList;
        this.baby = baby;
        this.mInterface = babyDetailAdapterInterface;
    }

    @NonNull
    @Override
    public BabyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_profile_baby_detail_listitem_tracing,parent,false);
        return new BabyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BabyHolder holder, int position) {
        // The long-press listener is created once in the holder's constructor. It reads this
        // field, so it always sees the record bound most recently.
        holder.babyDetails = babyList.get(position);

        holder.babyWeight.setText(MeasurementsUtils.getWeight(holder.babyDetails.getCurrentWeight()));
        holder.babySize.setText(MeasurementsUtils.getHeight(holder.babyDetails.getCurrentHeight()));

        Logger.log("mithril BadyDetailAdapter: DateOfbirth: "+holder.babyDetails.getBornDate()+" DateOfRegister: "+holder.babyDetails.getDateOfRegister());

        // Keys 0, 1 and 2 fill the day, month and year views. String.valueOf turns a missing key
        // into the text "null" instead of throwing.
        SparseArray<?> registerDatePieces = TimeUtils.getTimeStringsToCalendar(holder.babyDetails.getDateOfRegister());
        holder.dateDay.setText(String.valueOf(registerDatePieces.get(0)));
        holder.dateMonth.setText(String.valueOf(registerDatePieces.get(1)));
        holder.dateYear.setText(String.valueOf(registerDatePieces.get(2)));

        // An age is computed only when birth is strictly before registration. Otherwise this bind
        // does not touch the age view.
        if(holder.babyDetails.getBornDate().before(holder.babyDetails.getDateOfRegister())){
            SparseIntArray babyElapsedTime = TimeUtils.getBabyElapsedTime(holder.babyDetails.getBornDate(), holder.babyDetails.getDateOfRegister());

            SpannableString babyAgeText = buildBabyAgeString(babyElapsedTime);
            holder.babyAge.setText(babyAgeText);
        }
    }

    @Override
    public int getItemCount() {
        return babyList.size();
    }

    /**
     * Reads keys 0–3 as years, months, weeks and days. A missing key reads as 0, and its unit is
     * then left out. For example, 1, 0, 3, 2 gives "1 Y 3 W 2 D ", and 0, 4, 2, 5 gives "4 M 5 D
     * ".
     */
    private SpannableString buildBabyAgeString(SparseIntArray babyElapsedTimes){
        StringBuilder ageTimeText = new StringBuilder();

        int yearNumber = babyElapsedTimes.get(0);
        int monthNumber = babyElapsedTimes.get(1);
        int weekNumber = babyElapsedTimes.get(2);
        int dayNumber = babyElapsedTimes.get(3);

        if(yearNumber > 0)
            ageTimeText.append(yearNumber).append(" Y ");

        if(monthNumber > 0)
            ageTimeText.append(monthNumber).append(" M ");

        // Weeks are shown only while the month count is below 2.
        if(weekNumber > 0 && monthNumber < 2)
            ageTimeText.append(weekNumber).append(" W ");

        if(dayNumber > 0)
            ageTimeText.append(dayNumber).append(" D ");

        return addSpannableString(ageTimeText.toString());
    }

    // shrinks every unit letter (odd tokens) next to its number
    private SpannableString addSpannableString(String stringToFormat){
        SpannableString spannableString = new SpannableString(stringToFormat);
        int startIndex = 0;
        int countElements = 0;

        // Each token's start is found by adding its length plus one for the single space that
        // buildBabyAgeString puts between tokens; split drops the trailing empty token. In "1 Y 3
        // W " the span covers "Y" at 2–3 and "W" at 6–7. An empty string splits into one empty
        // token at an even position, so no span is added.
        String[] brokenString = stringToFormat.split(" ");
        for(String broken : brokenString){
            if(countElements % 2 != 0) {
                spannableString.setSpan(new RelativeSizeSpan(0.6f), startIndex, broken.length() + startIndex, 0);
            }

            startIndex += broken.length() + 1;
            countElements++;
        }

        return spannableString;
    }

    /**
     * Looks up the row's text views once per inflation. It holds the record bound to the row for
     * the long-press handler.
     */
    public class BabyHolder extends RecyclerView.ViewHolder {
        private TextView babyWeight;
        private TextView babySize;
        private TextView dateDay;
        private TextView dateMonth;
        private TextView dateYear;
        private TextView babyAge;
        private BabyDetails babyDetails;

        private BabyHolder(View itemView) {
            super(itemView);

            babyWeight = itemView.findViewById(R.id.txtv_babydetail_weight);
            babySize = itemView.findViewById(R.id.txtv_babydetail_size);
            dateDay = itemView.findViewById(R.id.txtv_babydetail_day);
            dateMonth = itemView.findViewById(R.id.txtv_babydetail_month);
            dateYear = itemView.findViewById(R.id.txtv_babydetail_year);
            babyAge = itemView.findViewById(R.id.txtv_babydetail_age);

            itemView.setOnClickListener(v -> {

            });

            // Requires a non-null mInterface. Returning true consumes the long press, so no click
            // follows it.
            itemView.setOnLongClickListener(v -> {
                mInterface.removeTrace(babyDetails.getIdTracing(), getPosition());

                return true;
            });
        }


    }


    public interface BabyDetailAdapterInterface{
        void removeTrace(int idTracing, int position);
    }
}
