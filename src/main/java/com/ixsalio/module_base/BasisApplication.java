/*
 * Application entry point that sets up shared helpers and holds a fixed table from subject name to
 * badge drawable. The static block fills the table once, when the class loads. onCreate
 * initialises UIUtils and then hooks the ActivityManager singleton into the lifecycle of every
 * activity in the app.
 */
package com.ixsalio.module_base;

import android.app.Application;

import com.ixsalio.module_base.util.ActivityManager;
import com.ixsalio.module_base.util.UIUtils;
import com.ixsalio.tenmin.R;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class BasisApplication extends Application {

    /**
     * 学科名对应的角标背景，按插入顺序保存（列表里没有的学科随机取第 1 到 9 个）
     */
    private static final HashMap<String, Integer> COLOR_MAP = new LinkedHashMap<>();

    static {
        COLOR_MAP.put("语文", R.drawable.shape_subject_0);
        COLOR_MAP.put("数学", R.drawable.shape_subject_1);
        COLOR_MAP.put("英语", R.drawable.shape_subject_2);
        COLOR_MAP.put("物理", R.drawable.shape_subject_3);
        COLOR_MAP.put("化学", R.drawable.shape_subject_4);
        COLOR_MAP.put("生物", R.drawable.shape_subject_5);
        COLOR_MAP.put("政治", R.drawable.shape_subject_6);
        COLOR_MAP.put("历史", R.drawable.shape_subject_7);
        COLOR_MAP.put("地理", R.drawable.shape_subject_8);
        COLOR_MAP.put("其他", R.drawable.shape_subject_9);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // UIUtils is initialised first; BaseObserver2 and BaseObserver3 fall back to
        // UIUtils.getContext() when they are built without a context.
        UIUtils.init(this);
        registerActivityLifecycleCallbacks(ActivityManager.getInstance());
    }

    /**
     * Returns the same static map instance, so any change one caller makes is seen by every other
     * caller.
     */
    public static HashMap<String, Integer> getColorMap() {
        return COLOR_MAP;
    }
}
