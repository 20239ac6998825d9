/*
 * Login screen with two tabs in a pager: account login at position 0 and phone-number login at
 * position 1. In initView it wipes the shared-preference cache, but first reads out the remembered
 * phone, the remembered password and the agreement flag, then writes them back. The back icon
 * closes the screen and the register icon opens RegisterActivity.
 */
package com.ixsalio.tenmin.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.module_base.base.BaseMvpActivity;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.tenmin.databinding.MineLoginBinding;
import com.ixsalio.tenmin.fragment.LoginCodeFragment;
import com.ixsalio.tenmin.fragment.LoginPhoneFragment;
import com.ixsalio.tenmin.mvp.presenter.LoginPresenter;

public class LoginActivity extends BaseMvpActivity<LoginPresenter>{

    private MineLoginBinding binding;
    private String[] mTabTitles;
    private Fragment[] mFragmentArrays;

    @Override
    protected ViewBinding getViewBinding() {
        return binding = MineLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        super.initView();

        //把数据先拿出来
        String phone_numbers = SPCacheUtil.getString(Constant.REMEMBER_PHONE, null);
        String password = SPCacheUtil.getString(Constant.REMEMBER_PASSWORD, null);
        Boolean showHideTerm = SPCacheUtil.getBoolean(Constant.SharedPrefKey.AGREE_HIDE, false);
        //清理完保存
        SPCacheUtil.clearSpCache();
        // Phone and password are written back only when both were stored; if either is missing,
        // neither survives the clear.
        if (phone_numbers!=null && password!=null){
            SPCacheUtil.putString(Constant.REMEMBER_PHONE,phone_numbers);
            SPCacheUtil.putString(Constant.REMEMBER_PASSWORD,password);
        }
        // The agreement flag is always written back, as false when it was never stored.
        SPCacheUtil.putBoolean(Constant.SharedPrefKey.AGREE_HIDE, showHideTerm);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), RegisterActivity.class);
                startActivity(intent);
            }
        });

        // Titles and fragments share indexes, so index i of each array must describe the same
        // page.
        mFragmentArrays = new Fragment[2];
        mTabTitles = new String[2];
        mTabTitles[1] = "手机号登录";
        mTabTitles[0] = "账号登录";
        mFragmentArrays[1]= LoginPhoneFragment.newInstance();
        mFragmentArrays[0]= LoginCodeFragment.newInstance();


        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getSupportFragmentManager());

        binding.phPage.setAdapter(adapter);
        binding.phTab.setViewPager(binding.phPage);
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    /**
     * Reads the activity's arrays directly, so both must be filled before the adapter is set on
     * the pager.
     */
    final class MyViewPagerAdapter extends FragmentPagerAdapter{

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position is 0 or 1, matching the two-element arrays reported by getCount.
            return mFragmentArrays[position];
        }

        @Override
        public int getCount() {
            return mFragmentArrays.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabTitles[position];
        }
    }
}
