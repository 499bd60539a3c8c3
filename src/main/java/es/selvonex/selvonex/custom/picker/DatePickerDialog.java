/*
 * Bottom popup for choosing a day, month and year with three scrolling wheels. A Builder collects
 * the year range, initial date, title and listener. The constructor turns the initial date into
 * wheel positions, inflates the layout, fills the wheels and hides the keyboard. Positions are
 * zero-based indexes: the year is minYear plus yearPos, and the month index follows Calendar. The
 * day wheel is rebuilt whenever the year or month changes, so it lists that month's real number of
 * days. Confirming reports the date to the listener, then slides the popup out before dismissing
 * it.
 */
package es.selvonex.selvonex.custom.picker;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.utils.TimeUtils;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class DatePickerDialog extends PopupWindow implements View.OnClickListener {

    /**
     * Default inclusive year range, which gives 201 entries in the year wheel.
     */
    private static final int DEFAULT_MIN_YEAR = 1900;
    private static final int DEFAULT_MAX_YEAR = 2100;

    private Context mContext;
    private OnDatePickedListener mListener;
    private int minYear;
    private int maxYear;
    private String textTitle;
    private boolean showDayMonthYear;

    /**
     * Wheel indexes, kept in step by the LoopView listeners; the confirm handler turns them back
     * into a date.
     */
    private int yearPos = 0;
    private int monthPos = 0;
    private int dayPos = 0;
    /**
     * Lists backing the three wheels; dayList is cleared and refilled in place each time the month
     * length is recomputed.
     */
    List<String> yearList = new ArrayList<>();
    List<String> monthList = new ArrayList<>();
    List<String> dayList = new ArrayList<>();

    public View contentView;

    public TextView title;
    public LoopView yearLoopView;
    public LoopView monthLoopView;
    public LoopView dayLoopView;

    public Button confirmBtn;
    public View pickerContainerV;

    public DatePickerDialog(Builder builder) {
        this.minYear = builder.minYear;
        this.maxYear = builder.maxYear;
        this.mContext = builder.context;
        this.mListener = builder.listener;
        this.textTitle = builder.textTitle;
        this.showDayMonthYear = builder.showDayMonthYear;

        // Must run before initView so the wheels start at the chosen date; dateChoose stays null
        // unless the builder's dateChose was called.
        this.setSelectedDate(TimeUtils.dateToString(builder.dateChoose));
        initView();
        hidekeyboard();
    }

    protected void hidekeyboard() {
        InputMethodManager imm = (InputMethodManager) this.mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = ((Activity) this.mContext).getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 2);
        }
    }

    private void initView() {
        this.contentView = LayoutInflater.from(this.mContext).inflate(R.layout.dialog_date_picker, null);
        this.title = contentView.findViewById(R.id.date_picker_title);
        this.confirmBtn = contentView.findViewById(R.id.date_picker_btn_accept);
        this.yearLoopView = contentView.findViewById(R.id.date_picker_year);
        this.monthLoopView = contentView.findViewById(R.id.date_picker_month);
        this.dayLoopView = contentView.findViewById(R.id.date_picker_day);
        this.pickerContainerV = contentView.findViewById(R.id.date_picker_container);
        // Changing the year or month rebuilds the day list, because the month length depends on
        // both; for example, February has 28 or 29 days.
        this.yearLoopView.setLoopListener(picker -> {
            yearPos = picker;
            initDayPicker();
        });

        this.monthLoopView.setLoopListener(picker -> {
            monthPos = picker;
            initDayPicker();
        });

        this.dayLoopView.setLoopListener(picker -> {
            dayPos = picker;
        });

        this.initPickerData();
        this.initDayPicker();
        this.confirmBtn.setOnClickListener(this);
        // Clicks on the background reach onClick as well, but only the confirm button acts on
        // them.
        this.contentView.setOnClickListener(this);
        if (!TextUtils.isEmpty(this.textTitle))
            this.title.setText(this.textTitle);

        this.setTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(es.selvonex.med.R.style.FadeInPopWin);
        this.setContentView(this.contentView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * 初始化年月日选择器
     */
    private void initPickerData() {
        // Inclusive loop: with 1900 and 2100, cnt is 200 and 201 years are added, each as its
        // plain number, since format2LenStr only pads values below 10.
        for (int i = 0, cnt = maxYear - minYear; i <= cnt; i++)
            this.yearList.add(this.format2LenStr(minYear + i));

        DateFormatSymbols sy1 = new DateFormatSymbols();
        String[] m = sy1.getMonths();
        // Keeps the first 12 names; the default locale's month names appear both in the wheel and
        // in the confirmed description.
        this.monthList.addAll(Arrays.asList(m).subList(0, 12));
        this.yearLoopView.setDataList(this.yearList);
        this.yearLoopView.setInitPosition(this.yearPos);

        this.monthLoopView.setDataList(this.monthList);
        this.monthLoopView.setInitPosition(this.monthPos);
    }

    /**
     * 选择月份后，更新日期
     */
    private void initDayPicker() {
        // Recomputes dayList and clamps dayPos before the day wheel reads them.
        this.getMaxDayInMonth();
        this.dayLoopView.setInitPosition(dayPos);
        this.dayLoopView.setDataList(dayList);
    }

    /**
     * 根据当前的年月，更新当前月最大天数
     */
    private void getMaxDayInMonth() {
        int year = minYear + yearPos;
        int month = monthPos;

        // GregorianCalendar months are zero-based like monthPos, so monthPos 1 means February.
        GregorianCalendar gc = new GregorianCalendar(year, month, 1);
        int size = gc.getActualMaximum(Calendar.DAY_OF_MONTH);
        this.dayList.clear();
        for (int i = 0; i < size; i++) this.dayList.add(format2LenStr(i + 1));
        // Clamps the day to the new month length: with dayPos 30 (the 31st) and a switch to
        // February 2023, size is 28 and dayPos becomes 27.
        if (dayPos >= size) dayPos = size - 1;
    }

    /**
     * 设置选中日期
     */
    public void setSelectedDate(String date) {
        if (!TextUtils.isEmpty(date)) {
            // A result of -1 leaves the positions untouched; otherwise the year position is taken
            // relative to minYear, so 2024 with minYear 1900 gives yearPos 124.
            long millSecond = TimeUtils.stringToDate(date).getTime();
            Calendar c = Calendar.getInstance(Locale.getDefault());
            if (millSecond != -1) {
                c.setTimeInMillis(millSecond);
                this.yearPos = c.get(Calendar.YEAR) - minYear;
                this.monthPos = c.get(Calendar.MONTH);
                this.dayPos = c.get(Calendar.DAY_OF_MONTH) - 1;
            }
        }
    }

    /**
     * 将数字转换为两位数的字符串
     */
    public static String format2LenStr(int num) {
        // Pads single digits: 7 becomes "07", while 12 stays "12".
        return (num < 10) ? "0" + num : String.valueOf(num);
    }

    /**
     * 显示弹窗
     */
    public void showPopWin(Activity activity) {
        if (null != activity) {
            // Slides the container up from one full height of itself below its place, while the
            // popup appears at the bottom of the activity's decor view.
            TranslateAnimation trans = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1,
                    Animation.RELATIVE_TO_SELF, 0);
            this.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            trans.setDuration(400);
            trans.setInterpolator(new AccelerateDecelerateInterpolator());
            this.pickerContainerV.startAnimation(trans);
        }
    }

    /**
     * 关闭弹窗
     */
    public void dismissPopWin() {
        // Reverse slide, down by the container's own height; the popup is only dismissed when this
        // animation ends.
        TranslateAnimation trans = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        trans.setDuration(400);
        trans.setInterpolator(new AccelerateInterpolator());
        trans.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                DatePickerDialog.this.dismiss();
            }
        });
        this.pickerContainerV.startAnimation(trans);
    }

    @Override
    public void onClick(View v) {
        if (v == this.confirmBtn) {
            if (null != mListener) {
                // Example: yearPos 124, monthPos 2 and dayPos 4 with minYear 1900 give 2024, 3 and
                // 5, and a description such as "05 March 2024" in an English locale.
                int realYear = this.minYear + this.yearPos;
                int realMonth = this.monthPos + 1;
                int realDay = this.dayPos + 1;

                StringBuffer sb = new StringBuffer();
                sb.append(format2LenStr(realDay)).append(" ");
                sb.append(this.monthList.get(this.monthPos)).append(" ");
                sb.append(realYear);
                mListener.onDatePickCompleted(realYear, realMonth, realDay, sb.toString());
            }
            // The popup closes on confirm even when no listener is set.
            dismissPopWin();
        }
    }

    public static int spToPx(Context context, int spVal) {
        // Converts scaled pixels to pixels, rounding to nearest: 15 sp at a scale of 1.5 gives
        // 22.5 + 0.5 = 23.
        return (int) (spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public interface OnDatePickedListener {
        /**
         * The month and day are 1-based; dateDesc is the day, month name and year text built in
         * onClick.
         */
        void onDatePickCompleted(int year, int month, int day, String dateDesc);
    }


    public static class Builder {
        private Date dateChoose;
        private boolean showDayMonthYear = true;
        private int minYear = DEFAULT_MIN_YEAR;
        private int maxYear = DEFAULT_MAX_YEAR;
        private String textTitle = "";
        private Context context;
        private OnDatePickedListener listener;

        public Builder(Context context, OnDatePickedListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder minYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public Builder maxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }
        public Builder dateChose(Date dateChoose) {
            this.dateChoose = dateChoose;
            return this;
        }
        public Builder title(String textTitle) {
            this.textTitle = textTitle;
            return this;
        }

        public DatePickerDialog build() {
            // Rejects an inverted range; equal min and max years give a one-entry year wheel.
            if (minYear > maxYear) throw new IllegalArgumentException();
            return new DatePickerDialog(this);
        }

        public Builder showDayMonthYear(boolean useDayMonthYear) {
            this.showDayMonthYear = useDayMonthYear;
            return this;
        }

    }
}
