/*
 * Adds a presenter to BaseFragment and routes the IBaseView showLoading and hideLoading calls to
 * the fragment's progress dialog.
 */
package com.ixsalio.module_base.base;

import android.os.Bundle;

import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.module_base.mvp.IBaseView;

/**
 * 带 Presenter 的 Fragment：mPresenter 在 onCreate 里创建并绑定，早于 initView/initData，onDestroy 时解绑
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment implements IBaseView {

    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate, which has already registered with EventBus when
        // needEventBus is true; onCreateView and onViewCreated come later, so the presenter exists
        // by then.
        mPresenter = createPresenter();
        mPresenter.attachView(this);
    }

    protected abstract P createPresenter();

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void onDestroy() {
        // Detach follows super.onDestroy, which disposes pending requests and unregisters from
        // EventBus.
        super.onDestroy();
        mPresenter.detachView();
    }
}
