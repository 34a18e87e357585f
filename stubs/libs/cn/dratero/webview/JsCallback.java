// Stand-in for the JS bridge's answer handle (the bridge library is not served): a bridged method answers the
// page call it serves through it.
package cn.dratero.webview;

public interface JsCallback<T> {
    /** Answers the page call with no value. */
    void complete();

    /** Answers the page call with a value. */
    void respond(T value);
}
