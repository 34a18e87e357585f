/*
 * Shows a bottom share sheet with four channel slots and routes a tap on a slot to ShareHelper.
 * share posts the work to the activity's decor view, and only when the activity is not finishing.
 * The dialog is built once and reused. Each show rebinds every slot with the new title, image,
 * summary and address, then makes only the requested channels visible. A slot tap sets clicked,
 * shares on that slot's index and dismisses the dialog; tapping the title text dismisses without
 * sharing.
 */
package app.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

import share.ShareHelper;

public class ShareDialog {
    /**
     * The array index is the channel number passed to ShareHelper.share and matched against the
     * requested channels, so slot order matters.
     */
    public View[] shareViews = new View[4];
    public AlertDialog dialog;
    /**
     * Reset on each show and set when a slot is tapped, so it records whether the latest showing
     * ended in a share.
     */
    public boolean clicked;

    public void share(Activity activity, int[] channels, String title, String summary, String url, String imageUrl, ShareHelper.ShareCallback shareCallback) {
        if (!activity.isFinishing() && activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
            // Posting defers showing the dialog to the decor view's message queue.
            activity.getWindow().getDecorView().post(() -> showShareDialog(activity, title, imageUrl, summary, url, shareCallback, channels));
        }
    }

    private void showShareDialog(Activity activity, String title, String imageUrl, String summary, String url, ShareHelper.ShareCallback shareCallback, int[] channels) {
        this.clicked = false;
        // The views and dialog are created only on the first show; later shows reuse them, so each
        // slot stays the same view.
        if (this.dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, 2131951631);
            View contentView = LayoutInflater.from(activity).inflate(2131558572, null);
            TextView textView = contentView.findViewById(2131363298);
            builder.setView(contentView);
            this.shareViews[0] = contentView.findViewById(2131362563);
            this.shareViews[1] = contentView.findViewById(2131362564);
            this.shareViews[2] = contentView.findViewById(2131362570);
            this.shareViews[3] = contentView.findViewById(2131362552);
            this.dialog = builder.create();
            // The window is made full size with no padding and anchored to the bottom, so the
            // inflated layout controls where the sheet sits.
            this.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            this.dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            this.dialog.getWindow().setGravity(Gravity.BOTTOM);
            textView.setOnClickListener(view -> this.dismissDialog(view));
        }
        // All four slots are hidden and rebound on every call. Each slot gets a
        // fresh map, so values from an earlier call do not carry over. The slot index is the
        // channel passed to ShareHelper.share.
        for (int i = 0; i < this.shareViews.length; i++) {
            this.shareViews[i].setVisibility(View.GONE);
            HashMap shareParams = new HashMap();
            shareParams.put("shareTitleKey", title);
            shareParams.put("shareImageKey", imageUrl);
            shareParams.put("shareSummaryKey", summary);
            shareParams.put("shareUrlKey", url);
            this.shareViews[i].setOnClickListener(new ShareClickListener(this, i, activity, shareParams, shareCallback));
        }
        for (int channel : channels) {
            // Channels outside 0 to 3 are skipped. A repeated channel just makes the same slot
            // visible again, and an empty array leaves every slot hidden.
            if (channel >= 0 && channel <= 3) {
                this.shareViews[channel].setVisibility(View.VISIBLE);
            }
        }
        this.dialog.show();
    }

    public static void handleShareClick(ShareDialog shareDialog, final int i, final Activity activity, final HashMap shareParams, final ShareHelper.ShareCallback shareCallback, View view) {
        shareDialog.onShareClicked(i, activity, shareParams, shareCallback, view);
    }

    /**
     * Sharing starts before dismiss, so the dialog is still showing when ShareHelper.share is
     * called.
     */
    private void onShareClicked(int i, Activity activity, HashMap shareParams, ShareHelper.ShareCallback shareCallback, View view) {
        this.clicked = true;
        ShareHelper.share(i, activity, shareParams, shareCallback);
        this.dialog.dismiss();
    }

    /**
     * Bound to the title text; it closes the dialog without setting clicked.
     */
    private void dismissDialog(View view) {
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }
}
