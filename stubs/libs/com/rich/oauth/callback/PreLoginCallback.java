// Stand-in for the carrier one-tap login SDK: the outcome of pre-login (reading the SIM's number).
package com.rich.oauth.callback;

public interface PreLoginCallback {
    void onPreLoginSuccess();

    void onPreLoginFailure(String reason);
}
