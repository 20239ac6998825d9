/*
 * Adds a presenter to BaseActivity and maps the IBaseView loading calls to its progress dialog.
 */
package com.ixsalio.module_base.base;

import android.os.Bundle;

import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.module_base.mvp.IBaseView;

/**
 * 带 Presenter 的页面：mPresenter 在 initView/initData 之前创建并绑定，页面销毁时解绑
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity implements IBaseView {

    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so createPresenter sees mContext and binding still null; the
        // presenter is ready by the time initView and initData run.
        mPresenter = createPresenter();
        mPresenter.attachView(this);
        super.onCreate(savedInstanceState);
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
    protected void onDestroy() {
        // Pending requests are disposed in super.onDestroy before the view is detached.
        super.onDestroy();
        mPresenter.detachView();
    }
}
