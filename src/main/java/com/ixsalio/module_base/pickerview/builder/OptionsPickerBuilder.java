/*
 * Collects picker settings through chained setters and hands them to a new OptionsPickerView in
 * build(). setLayoutRes must be called before build, because the view inflates layoutRes and calls
 * the CustomListener right away. Text size defaults to 18 sp and line spacing to 1.6 times the
 * text size.
 */
package com.ixsalio.module_base.pickerview.builder;

import android.content.Context;

import com.ixsalio.module_base.pickerview.listener.CustomListener;
import com.ixsalio.module_base.pickerview.listener.OnOptionsSelectChangeListener;
import com.ixsalio.module_base.pickerview.listener.OnOptionsSelectListener;
import com.ixsalio.module_base.pickerview.view.OptionsPickerView;

/**
 * 条件选择器的构建
 */
public class OptionsPickerBuilder {

    private final Context context;
    private OnOptionsSelectChangeListener optionsSelectChangeListener;
    private int layoutRes;
    private CustomListener customListener;
    private float lineSpacingMultiplier = 1.6f;
    /**
     * In sp, since WheelView.setTextSize converts it.
     */
    private int textSizeContent = 18;
    /**
     * When true the dialog window is centered; otherwise it sits at the bottom of the screen.
     */
    private boolean isCenter;

    /**
     * listener 为确定回调；这里用的布局都在 CustomListener 里自己处理确定按钮，不经过它
     */
    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
    }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        this.optionsSelectChangeListener = listener;
        return this;
    }

    /**
     * 布局里的滚轮 id 为 options1、options2、options3
     */
    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        this.layoutRes = res;
        this.customListener = listener;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int textSizeContent) {
        this.textSizeContent = textSizeContent;
        return this;
    }

    /**
     * 选择器总以弹框显示
     */
    public OptionsPickerBuilder isDialog(boolean isDialog) {
        return this;
    }

    public OptionsPickerBuilder isCenter(boolean isCenter) {
        this.isCenter = isCenter;
        return this;
    }

    /**
     * Each call builds a new picker and a new dialog from the current settings; the caller picks
     * T, which decides what setPicker accepts.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, layoutRes, customListener, optionsSelectChangeListener,
                lineSpacingMultiplier, textSizeContent, isCenter);
    }
}
