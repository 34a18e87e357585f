// Stand-in for the carrier one-tap login SDK: the outcome of init.
package com.rich.oauth.callback;

public interface InitCallback {
    void onInitSuccess();

    void onInitFailure(String reason);
}
