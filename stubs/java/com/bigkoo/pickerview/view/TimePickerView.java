// A small working replacement for Android-PickerView's TimePickerView, written from the app's callers: a dialog
// with one number wheel per shown field; a pick outside the range is pulled back to its nearest end.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder mBuilder;
    private final NumberPicker[] mWheels = new NumberPicker[6];
    private Calendar mCurrent;

    public TimePickerView(TimePickerBuilder builder) {
        mBuilder = builder;
    }

    public void show() {
        mCurrent = clamp((Calendar) (mBuilder.date != null ? mBuilder.date : Calendar.getInstance()).clone());
        final LinearLayout row = new LinearLayout(mBuilder.context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (!mBuilder.type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(mBuilder.context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    mCurrent = clamp(readWheels());
                    fillWheels();
                }
            });
            mWheels[i] = wheel;
            row.addView(wheel);
            TextView label = new TextView(mBuilder.context);
            label.setText(mBuilder.labels[i]);
            row.addView(label);
        }
        fillWheels();
        // The library draws its own wheel views in a panel that slides up at the bottom of the
        // activity by default, while this stub shows Android NumberPickers in an AlertDialog.
        new AlertDialog.Builder(mBuilder.context)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mBuilder.listener.onTimeSelect(mCurrent.getTime(), row);
                    }
                })
                .show();
    }

    private Calendar readWheels() {
        Calendar c = (Calendar) mCurrent.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (mWheels[i] != null && i != 2) {
                c.set(FIELDS[i], mWheels[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        int day = mWheels[2] != null ? mWheels[2].getValue() : mCurrent.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // With no year wheel, the year is the one of the range that holds the picked month and day.
        if (mWheels[0] == null && mBuilder.startDate != null && mBuilder.endDate != null) {
            if (c.before(mBuilder.startDate)) {
                c.set(Calendar.YEAR, mBuilder.endDate.get(Calendar.YEAR));
            } else if (c.after(mBuilder.endDate)) {
                c.set(Calendar.YEAR, mBuilder.startDate.get(Calendar.YEAR));
            }
        }
        return c;
    }

    private Calendar clamp(Calendar c) {
        if (mBuilder.startDate != null && c.before(mBuilder.startDate)) {
            return (Calendar) mBuilder.startDate.clone();
        }
        if (mBuilder.endDate != null && c.after(mBuilder.endDate)) {
            return (Calendar) mBuilder.endDate.clone();
        }
        return c;
    }

    private void fillWheels() {
        int year = mCurrent.get(Calendar.YEAR);
        // With no range set, the year wheel spans ten years either side of the shown date, whereas
        // the library defaults to the years 1900 to 2100.
        int[] min = {mBuilder.startDate != null ? mBuilder.startDate.get(Calendar.YEAR) : year - 10, 1, 1, 0, 0, 0};
        int[] max = {mBuilder.endDate != null ? mBuilder.endDate.get(Calendar.YEAR) : year + 10, 12,
                mCurrent.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (mWheels[i] != null) {
                mWheels[i].setMinValue(min[i]);
                mWheels[i].setMaxValue(max[i]);
                mWheels[i].setValue(mCurrent.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            }
        }
    }
}
