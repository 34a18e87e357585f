/*
 * Shows a medal's image, name and type in an AlertDialog that is built once and reused; its close
 * text dismisses it.
 */
package app.community.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.dratero.base.entity.MedalDetailsBean;
import cn.dratero.base.util.MyImageLoader;

public class MedalDialog {
    public AlertDialog dialog;
    public View dialogView;

    /**
     * Once the dialog exists, later calls do nothing, so the first activity's context and view are
     * kept.
     */
    public void initDialog(Activity activity) {
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.KYStyleDialog_Medal);
            dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_medal_details, null);
            builder.setView(dialogView);
            dialog = builder.create();
        }
    }

    public void show(Activity activity, MedalDetailsBean data) {
        if (dialog == null) {
            initDialog(activity);
        }

        ImageView ivMedal = dialogView.findViewById(R.id.iv_medal);
        // A non-empty image path that does not start with "http", such as a scheme-relative one,
        // gets "https:" put in front. Null or empty paths go to the loader unchanged. data must
        // not be null.
        if (!TextUtils.isEmpty(data.getImage()) && !data.getImage().startsWith("http")) {
            MyImageLoader.load(ivMedal, "https:"+data.getImage());
        } else {
            MyImageLoader.load(ivMedal, data.getImage());
        }

        TextView tvName = dialogView.findViewById(R.id.tv_name);
        tvName.setText(data.getName());
        TextView tvType = dialogView.findViewById(R.id.tv_type);
        tvType.setText(data.getType());
        TextView tvClose = dialogView.findViewById(R.id.tv_close);
        // The listener is set again on every show, replacing the earlier one.
        tvClose.setOnClickListener(this::onCloseClick);
        dialog.show();
    }

    private void onCloseClick(final View v) {
        dialog.dismiss();
    }
}
