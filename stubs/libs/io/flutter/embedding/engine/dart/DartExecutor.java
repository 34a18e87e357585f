// Stand-in for the Flutter embedding (no Flutter engine here): the engine's Dart side, as a messenger.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }
}
