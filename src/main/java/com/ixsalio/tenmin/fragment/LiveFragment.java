package com.ixsalio.tenmin.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ixsalio.module_base.base.BaseMvpFragment;
import com.ixsalio.tenmin.databinding.FragmentLiveBinding;
import com.ixsalio.tenmin.mvp.LiveFragmentContract;
import com.ixsalio.tenmin.mvp.presenter.LiveFragmentPresenter;

/**
 * 直播: the bottom navigation's live tab. Its presenter makes no request and the code names no
 * page for it, so it only shows its layout.
 */
public class LiveFragment extends BaseMvpFragment<LiveFragmentPresenter> implements LiveFragmentContract.View {

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected ViewBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentLiveBinding.inflate(inflater, container, false);
    }

    @Override
    protected LiveFragmentPresenter createPresenter() {
        return new LiveFragmentPresenter(getActivity());
    }
}
