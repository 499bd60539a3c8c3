/*
 * Shows a time picker preset to the current time and passes the chosen time, tagged with timeTAG,
 * back to the host context through OnTimeSetByUser. The host must implement that interface, and
 * the fragment needs a timeTAG argument before the dialog is built.
 */
package es.selvonex.selvonex.fragments;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import es.selvonex.selvonex.R;

import java.util.Calendar;
import java.util.Date;

public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    OnTimeSetByUser timeSetByUser;

    public interface OnTimeSetByUser {
        void OnTimeSetByUser(String timeTAG, Date date);
    }


    String timeTAG;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This cast throws ClassCastException if the host context does not implement
        // OnTimeSetByUser.
        timeSetByUser = (OnTimeSetByUser) getContext();

        timeTAG = getArguments().getString("timeTAG");

        // Use the current time as the default values for the picker
        final Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        // Create a new instance of TimePickerDialog and return it
        return new TimePickerDialog(getActivity(), R.style.TimePickerDialog,this, hour, minute,
                DateFormat.is24HourFormat(getActivity()));
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        final Calendar c = Calendar.getInstance();
        // The result keeps today's date with the picked hour and minute, and takes its seconds
        // from the current clock. For example, picking 09:30 at 14:05:42 gives today at 09:30:42.
        Date selectedhours = new Date();
        selectedhours.setHours(hour);
        selectedhours.setMinutes(minute);
        selectedhours.setSeconds(c.get(Calendar.SECOND));
        timeSetByUser.OnTimeSetByUser(timeTAG,selectedhours);
    }
}
