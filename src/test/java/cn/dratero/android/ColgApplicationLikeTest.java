/*
 * Reads utilcode's single lifecycle-callback object and the application's private callback list by
 * reflection, then asserts the object is not in the list once the app's own start has run under
 * Robolectric.
 */
package cn.dratero.android;

import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.blankj.utilcode.util.ReflectUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** The start takes utilcode's own activity tracking off the application again after Utils.init. */
@RunWith(RobolectricTestRunner.class)
public class ColgApplicationLikeTest {

    @Test
    public void startUnregistersUtilcodeActivityLifecycle() {
        Application app = RuntimeEnvironment.getApplication();
        Object utilcodeCallbacks = ReflectUtils.reflect("com.blankj.utilcode.util.UtilsActivityLifecycleImpl")
                .field("INSTANCE").get();
        // mActivityLifecycleCallbacks is a private field of android.app.Application, so it is read
        // reflectively.
        List<?> registered = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        assertFalse(registered.contains(utilcodeCallbacks));
    }
}
