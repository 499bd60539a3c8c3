// Stand-in for WheelPicker 1.1.x (cn.aigestudio.wheelpicker:WheelPicker): not served by Maven Central; only the members this project calls.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The days of one month (1-based) of the current year; starts on today. */
public class WheelDayPicker extends WheelPicker {

    private final int mYear;
    private int mMonth;

    public WheelDayPicker(Context context) {
        this(context, null);
    }

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar today = Calendar.getInstance();
        mYear = today.get(Calendar.YEAR);
        setMonth(today.get(Calendar.MONTH) + 1);
        setSelectedItemPosition(today.get(Calendar.DAY_OF_MONTH) - 1);
    }

    public void setMonth(int month) {
        mMonth = month;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mYear, mMonth - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<Integer> data = new ArrayList<>();
        for (int day = 1; day <= days; day++) {
            data.add(day);
        }
        setData(data);
    }

    public int getCurrentDay() {
        return (Integer) getData().get(getCurrentItemPosition());
    }
}
