package com.ixsalio.tenmin.activity;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.ixsalio.module_base.base.BaseMvpActivity;
import com.ixsalio.module_base.update.utils.ApkUtil;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.module_base.util.UIUtils;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.databinding.ActivityAboutBinding;
import com.ixsalio.tenmin.manager.SystemManager;
import com.ixsalio.tenmin.mvp.AboutContract;
import com.ixsalio.tenmin.mvp.presenter.AboutPresenter;

import java.util.Calendar;

public class AboutActivity extends BaseMvpActivity<AboutPresenter> implements AboutContract.View {
    /**
     * Set from the cached flag in initView and not read again anywhere in this class.
     */
    private Boolean isUpdata;


    @Override
    public void initView() {
        super.initView();
        ((ActivityAboutBinding) binding).ivBack.setOnClickListener(this);
        ((ActivityAboutBinding) binding).campusVersion.setText(ApkUtil.getVersionName(getApplicationContext()));
        int year = Calendar.getInstance().get(Calendar.YEAR);
        ((ActivityAboutBinding) binding).copyrightInfo.setText(String.format(UIUtils.getString(R.string.about_info, year)));

        // When nothing is stored this is false: the button shows the up-to-date label and no
        // listener is attached, so clicks on it do nothing.
        isUpdata = SPCacheUtil.getBoolean("is_updata", false);
        if (isUpdata) {
            ((ActivityAboutBinding) binding).aboutUpdateButton.setText("点击下载安装最新版本");
            ((ActivityAboutBinding) binding).aboutUpdateButton.setOnClickListener(this);
        }else {
            ((ActivityAboutBinding) binding).aboutUpdateButton.setText("当前为最新版本");

        }
    }

    @Override
    protected ViewBinding getViewBinding() {
        return ActivityAboutBinding.inflate(getLayoutInflater());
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
            case R.id.aboutUpdateButton:
                // The flag is stored before checkVersion runs, so it is already set when the check
                // starts.
                SPCacheUtil.putBoolean("to_updata", true);
                SystemManager.getInstance().checkVersion(this, true, null);
                break;
            default:
                break;
        }
    }

    @Override
    protected AboutPresenter createPresenter() {
        return new AboutPresenter(this);
    }
}
