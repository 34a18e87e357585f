// Stand-in for the Flutter embedding (no Flutter engine here): an activity that opens with an empty screen,
// gives its subclass an engine to set its method channels on, and is started with the route in its intent.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {

    public static final String EXTRA_INITIAL_ROUTE = "route";

    public static class NewEngineIntentBuilder {
        private final Class<? extends FlutterActivity> activityClass;
        private String initialRoute = "/";

        public NewEngineIntentBuilder(Class<? extends FlutterActivity> activityClass) {
            this.activityClass = activityClass;
        }

        public NewEngineIntentBuilder initialRoute(String initialRoute) {
            this.initialRoute = initialRoute;
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, activityClass).putExtra(EXTRA_INITIAL_ROUTE, initialRoute);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        configureFlutterEngine(new FlutterEngine());
    }

    /** Subclasses register their method channels on the engine here. */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }
}
