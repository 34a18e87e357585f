package cn.dratero.base.util;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Meant to keep the Flutter pages from reading the system clipboard through the engine's platform
 * plugin. The engine here (a stand-in, stubs/libs/io/flutter) runs no Dart code and has no platform
 * plugin, so there is nothing to hook.
 */
public class HookFlutterClipBordUtil {

    public static void hookClipBoard(FlutterEngine flutterEngine) {
    }
}
