package es.selvonex.selvonex.utils;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;

import es.selvonex.selvonex.model.plus.Stage;
import es.selvonex.selvonex.model.user.Baby;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.Period;
import org.joda.time.PeriodType;

/**
 * Dates as the app shows and sends them. Dates "NoTz" are calendar dates kept at midnight UTC (birth
 * dates, due dates, tracings), so that they show the same day in every time zone.
 */
public class TimeUtils {

    /** Text of the date pickers (DatePickerDialog): day, month name and year. */
    public static final String dateFormatterHumanPattern = "dd MMMM yyyy";
    /**
     * The month names use the locale in force when the class loads. The shared formats keep parse
     * state, so use them from one thread.
     */
    public static final SimpleDateFormat dateFormatterHuman = new SimpleDateFormat(dateFormatterHumanPattern);
    /** Short form of a date in the screens. */
    public static final SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
    public static final SimpleDateFormat hourFormatter = new SimpleDateFormat("HH:mm");
    /** ISO 8601 in UTC, as the server reads and writes dates. */
    public static final SimpleDateFormat dateFormatterDB = utc(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US));

    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    /**
     * This changes the format passed in, so use it only on new formats. Shared formats go through
     * utcCopy.
     */
    private static SimpleDateFormat utc(SimpleDateFormat format) {
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /** Copy of the format that reads and writes in UTC (the shared formats are left as they are). */
    private static SimpleDateFormat utcCopy(SimpleDateFormat format) {
        SimpleDateFormat copy = (SimpleDateFormat) format.clone();
        copy.setTimeZone(UTC);
        return copy;
    }

    public static String getCurrentDate(SimpleDateFormat format) {
        return format.format(new Date());
    }

    /** The date, or null when the text is missing or is not in the format. */
    public static Date stringToDate(String date, SimpleDateFormat format) {
        if (date == null) {
            return null;
        }
        try {
            // Parsing is lenient by default, so day 32 rolls into the next month. Text after a
            // valid date is ignored.
            return format.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date stringToDate(String date) {
        return stringToDate(date, dateFormatter);
    }

    /** The calendar date of the text at midnight UTC, or null when it is not in the pattern. */
    public static Date stringToDateNoTz(String date, String pattern) {
        return stringToDate(date, utc(new SimpleDateFormat(pattern)));
    }

    /** As {@link #stringToDateNoTz(String, String)}, failing when the text is not in the pattern. */
    public static Date stringToDateGMT(String date, String pattern) throws ParseException {
        return utc(new SimpleDateFormat(pattern)).parse(date);
    }

    public static String dateToString(Date date) {
        return dateToString(date, dateFormatter);
    }

    public static String dateToString(Date date, SimpleDateFormat format) {
        return date == null ? null : format.format(date);
    }

    public static String dateToStringNoTz(Date date) {
        return dateToStringNoTz(date, dateFormatter);
    }

    /**
     * A date kept at midnight UTC shows as the same day everywhere. With the local zone it would
     * show the previous day west of UTC.
     */
    public static String dateToStringNoTz(Date date, SimpleDateFormat format) {
        return date == null ? null : utcCopy(format).format(date);
    }

    /** Value of the modifiedAfter parameter of the server: the time in ISO 8601 UTC. */
    public static String getModifiedAfter(long millis) {
        return dateFormatterDB.format(new Date(millis));
    }

    /** Seconds as minutes and seconds, e.g. 05:09. */
    public static String getHumanMinSecTime(int seconds) {
        // 309 gives 05:09 and 3600 gives 60:00, since there is no hours field. Negative input
        // gives negative fields.
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Whole days from the second date to the first one. */
    public static int daysBetweenDates(Date date1, Date date2) {
        // Counts whole 24-hour periods, truncated toward zero: 47 hours gives 1. The result is
        // negative when date1 is before date2.
        return (int) TimeUnit.MILLISECONDS.toDays(date1.getTime() - date2.getTime());
    }

    /** Days of life of the baby. */
    public static int getBabyDays(Baby baby) {
        if (baby == null || baby.getBornDate() == null) {
            return 0;
        }
        // Counts from the stored birth instant to now, in whole 24-hour periods.
        return daysBetweenDates(new Date(), baby.getBornDate());
    }

    public static Date sumDaysToDate(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adds days in the device's time zone and keeps the time of day.
        calendar.add(Calendar.DATE, days);
        return calendar.getTime();
    }

    /** Pieces of the date for a calendar sheet: 0 day, 1 short month name (upper case), 2 year. */
    public static SparseArray<String> getTimeStringsToCalendar(Date date) {
        SparseArray<String> pieces = new SparseArray<>();
        // These pieces use the device's time zone, not UTC.
        pieces.put(0, new SimpleDateFormat("dd").format(date));
        // Some locales end short month names with a dot, which is removed.
        pieces.put(1, new SimpleDateFormat("MMM").format(date).replace(".", "").toUpperCase(Locale.getDefault()));
        pieces.put(2, new SimpleDateFormat("yyyy").format(date));
        return pieces;
    }

    /** Age of the baby at a date: 0 years, 1 months, 2 weeks, 3 days. */
    public static SparseIntArray getBabyElapsedTime(Date bornDate, Date date) {
        // Both dates are taken as UTC calendar days. The days left after whole months are split
        // into weeks and days: 17 days gives 2 weeks and 3 days.
        Period period = new Period(new LocalDate(bornDate, DateTimeZone.UTC), new LocalDate(date, DateTimeZone.UTC), PeriodType.yearMonthDay());
        SparseIntArray elapsed = new SparseIntArray();
        elapsed.put(0, period.getYears());
        elapsed.put(1, period.getMonths());
        elapsed.put(2, period.getDays() / 7);
        elapsed.put(3, period.getDays() % 7);
        return elapsed;
    }

    /** Time from the date until today: 0 years, 1 months, 2 days. */
    public static SparseIntArray getElapsedTime(Date date) {
        SparseIntArray elapsed = new SparseIntArray();
        if (date == null) {
            return elapsed;
        }
        // The start is read as a UTC day, and today as a day in the device's zone.
        Period period = new Period(new LocalDate(date, DateTimeZone.UTC), new LocalDate(), PeriodType.yearMonthDay());
        elapsed.put(0, period.getYears());
        elapsed.put(1, period.getMonths());
        elapsed.put(2, period.getDays());
        return elapsed;
    }

    /** Title of the stage of the timeline (pregnancy week, baby month...) the push belongs to. */
    public static String getTimelineStatus(Context context, Stage stage) {
        // Returns an empty string when the stage, its title or the localized text is missing.
        if (stage == null || stage.getTitle() == null || stage.getTitle().getLocalizedString() == null) {
            return "";
        }
        return stage.getTitle().getLocalizedString();
    }
}
