/*
 * Callback pair reporting an SMS code request's HTTP outcome.
 */
package com.ixsalio.tenmin.manager;

import java.io.IOException;

import okhttp3.Response;

public interface GetVerificationCodeListener {
    public void onSendSuccess(Response response);
    public void onFailed(IOException e);
}
