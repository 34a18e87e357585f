/*
 * Holds one share slot's dialog, slot index, activity, parameter map and callback. On click it
 * forwards them, with the clicked view, to the dialog's static handler, which shares on that
 * slot's channel and closes the dialog. ShareDialog creates one per slot on each show.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import java.util.HashMap;

import share.ShareHelper;

public final class ShareClickListener implements View.OnClickListener {
    public final ShareDialog shareDialog;
    public final int index;
    public final Activity activity;
    public final HashMap shareParams;
    public final ShareHelper.ShareCallback shareCallback;

    public ShareClickListener(ShareDialog shareDialog, int index, Activity activity, HashMap shareParams, ShareHelper.ShareCallback shareCallback) {
        this.shareDialog = shareDialog;
        this.index = index;
        this.activity = activity;
        this.shareParams = shareParams;
        this.shareCallback = shareCallback;
    }

    @Override
    public final void onClick(View view) {
        ShareDialog.handleShareClick(this.shareDialog, this.index, this.activity, this.shareParams, this.shareCallback, view);
    }
}
