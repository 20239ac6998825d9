/*
 * Settings screen. Each row registers the activity as its click listener, and widgetClick switches
 * on the clicked id to open a screen, clear caches or ask the presenter to log out. The cache
 * figure is the recursive size of the app's internal and external cache directories together. It
 * is shown when the view is set up and again after clearing. When postLogoutResult is called,
 * preferences are wiped except a few kept values, a LogoutEvent is posted on EventBus, and the
 * login screen replaces this one.
 */
package com.ixsalio.tenmin.activity;

import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.ixsalio.module_base.base.BaseMvpActivity;
import com.ixsalio.module_base.event.LogoutEvent;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.update.utils.FileUtil;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.databinding.FragmentSettingBinding;
import com.ixsalio.tenmin.mvp.SettingContract;
import com.ixsalio.tenmin.mvp.presenter.SettingActivityPresenter;
import com.ixsalio.tenmin.util.JumpUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置: phone binding, password, cache, privacy page, version and logout.
 */
public class SettingActivity extends BaseMvpActivity<SettingActivityPresenter> implements SettingContract.View {

    @Override
    protected ViewBinding getViewBinding() {
        return FragmentSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SettingActivityPresenter createPresenter() {
        return new SettingActivityPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        FragmentSettingBinding settingBinding = (FragmentSettingBinding) binding;
        settingBinding.ivBack.setOnClickListener(this);
        settingBinding.bindPhoto.setOnClickListener(this);
        settingBinding.rlChangePassword.setOnClickListener(this);
        settingBinding.rlClear.setOnClickListener(this);
        settingBinding.rlSecrecy.setOnClickListener(this);
        settingBinding.rlVersion.setOnClickListener(this);
        settingBinding.rlLogout.setOnClickListener(this);
        showCacheSize();
    }

    @Override
    public void initData() {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bind_photo:
                startActivity(new Intent(this, BindPhotoActivity.class));
                break;
            case R.id.rl_change_password:
                startActivity(new Intent(this, ChangeCodeActivity.class));
                break;
            case R.id.rl_clear:
                // Both cache directories are emptied first, then measured again so the label shows
                // what is left.
                deleteDir(getCacheDir());
                deleteDir(getExternalCacheDir());
                showCacheSize();
                break;
            case R.id.rl_secrecy:
                // 2 matches the mode in which WebActivity loads its content extra as an address.
                JumpUtil.startWebActivity("https://app.example/privacy.html", null, this, 2);
                break;
            case R.id.rl_version:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.rl_logout:
                mPresenter.logOut();
                break;
            default:
                break;
        }
    }

    private void showCacheSize() {
        // getExternalCacheDir can return null when external storage is unavailable; getDirSize
        // counts that as 0.
        double size = getDirSize(getCacheDir()) + getDirSize(getExternalCacheDir());
        ((FragmentSettingBinding) binding).cacheSizeTxt.setText(FileUtil.getFormatSize(size));
    }

    private long getDirSize(File file) {
        // Example: a directory holding files of 1000 and 2500 bytes plus a subfolder with one
        // 500-byte file sums to 4000. A directory whose listing fails counts as 0.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getDirSize(child);
            }
        }
        return size;
    }

    /**
     * Empties the directory; the directory itself stays.
     */
    private void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Each child is emptied before it is deleted, because File.delete removes a
                // directory only when it is empty. For a plain file the recursive call returns at
                // once and delete removes it. Failed deletions are not reported, and anything left
                // over shows up in the next size.
                deleteDir(child);
                child.delete();
            }
        }
    }

    @Override
    public void postLogoutResult() {
        // As after a password change: keep only the remembered login pair and the privacy agreement.
        String rememberPhone = SPCacheUtil.getString(Constant.REMEMBER_PHONE, null);
        String rememberPassword = SPCacheUtil.getString(Constant.REMEMBER_PASSWORD, null);
        boolean agreeHide = SPCacheUtil.getBoolean(Constant.SharedPrefKey.AGREE_HIDE, false);
        // The values to keep were read above because clearSpCache erases them.
        SPCacheUtil.clearSpCache();
        // The login pair is restored only when both phone and password were stored. The agreement
        // flag is always written back, as false if it was missing.
        if (rememberPhone != null && rememberPassword != null) {
            SPCacheUtil.putString(Constant.REMEMBER_PHONE, rememberPhone);
            SPCacheUtil.putString(Constant.REMEMBER_PASSWORD, rememberPassword);
        }
        SPCacheUtil.putBoolean(Constant.SharedPrefKey.AGREE_HIDE, agreeHide);
        EventBus.getDefault().post(new LogoutEvent());
        finish();
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
    }
}
