/*
 * Base for screens that ties network requests, a progress dialog and EventBus registration to the
 * activity's lifetime. Each makeRequest variant runs the call through RetrofitManager.schedule and
 * records its Disposable. onDestroy then uses those records to cut off callbacks that arrive after
 * the screen is gone, dismisses the dialog and unregisters from EventBus.
 */
package com.ixsalio.module_base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.module_base.http.RetrofitManager;
import com.ixsalio.module_base.util.ToastUtil;
import com.ixsalio.module_base.widget.ProgressDialog;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 页面基类：onCreate 里设置 getViewBinding() 的布局，然后依次调用 initView()、initData()。
 * 点击事件交给 widgetClick，needEventBus() 返回 true 时注册 EventBus。
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Computed per instance, so it holds the concrete subclass name rather than BaseActivity.
     */
    protected String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected ViewBinding binding;

    private ProgressDialog mProgressDialog;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // getViewBinding runs after super.onCreate and must return a non-null binding, because its
        // root becomes the content view on the next line.
        binding = getViewBinding();
        setContentView(binding.getRoot());
        // Registration happens before initView and initData, so subscriber methods are already
        // live while those run.
        if (needEventBus()) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    protected abstract ViewBinding getViewBinding();

    protected void initView() {
    }

    protected void initData() {
    }

    protected void widgetClick(View v) {
    }

    protected boolean needEventBus() {
        return false;
    }

    /**
     * Subclasses pass this activity to setOnClickListener and handle the view in widgetClick.
     */
    @Override
    public void onClick(View v) {
        widgetClick(v);
    }

    protected <T> T create(Class<T> service) {
        return RetrofitManager.create(service);
    }

    protected <T> void makeRequest2(Observable<BaseResponse2<T>> observable, BaseObserver2<T> observer) {
        // doOnSubscribe stores the Disposable in mDisposables; the observers leave onSubscribe
        // empty, so this is the only handle that lets onDestroy stop the request.
        RetrofitManager.schedule(observable).doOnSubscribe(mDisposables::add).subscribe(observer);
    }

    protected <T> void makeRequest3(Observable<T> observable, BaseObserver3<T> observer) {
        RetrofitManager.schedule(observable).doOnSubscribe(mDisposables::add).subscribe(observer);
    }

    protected <T> void makeRequest4(Observable<T> observable, BaseObserver4<T> observer) {
        RetrofitManager.schedule(observable).doOnSubscribe(mDisposables::add).subscribe(observer);
    }

    /**
     * One dialog is created lazily and reused for every later call.
     */
    protected void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        mProgressDialog.show();
    }

    protected void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    protected void showToast(String msg) {
        ToastUtil.show(this, msg);
    }

    protected void toast(String msg) {
        ToastUtil.show(this, msg);
    }

    protected void setStatusBarColor(int color) {
        // This flag must be set for the window to paint the colour set on the next line.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(color);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes every recorded request, so no observer callback reaches a destroyed
        // activity.
        mDisposables.clear();
        hideProgressDialog();
        // Checks isRegistered rather than needEventBus, so unregistering never fails for a screen
        // that did not register.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
