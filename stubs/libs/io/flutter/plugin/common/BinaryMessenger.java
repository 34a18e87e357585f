// Stand-in for the Flutter embedding (no Flutter engine here): the channel the Dart side would talk over.
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
