/*
 * Passes each emitted item straight to onSuccess and reports any error as a toast.
 */
package com.ixsalio.module_base.base;

import android.content.Context;

import com.ixsalio.module_base.http.ApiException;
import com.ixsalio.module_base.util.ToastUtil;
import com.ixsalio.module_base.util.UIUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 直接返回实体的请求回调；失败时 onError 收到的是 ApiException，默认提示它的信息
 */
public abstract class BaseObserver3<T> implements Observer<T> {

    private Context mContext;

    public BaseObserver3() {
    }

    public BaseObserver3(Context context) {
        mContext = context;
    }

    protected abstract void onSuccess(T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    /**
     * No status check happens here; any code field inside T is left for onSuccess to read.
     */
    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // Errors from RetrofitManager.schedule are already ApiException and pass through handle
        // unchanged; other errors are converted here. A subclass that overrides onError without
        // calling super shows no toast.
        ApiException exception = ApiException.handle(e);
        ToastUtil.show(mContext != null ? mContext : UIUtils.getContext(), exception.getErrmsg());
    }

    @Override
    public void onComplete() {
    }
}
