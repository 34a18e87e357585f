// Stand-in for the hot-fix SDK's developer screen: a plain Activity (there are no patches to show or apply).
package com.tencent.rfix.lib.dev;

import android.app.Activity;

public abstract class AbsRFixDevActivity extends Activity {
}
