/*
 * Both constructors only forward to BaseObserver3; BaseActivity.makeRequest4 accepts this type.
 */
package com.ixsalio.module_base.base;

import android.content.Context;

/**
 * 用户信息请求的回调，处理方式与 BaseObserver3 相同
 */
public abstract class BaseObserver4<T> extends BaseObserver3<T> {

    public BaseObserver4() {
    }

    public BaseObserver4(Context context) {
        super(context);
    }
}
