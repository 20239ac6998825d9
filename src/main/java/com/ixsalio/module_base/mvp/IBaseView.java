/*
 * Callbacks a presenter's view implements to show and hide loading.
 */
package com.ixsalio.module_base.mvp;

public interface IBaseView {

    void showLoading();

    void hideLoading();
}
