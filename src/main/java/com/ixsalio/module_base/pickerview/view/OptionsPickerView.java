/*
 * Shows up to two linked wheels in a dialog built from a caller-supplied layout. The constructor
 * finds the wheels by id name, applies the text settings, wires the selection callbacks and builds
 * the dialog, and setPicker then fills the wheels. When the first wheel settles on index i, the
 * second wheel is refilled from entry i of options2Items and reset to its first item. Each settle
 * reports all three current indexes to the change listener.
 */
package com.ixsalio.module_base.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ixsalio.module_base.pickerview.contrarywind.view.WheelView;
import com.ixsalio.module_base.pickerview.listener.CustomListener;
import com.ixsalio.module_base.pickerview.listener.OnOptionsSelectChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 条件选择器（弹框）：一级或两级联动，第二级随第一级的选择而换
 */
public class OptionsPickerView<T> {

    private final Dialog dialog;
    private final WheelView wvOption1;
    private final WheelView wvOption2;
    private final WheelView wvOption3;
    private final OnOptionsSelectChangeListener optionsSelectChangeListener;
    /**
     * Second-level lists, one per first-level item by index; null when setPicker was given none.
     */
    private List<List<T>> options2Items;

    public OptionsPickerView(Context context, int layoutRes, CustomListener customListener,
                             OnOptionsSelectChangeListener optionsSelectChangeListener,
                             float lineSpacingMultiplier, int textSize, boolean isCenter) {
        this.optionsSelectChangeListener = optionsSelectChangeListener;
        // Inflated without a parent; the dialog's setContentView attaches it later.
        View view = LayoutInflater.from(context).inflate(layoutRes, null);
        wvOption1 = findWheel(context, view, "options1");
        wvOption2 = findWheel(context, view, "options2");
        wvOption3 = findWheel(context, view, "options3");
        for (WheelView wheel : new WheelView[]{wvOption1, wvOption2, wvOption3}) {
            wheel.setTextSize(textSize);
            wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        }
        wvOption1.setOnItemSelectedListener(index -> {
            if (options2Items != null) {
                // setItems resets the second wheel to index 0 without calling its listener, so the
                // report below carries the new first index and 0 for the second.
                wvOption2.setItems(toStrings(options2Items.get(index)));
            }
            onSelectChanged();
        });
        wvOption2.setOnItemSelectedListener(index -> onSelectChanged());
        // The third wheel is hidden and never given items, so its index stays 0 in every report.
        wvOption3.setVisibility(View.GONE);
        customListener.customLayout(view);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(isCenter ? Gravity.CENTER : Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static WheelView findWheel(Context context, View view, String name) {
        // Resolves the id by name at run time against this app's package resources.
        return view.findViewById(context.getResources().getIdentifier(name, "id", context.getPackageName()));
    }

    private List<String> toStrings(List<T> list) {
        List<String> strings = new ArrayList<>();
        for (T item : list) {
            // String.valueOf shows each item by its toString, and a null item as "null".
            strings.add(String.valueOf(item));
        }
        return strings;
    }

    private void onSelectChanged() {
        if (optionsSelectChangeListener != null) {
            optionsSelectChangeListener.onOptionsSelectChanged(wvOption1.getCurrentItem(),
                    wvOption2.getCurrentItem(), wvOption3.getCurrentItem());
        }
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    /**
     * The second wheel is shown only for a non-empty options2Items and starts on the first list,
     * which matches the first wheel's reset to item 0.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        wvOption1.setItems(toStrings(options1Items));
        if (options2Items != null && !options2Items.isEmpty()) {
            wvOption2.setItems(toStrings(options2Items.get(0)));
            wvOption2.setVisibility(View.VISIBLE);
        } else {
            wvOption2.setVisibility(View.GONE);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
