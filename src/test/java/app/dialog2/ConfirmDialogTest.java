/*
 * Opens a plain activity through the shared helper and shows a ConfirmDialog with a title and a
 * listener. It then clicks the confirm view and checks that the listener got onConfirm and that
 * the dialog closed.
 */
package app.dialog2;

import static forum.ui.CommunityTabTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The confirm dialog, built on the layout the code names by number. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

    @Test
    public void showsTitleAndConfirmTellsTheListener() {
        Activity activity = opened(Robolectric.buildActivity(Activity.class).setup());
        // A one-slot array lets the anonymous listener write the choice back, since a captured
        // local String could not be reassigned. It stays null if no callback runs.
        String[] chosen = {null};
        ConfirmDialog dialog = new ConfirmDialog(activity).setTitle("Leave?").setListener(new ConfirmDialog.ChoiceListener() {
            @Override
            public void onConfirm(ConfirmDialog d) {
                chosen[0] = "confirm";
            }

            @Override
            public void onCancel(ConfirmDialog d) {
                chosen[0] = "cancel";
            }
        });
        dialog.show();
        assertEquals("Leave?", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // content that was never set stays hidden
        assertEquals(View.GONE, dialog.findViewById(R.id.content).getVisibility());
        // performClick returns true only when a click listener is attached, so this also checks
        // that the confirm view is wired.
        assertTrue(dialog.findViewById(R.id.confirm).performClick());
        assertEquals("confirm", chosen[0]);
        assertFalse(dialog.isShowing());
    }

    @After
    public void close() {
        // Runs after each test and closes what the shared helper opened, so screens from this test
        // do not carry into the next one.
        forum.ui.CommunityTabTest.closeAll();
    }
}
