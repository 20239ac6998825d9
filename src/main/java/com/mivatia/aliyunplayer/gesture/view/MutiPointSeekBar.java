/*
 * Plain SeekBar subclass with only the two-argument constructor used by layout inflation.
 */
package com.mivatia.aliyunplayer.gesture.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The player's progress bar (alivc_view_control).
 */
public class MutiPointSeekBar extends SeekBar {

    public MutiPointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
