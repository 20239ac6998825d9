/*
 * Bottom-anchored menu dialog built in a fixed order. builder() inflates the layout and creates
 * the Dialog; setTitle and addSheetItem then fill it; setSheetItems turns the queued items into
 * rows; showDialog shows it. Calling any of the others before builder() meets a null binding or
 * dialog. Items are only queued in sheetItemList, so items added after setSheetItems appear only
 * if it is called again.
 */
package com.ixsalio.tenmin.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsalio.tenmin.databinding.ViewActionsheetBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的操作菜单
 */
public class ActionSheetDialog {

    private final Context context;
    private Dialog dialog;
    private ViewActionsheetBinding binding;
    private final List<SheetItem> sheetItemList = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        binding = ViewActionsheetBinding.inflate(LayoutInflater.from(context));
        // A minimum width of the full screen width, together with the MATCH_PARENT window layout
        // below, makes the sheet span the display.
        binding.getRoot().setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        // The title stays hidden unless setTitle is called.
        binding.txtTitle.setVisibility(View.GONE);
        binding.txtCancel.setText("取消");
        // The lambda reads dialog when clicked, so it is fine that dialog is assigned only
        // afterwards.
        binding.txtCancel.setOnClickListener(v -> dialog.dismiss());

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        // Anchors the window to the bottom edge, giving the sheet its slide-up position.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        binding.txtTitle.setVisibility(View.VISIBLE);
        binding.txtTitle.setText(title);
        return this;
    }

    public ActionSheetDialog addSheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
        sheetItemList.add(new SheetItem(name, color, listener));
        return this;
    }

    /**
     * 按添加顺序生成菜单项，点击回调序号（从 1 开始）后关闭
     */
    public void setSheetItems() {
        // Clearing first keeps repeated calls from adding duplicate rows.
        binding.lLayoutContent.removeAllViews();
        // Row height of 45dp converted to pixels; for example 135 px at density 3.0.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45,
                context.getResources().getDisplayMetrics());
        for (int i = 0; i < sheetItemList.size(); i++) {
            // Copied into a final local because the click lambda cannot capture the changing loop
            // variable i.
            final int index = i + 1;
            final SheetItem item = sheetItemList.get(i);
            TextView textView = new TextView(context);
            textView.setText(item.name);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setGravity(Gravity.CENTER);
            // Color.parseColor turns the enum's hex string, such as #037BFF for Blue, into an int
            // color.
            textView.setTextColor(Color.parseColor(item.color.getColor()));
            textView.setOnClickListener(v -> {
                item.listener.onClick(index);
                // The listener runs first, then the sheet closes, so every item click closes the
                // sheet.
                dialog.dismiss();
            });
            binding.lLayoutContent.addView(textView,
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
    }

    public void showDialog() {
        dialog.show();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    /**
     * Currently only Blue; its string must be a form Color.parseColor accepts.
     */
    public enum SheetItemColor {
        Blue("#037BFF");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }

        public String getColor() {
            return color;
        }
    }

    /**
     * One queued row: its label, text colour and click callback, captured by addSheetItem and read
     * by setSheetItems.
     */
    private static class SheetItem {
        final String name;
        final SheetItemColor color;
        final OnSheetItemClickListener listener;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
            this.name = name;
            this.color = color;
            this.listener = listener;
        }
    }
}
