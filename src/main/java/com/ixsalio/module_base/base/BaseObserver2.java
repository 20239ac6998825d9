/*
 * Unwraps the envelope on success and turns every failure, whether a non-200 code or a stream
 * error, into a toast from onError.
 */
package com.ixsalio.module_base.base;

import android.content.Context;

import com.ixsalio.module_base.http.ApiException;
import com.ixsalio.module_base.util.ToastUtil;
import com.ixsalio.module_base.util.UIUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * BaseResponse2 包装的请求回调：code 为 200 时把 data 交给 onSuccess，否则按 ApiException 走 onError
 */
public abstract class BaseObserver2<T> implements Observer<BaseResponse2<T>> {

    /**
     * Null with the no-argument constructor; onError then shows the toast through the UIUtils
     * context.
     */
    private Context mContext;

    public BaseObserver2() {
    }

    public BaseObserver2(Context context) {
        mContext = context;
    }

    protected abstract void onSuccess(T data);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse2<T> response) {
        // Only 200 counts as success; getData may still be null and is passed on as is.
        if (response.getCode() == 200) {
            onSuccess(response.getData());
        } else {
            // Called directly, not through the stream; handle returns this ApiException unchanged,
            // so a response with code 500 and msg "busy" shows a toast reading "busy".
            onError(new ApiException(response.getCode(), response.getMsg()));
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiException exception = ApiException.handle(e);
        ToastUtil.show(mContext != null ? mContext : UIUtils.getContext(), exception.getErrmsg());
    }

    @Override
    public void onComplete() {
    }
}
