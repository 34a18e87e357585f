/*
 * Shows a ShareDialog in mode 1 on a FragmentActivity and hands it a 20 by 10 bitmap and a
 * listener. It checks that the preview is visible and the loading view is gone. It then checks
 * that a click on the QQ target records "qq" and removes the dialog.
 */
package app.dialog2;

import static forum.ui.CommunityTabTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The picture share sheet: mode 1 shows the preview and targets, a target tells the listener and closes. */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    @Test
    public void previewModeSharesToTheChosenTarget() {
        FragmentActivity activity = opened(Robolectric.buildActivity(FragmentActivity.class).setup());
        List<String> shared = new ArrayList<>();
        ShareDialog dialog = ShareDialog.newInstance().setMode(1);
        dialog.show(activity.getSupportFragmentManager());
        // show commits a fragment transaction, so idling the main looper runs it before setBitmap
        // and requireView need the dialog's view.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.setBitmap(Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888), new ShareDialog.ShareListener() {
            @Override
            public void onWechat() {
                shared.add("wechat");
            }

            @Override
            public void onFriendCircle() {
                shared.add("moments");
            }

            @Override
            public void onQq() {
                shared.add("qq");
            }
        });
        // requireView throws IllegalStateException if the fragment has no view yet, which is why
        // the looper is idled first.
        View root = dialog.requireView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.bitmap).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.loading).getVisibility());
        root.findViewById(R.id.qq_friend).performClick();
        // The click's effects, such as the dismissal, may be posted to the main looper, so it is
        // idled again before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        // List.of compares content and order, so this passes only if exactly one callback ran, and
        // that callback was onQq.
        assertEquals(List.of("qq"), shared);
        assertFalse(dialog.isAdded());
    }

    @After
    public void close() {
        forum.ui.CommunityTabTest.closeAll();
    }
}
