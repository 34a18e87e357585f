/*
 * Shows the report sheet and the block-list sheet on a plain activity, clicks their views and
 * records each callback's name in calls, so the order of callbacks can be checked. Each test gets
 * its own activity and its own list, because JUnit builds a new instance for each test.
 */
package app.dialog;

import static forum.ui.CommunityTabTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.R;

/** The report and block-list sheets, on the plain layouts they inflate. */
@RunWith(RobolectricTestRunner.class)
public class BlockDialogsTest {

    private final Activity activity = opened(Robolectric.buildActivity(Activity.class).setup());
    private final List<String> calls = new ArrayList<>();

    @Test
    public void reportSheetLabelsTheActionByTagAndRoutesIt() {
        // The "black_list" tag decides the label on the action.
        new ReportDialog().showReportDialog(activity, "black_list", v -> calls.add("accuse"), new BlackListListener() {
            @Override
            public void onBlock() {
                calls.add("block");
            }

            @Override
            public void onUnblock() {
                calls.add("unblock");
            }
        });
        // Idling the main looper lets the sheet show before it is fetched as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.unblack_list), ((TextView) dialog.findViewById(R.id.action_text)).getText().toString());
        dialog.findViewById(R.id.action_view).performClick();
        dialog.findViewById(R.id.accuse_view).performClick();
        // Only the clicked callbacks appear, in click order; onUnblock is not reached.
        assertEquals(List.of("block", "accuse"), calls);
        dialog.findViewById(R.id.cancel_view).performClick();
        // Cancel dismisses the sheet without adding a call.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void blockListSheetHandsTheActionToItsListener() {
        new BlackListDialog().show(activity, v -> calls.add("block"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Here the action text itself is the click target, and its click reaches the listener
        // passed in.
        dialog.findViewById(R.id.action_text).performClick();
        assertEquals(List.of("block"), calls);
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @After
    public void close() {
        forum.ui.CommunityTabTest.closeAll();
    }
}
