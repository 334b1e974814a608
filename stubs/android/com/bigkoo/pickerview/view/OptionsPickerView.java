// Stand-in for Android-PickerView's (com.bigkoo.pickerview) options picker, written from the app's callers: up to
// three linked wheels (an item, its sub-items, theirs) showing each item's text; confirm hands the three chosen
// positions to the listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<? extends T> options1;
    private List<? extends List<? extends T>> options2;
    private List<? extends List<? extends List<? extends T>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener((picker, oldValue, newValue) -> fill(wheel2, at(options2, newValue)));
        wheel2.setOnValueChangedListener((picker, oldValue, newValue) ->
                fill(wheel3, at(at(options3, wheel1.getValue()), newValue)));
        fill(wheel1, null);
    }

    public void setPicker(List<? extends T> options1, List<? extends List<? extends T>> options2,
                          List<? extends List<? extends List<? extends T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        fill(wheel1, options1);
    }

    private static <E> E at(List<? extends E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** Shows the items on the wheel at its first one, then refills the wheel below it for that choice. */
    private void fill(NumberPicker wheel, List<?> items) {
        int count = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) texts[i] = String.valueOf(items.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
        wheel.setVisibility(count == 0 && wheel != wheel1 ? View.GONE : View.VISIBLE);
        if (wheel == wheel1) fill(wheel2, at(options2, 0));
        else if (wheel == wheel2) fill(wheel3, at(at(options3, wheel1.getValue()), 0));
    }

    @Override
    protected void onConfirm(View v) {
        if (listener != null && options1 != null && !options1.isEmpty()) {
            listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), v);
        }
    }
}
