/*
 * Entry screen that checks the stored privacy-agreement flag. Without the flag it shows a dialog
 * and schedules no navigation here; with it, MainActivity is started after a delay.
 */
package com.ixsalio.tenmin.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.viewbinding.ViewBinding;

import com.ixsalio.module_base.base.BaseActivity;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.tenmin.databinding.ActivitySplashtivityBinding;
import com.ixsalio.tenmin.util.DialogUtil;

/**
 * 启动页: asks for the privacy agreement once, then goes on to MainActivity.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected ViewBinding getViewBinding() {
        return ActivitySplashtivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The flag defaults to false, so fresh or cleared preferences show the dialog.
        // SettingActivity writes the flag back after logout, so a user who agreed is not asked
        // again.
        if (!SPCacheUtil.getBoolean(Constant.SharedPrefKey.AGREE_HIDE, false)) {
            DialogUtil.showAgreeHideDialog(this, this);
            return;
        }
        // Same as the dialog's agree button: MainActivity after 2000 ms, splash cleared from the task.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }, 2000);
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }
}
