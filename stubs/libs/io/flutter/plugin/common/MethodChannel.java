// Stand-in for the Flutter embedding (no Flutter engine here): a named method channel. With no Dart side no
// call ever arrives at the handler and invokeMethod reaches no one.
package io.flutter.plugin.common;

public class MethodChannel {

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public MethodChannel(BinaryMessenger messenger, String name) {
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
    }

    public void invokeMethod(String method, Object arguments) {
    }
}
