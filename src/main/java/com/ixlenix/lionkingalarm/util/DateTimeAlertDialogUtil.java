/*
 * Shows a dialog with start and end time fields, fills in default values, and lets each field open
 * DateTimePickerDialogUtil to edit its own text. Pressing OK passes both texts to a setListener.
 * showDialog inflates the layout and assigns the fields that onClick uses, so clicks only work
 * after showDialog has run. init can also be called on its own to prefill any two EditTexts.
 */
package com.ixlenix.lionkingalarm.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixlenix.lionkingalarm.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * desc:   时间选择类
 */
public class DateTimeAlertDialogUtil implements View.OnClickListener {
    private Activity activity;
    private EditText start_et, end_et;
    private String startTime, endTime;
    private AlertDialog ad;

    public DateTimeAlertDialogUtil(Activity activity, String startTime, String endTime) {
        this.activity = activity;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * A given start or end time is reformatted to the slash pattern. If start is empty, it
     * defaults to the same clock time one day earlier; if end is empty, it defaults to the current
     * moment as formatted by Tools.DateToStr.
     */
    public void init(EditText start_et, EditText end_et) {
        Calendar calendar = Calendar.getInstance();
        if (!Tools.isEmpty(startTime)) {
            Log.v("tag", "tag 有时间 " + startTime);
            start_et.setText(Tools.DateStrFormat(startTime, "yyyy/MM/dd HH:mm:ss"));
        } else {
            Log.v("tag", "tag 没时间 " + startTime);
            Date date = new Date();
            SimpleDateFormat format = new SimpleDateFormat(
                    "yyyy/MM/dd HH:mm:ss");
            calendar.setTime(date);
            // Calendar.add rolls over month and year, so going back one day from the first of a
            // month gives the last day of the previous month.
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            start_et.setText(format.format(calendar.getTime()));
        }

        if (!Tools.isEmpty(endTime)) {
            end_et.setText(Tools.DateStrFormat(endTime, "yyyy/MM/dd HH:mm:ss"));
        } else {
            end_et.setText(Tools.DateToStr(new Date()));
        }
    }

    public AlertDialog showDialog(setListener listener) {
        LayoutInflater inflater = activity.getLayoutInflater();
        LinearLayout layout = (LinearLayout) inflater.inflate(
                R.layout.view_datedialog, null);
        start_et = (EditText) layout.findViewById(R.id.start_et);
        start_et.setOnClickListener(this);
        end_et = (EditText) layout.findViewById(R.id.end_et);
        end_et.setOnClickListener(this);
        init(start_et, end_et);
        ad = new AlertDialog.Builder(activity)
                .setIcon(R.drawable.time_icon)
                .setTitle("选择时间")
                .setView(layout)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener receives the raw field text exactly as the user or the
                        // picker left it, with no parsing or check that start comes before end.
                        listener.result(start_et.getText().toString(), end_et.getText().toString());
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        // Tapping outside, like Cancel, closes the dialog without calling the listener.
        ad.setCanceledOnTouchOutside(true);
        ad.show();
        return ad;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each picker opens with the field's current text as its starting value and writes the
            // chosen time back into that same field.
            case R.id.start_et:
                DateTimePickerDialogUtil startDate = new DateTimePickerDialogUtil(
                        activity, start_et.getText().toString());
                startDate.dateTimePicKDialog(start_et);
                break;
            case R.id.end_et:
                DateTimePickerDialogUtil endDate = new DateTimePickerDialogUtil(
                        activity, end_et.getText().toString());
                endDate.dateTimePicKDialog(end_et);
                break;
        }
    }


    /**
     * Receives the start and end strings when OK is pressed.
     */
    public interface setListener {
        void result(String start, String end);
    }
}
