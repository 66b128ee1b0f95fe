/*
 * Shows a dialog with a date picker above a 24-hour time picker, both starting at the time given
 * to the constructor, and writes the chosen time back into an EditText as "yyyy/MM/dd HH:mm:ss".
 * The constructor only stores the activity and the starting text. Each call to dateTimePicKDialog
 * builds a new Calendar, layout and dialog. That Calendar is read to set up the pickers and then
 * changed by the confirm button, so the seconds of the starting time carry through to the written
 * text.
 */
package com.ixlenix.lionkingalarm.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * desc:   日期时间选择框: opens on the given "yyyy/MM/dd HH:mm:ss" time (now if it is none) and
 * writes the picked one into the field in the same form.
 */
public class DateTimePickerDialogUtil {
    private final Activity activity;
    private final String initDateTime;
    /**
     * Used both to read the starting text and to write the result, so the field always gets back
     * the form it was opened with.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);

    public DateTimePickerDialogUtil(Activity activity, String initDateTime) {
        this.activity = activity;
        this.initDateTime = initDateTime;
    }

    /**
     * Shows the dialog before returning it; the caller gets a dialog that is already on screen.
     * Cancelling leaves inputDate as it was.
     */
    public AlertDialog dateTimePicKDialog(EditText inputDate) {
        Calendar calendar = Calendar.getInstance();
        if (!Tools.isEmpty(initDateTime)) {
            try {
                // SimpleDateFormat is lenient by default, so an out-of-range day such as
                // "2024/02/30 10:00:00" rolls over to 1 March instead of failing.
                calendar.setTime(format.parse(initDateTime));
            } catch (ParseException e) {
                // an unreadable time starts the pickers at now
            }
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        DatePicker datePicker = new DatePicker(activity);
        // Calendar and DatePicker both count months from 0, so the month passes straight through;
        // March is 2 in both.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), null);
        TimePicker timePicker = new TimePicker(activity);
        timePicker.setIs24HourView(true);
        // HOUR_OF_DAY gives 0 to 23, which matches the 24-hour view set just above.
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        layout.addView(datePicker);
        layout.addView(timePicker);

        AlertDialog ad = new AlertDialog.Builder(activity)
                .setTitle("选择时间")
                .setView(layout)
                .setPositiveButton("确定", (dialog, which) -> {
                    // The seconds are those of the starting time; the pickers have none.
                    calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            timePicker.getCurrentHour(), timePicker.getCurrentMinute());
                    // Example: the dialog starts at "2024/03/07 08:00:30" and the user picks 9
                    // March, 09:05; the field then reads "2024/03/09 09:05:30".
                    inputDate.setText(format.format(calendar.getTime()));
                })
                .setNegativeButton("取消", null)
                .create();
        ad.show();
        return ad;
    }
}
