package es.selvonex.selvonex.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class CalendarUtils {

    public static String stringFromDate(Date date, String pattern) {
        // Uses a new format in the default locale and time zone on each call.
        return new SimpleDateFormat(pattern).format(date);
    }

    public static String dayMonthYearFromDate(Date date) {
        return TimeUtils.dateFormatterHuman.format(date);
    }

    public static String hourFromDate(Date date) {
        return TimeUtils.hourFormatter.format(date);
    }

    /** Whole hours from the first date to the second one. */
    public static long hoursBetweenDates(Date from, Date to) {
        // Truncates toward zero: 90 minutes gives 1. The result is negative when to is before
        // from.
        return TimeUnit.MILLISECONDS.toHours(to.getTime() - from.getTime());
    }

    /** Today plus the number of days (negative for the past). */
    public static Date getDateFromNumDays(int days) {
        Calendar calendar = Calendar.getInstance();
        // Adds calendar days and keeps the time of day.
        calendar.add(Calendar.DATE, days);
        return calendar.getTime();
    }

    /**
     * Shows a date picker that starts on the date of the text view (in {@link TimeUtils#dateFormatter};
     * today when the text is empty, the hint or not a date) and writes the date picked into it.
     *
     * @param futureDates whether dates after today may be picked
     * @param pastDates   whether dates before today may be picked
     * @param minDate     first date that may be picked (null: as futureDates/pastDates say)
     * @param maxDate     last date that may be picked (null: as futureDates/pastDates say)
     * @param hint        text the view shows when no date is set
     */
    public static void showCalendarAndUpdateView(Activity activity, TextView textView, boolean futureDates,
                                                 boolean pastDates, Date minDate, Date maxDate, String hint) {
        Calendar current = Calendar.getInstance();
        String text = textView.getText() == null ? "" : textView.getText().toString();
        // The hint is shown text but not a date, so it is not parsed.
        if (!text.isEmpty() && !text.equals(hint)) {
            Date shown = TimeUtils.stringToDate(text, TimeUtils.dateFormatter);
            if (shown != null) {
                current.setTime(shown);
            }
        }

        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            // Only the date reaches the text, so the time fields set here do not matter.
            picked.set(year, month, dayOfMonth, 0, 0, 0);
            textView.setText(TimeUtils.dateFormatter.format(picked.getTime()));
        }, current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH));

        // An explicit minDate or maxDate wins over the pastDates and futureDates flags.
        long now = System.currentTimeMillis();
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate.getTime());
        } else if (!pastDates) {
            dialog.getDatePicker().setMinDate(now);
        }
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate.getTime());
        } else if (!futureDates) {
            dialog.getDatePicker().setMaxDate(now);
        }
        dialog.show();
    }
}
