/*
 * Base for fragments that builds the view from a binding, runs one-time setup once the view
 * exists, and holds back a first data load until the fragment is both resumed and visible.
 * mLoaded, tryLazyLoad and onDestroyView together decide when lazyLoadData fires. Request
 * Disposables and the EventBus registration last until onDestroy, which is longer than the view
 * lives.
 */
package com.ixsalio.module_base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.module_base.http.RetrofitManager;
import com.ixsalio.module_base.widget.ProgressDialog;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Fragment 基类：布局来自 initViewBinding()，视图建好后调用 initView(view)、initData()；
 * 每次建好视图后第一次显示时调用一次 lazyLoadData()（ViewPager 里按可见提示，其余在 onResume）。
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onAttach; showProgressDialog builds its dialog from it, so it must not be called
     * before the fragment is attached.
     */
    protected Context mContext;
    protected ViewBinding viewBinding;

    /**
     * True once lazyLoadData has run for the current view; reset in onDestroyView.
     */
    private boolean mLoaded;
    private ProgressDialog mProgressDialog;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (needEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = initViewBinding(inflater, container);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can be set before the fragment is created, so loading waits until the fragment
        // is resumed; onResume then tries again.
        if (isResumed()) {
            tryLazyLoad();
        }
    }

    private void tryLazyLoad() {
        // Example in a ViewPager: an off-screen page resumes with the hint false and skips. When
        // it is swiped in, the hint turns true while isResumed holds, so the load runs. Swiping
        // away and back finds mLoaded true and does nothing. Outside a ViewPager the hint keeps
        // its default of true, so the first onResume loads.
        if (!mLoaded && getUserVisibleHint()) {
            mLoaded = true;
            lazyLoadData();
        }
    }

    protected abstract ViewBinding initViewBinding(LayoutInflater inflater, ViewGroup container);

    protected void initView(View view) {
    }

    protected void initData() {
    }

    protected void lazyLoadData() {
    }

    protected void widgetClick(View v) {
    }

    public boolean needEventBus() {
        return false;
    }

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }

    protected <T> T create(Class<T> service) {
        return RetrofitManager.create(service);
    }

    protected <T> void makeRequest3(Observable<T> observable, BaseObserver3<T> observer) {
        RetrofitManager.schedule(observable).doOnSubscribe(mDisposables::add).subscribe(observer);
    }

    protected void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
        }
        mProgressDialog.show();
    }

    protected void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting lets a fragment whose view is rebuilt, such as one coming back from the back
        // stack, load again on its next visible resume.
        mLoaded = false;
        hideProgressDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests are disposed here rather than in onDestroyView, so a callback can still arrive
        // after the view is destroyed while the fragment remains.
        mDisposables.clear();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
