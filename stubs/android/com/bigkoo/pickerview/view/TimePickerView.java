// Stand-in for Android-PickerView's (com.bigkoo.pickerview) time picker, written from the app's callers: one wheel
// per shown field (year, month, day, hour, minute, second) with its label, kept inside the range; confirm hands the
// chosen Date to the listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Builds one platform NumberPicker for each shown field, where the library draws its own wheel
 * views. Each turn of a wheel rewrites the one shared Calendar, keeps it inside the range and
 * resets every wheel from it, so confirm hands on that Calendar's time.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener listener;
    private final Calendar current;
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar start,
                          Calendar end, boolean[] type, String[] labels) {
        super(context);
        this.listener = listener;
        this.current = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        this.start = start;
        this.end = end;
        clamp();
        for (int i = 0; i < FIELDS.length; i++) {
            if (type == null || i >= type.length || !type[i]) continue;
            final int field = FIELDS[i];
            final int offset = field == Calendar.MONTH ? 1 : 0;
            final String label = labels != null && i < labels.length && labels[i] != null ? labels[i] : "";
            NumberPicker wheel = addWheel();
            if (field == Calendar.YEAR) {
                wheel.setMinValue(start != null ? start.get(Calendar.YEAR) : 1900);
                wheel.setMaxValue(end != null ? end.get(Calendar.YEAR) : 2100);
            } else {
                wheel.setMinValue(current.getActualMinimum(field) + offset);
                wheel.setMaxValue(current.getMaximum(field) + offset);
            }
            wheel.setFormatter(value -> value + label);
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> set(field, newValue - offset));
            pickers[i] = wheel;
        }
        sync();
    }

    private void set(int field, int value) {
        int day = field == Calendar.DAY_OF_MONTH ? value : current.get(Calendar.DAY_OF_MONTH);
        current.set(Calendar.DAY_OF_MONTH, 1);
        if (field != Calendar.DAY_OF_MONTH) current.set(field, value);
        current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        clamp();
        sync();
    }

    private void clamp() {
        if (start != null && current.before(start)) current.setTimeInMillis(start.getTimeInMillis());
        if (end != null && current.after(end)) current.setTimeInMillis(end.getTimeInMillis());
    }

    private void sync() {
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] == null) continue;
            if (FIELDS[i] == Calendar.DAY_OF_MONTH) pickers[i].setMaxValue(current.getActualMaximum(Calendar.DAY_OF_MONTH));
            pickers[i].setValue(current.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
        }
    }

    @Override
    protected void onConfirm(View v) {
        if (listener != null) listener.onTimeSelect(current.getTime(), v);
    }
}
