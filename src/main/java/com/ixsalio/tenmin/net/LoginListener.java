/*
 * Callback contract for a login attempt's outcome: failure with its IOException, or success.
 */
package com.ixsalio.tenmin.net;

import java.io.IOException;

public interface LoginListener {
    public void onLoginFailed(IOException e);
    public void loginSuccess();
}
