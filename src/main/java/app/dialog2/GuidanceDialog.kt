/*
 * Shows a guidance dialog on an activity, built once per instance and reused on later show calls.
 * Its close button only dismisses; its OK button dismisses and starts WebViewActivity with the url
 * as an extra.
 */
package app.dialog2

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import cn.dratero.community.view.WebViewActivity

class GuidanceDialog {
    private var guidanceDialog: AlertDialog? = null

    private fun onDismissClick(view: View) {
        guidanceDialog?.dismiss()
    }

    private fun onOpenUrlClick(activity: Activity, url: String, view: View) {
        guidanceDialog?.dismiss()
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("noBrowser", false)
        intent.putExtra("url", url)
        activity.startActivity(intent)
    }

    fun show(activity: Activity?, url: String) {
        // Returns without showing when the activity is absent, finishing or has no window, so no
        // dialog is attached to an activity that is going away.
        if (activity == null || activity.isFinishing || activity.window == null) {
            return
        }
        // Built only once, so the OK click handler keeps the activity and url from this first
        // call.
        if (guidanceDialog == null) {
            val builder = AlertDialog.Builder(activity, 2131951633)
            val view = LayoutInflater.from(activity).inflate(2131558541, null)
            view.findViewById<View>(R.id.guidance_close).setOnClickListener(this::onDismissClick)
            view.findViewById<View>(R.id.guidance_ok).setOnClickListener { onOpenUrlClick(activity, url, it) }
            builder.setView(view)
            // Not cancelable, so closing goes through the two buttons.
            builder.setCancelable(false)
            guidanceDialog = builder.create()
        }
        guidanceDialog?.show()
    }
}
