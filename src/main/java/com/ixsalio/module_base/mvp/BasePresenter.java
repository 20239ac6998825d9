/*
 * Base for presenters that hold one view and run RxJava requests for it. A view is attached with
 * attachView, and each request made through makeRequest2, makeRequest3 or makeRequest4 passes
 * through RetrofitManager.schedule and registers its Disposable on subscribe, so detachView can
 * drop the view and cancel every request still open.
 */
package com.ixsalio.module_base.mvp;

import com.ixsalio.module_base.base.BaseObserver2;
import com.ixsalio.module_base.base.BaseObserver3;
import com.ixsalio.module_base.base.BaseObserver4;
import com.ixsalio.module_base.base.BaseResponse2;
import com.ixsalio.module_base.http.RetrofitManager;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePresenter<V extends IBaseView> {

    private V mView;
    /**
     * Collects the Disposable of every request; clear() disposes them but keeps the container
     * usable for later requests.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public void attachView(V view) {
        mView = view;
    }

    /**
     * 解绑时取消还没回来的请求
     */
    public void detachView() {
        mView = null;
        mDisposables.clear();
    }

    /**
     * Null before attachView and after detachView.
     */
    protected V getView() {
        return mView;
    }

    protected <T> T create(Class<T> service) {
        return RetrofitManager.create(service);
    }

    /**
     * Only the observer type differs between the three methods: this one takes a BaseResponse2
     * wrapper, while the other two pass the raw type through.
     */
    protected <T> void makeRequest2(Observable<BaseResponse2<T>> observable, BaseObserver2<T> observer) {
        RetrofitManager.schedule(observable).doOnSubscribe(mDisposables::add).subscribe(observer);
    }

    protected <T> void makeRequest3(Observable<T> observable, BaseObserver3<T> observer) {
        RetrofitManager.schedule(observable).doOnSubscribe(mDisposables::add).subscribe(observer);
    }

    protected <T> void makeRequest4(Observable<T> observable, BaseObserver4<T> observer) {
        RetrofitManager.schedule(observable).doOnSubscribe(mDisposables::add).subscribe(observer);
    }
}
