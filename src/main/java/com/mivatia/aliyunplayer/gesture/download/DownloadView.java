package com.mivatia.aliyunplayer.gesture.download;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The download list of the download dialog (alivc_dialog_download_video).
 */
public class DownloadView extends FrameLayout {

    public DownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
