/*
 * Lazily builds and reuses a feedback dialog with two mutually exclusive feedback-type radio
 * buttons, a text input, a submit button and a close icon. show inflates the views once and keeps
 * them in fields; later calls only re-register the cancel and dismiss listeners and show it again.
 * Submitting passes the chosen type code and trimmed text to the view model, and cancel or dismiss
 * posts a DismissDialogEvent on the default EventBus.
 */
package app.viewthread.menu;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import cn.dratero.base.util.SimpleToast;
import cn.dratero.community.view.viewthread.ViewThreadVM;

import app.model.DismissDialogEvent;

public class FeedbackDialog {
    /**
     * Null until the first show, which is why reset and dismiss check for it.
     */
    public AlertDialog dialog;
    public View dialogView;
    public EditText inputText;
    public RadioButton radioPrimary;
    public RadioButton radioSecondary;

    // 清空输入内容
    public void reset() {
        // Restores defaults, empty text with the first type selected, skipping each view that show
        // has not inflated yet.
        if (inputText != null) {
            inputText.setText("");
        }
        if (radioPrimary != null) {
            radioPrimary.setChecked(true);
        }
        if (radioSecondary != null) {
            radioSecondary.setChecked(false);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void show(Activity activity, ViewThreadVM viewModel,
                     String targetUserId, String targetInfoId) {
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity,
                    2131951634);
            dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_feedback, null);
            inputText = dialogView.findViewById(R.id.et_suggestion_content);
            radioPrimary = dialogView.findViewById(R.id.iv_base);
            radioSecondary = dialogView.findViewById(R.id.iv_accurate);
            // Each radio's listener updates the other one. Example: checking primary fires
            // onSecondaryChecked with true; secondary is checked, so it is set to false, and the
            // follow-up onPrimaryChecked call finds primary already true and stops. Once either
            // changes, the two stay opposite.
            radioPrimary.setOnCheckedChangeListener(this::onSecondaryChecked);
            radioSecondary.setOnCheckedChangeListener(this::onPrimaryChecked);
            View tvBase = dialogView.findViewById(R.id.tv_base);
            View tvAccurate = dialogView.findViewById(R.id.tv_accurate);
            // The labels beside the radios act as larger tap targets that only ever check their
            // radio.
            tvBase.setOnClickListener(this::selectPrimary);
            tvAccurate.setOnClickListener(this::selectSecondary);
            Button submitButton = dialogView.findViewById(R.id.btn_submit);
            submitButton.setOnClickListener(v ->
                    onSubmitClick(viewModel, targetUserId, targetInfoId, v));
            ImageView cancelView = dialogView.findViewById(R.id.iv_close);
            cancelView.setOnClickListener(this::onCancelClick);
            builder.setView(dialogView);
            dialog = builder.create();
        }
        // Both callbacks post the same event; since an Android dialog cancel also dismisses it,
        // one cancel posts it twice.
        dialog.setOnCancelListener(FeedbackDialog::onDialogCancel);
        dialog.setOnDismissListener(FeedbackDialog::onDialogDismiss);
        dialog.show();
    }

    private void selectPrimary(View view) {
        radioPrimary.setChecked(true);
    }

    private void selectSecondary(View view) {
        radioSecondary.setChecked(true);
    }

    private void onSubmitClick(ViewThreadVM viewModel, String targetUserId,
                               String targetInfoId, View view) {
        // With neither type checked nothing is sent, only a toast; otherwise secondary maps to
        // type "2" and primary to "1".
        if (!radioSecondary.isChecked() && !radioPrimary.isChecked()) {
            SimpleToast.showShort(R.string.please_select_feedback_type);
        } else {
            viewModel.feedback(targetUserId, radioSecondary.isChecked() ? "2" : "1",
                    inputText.getText().toString().trim(), targetInfoId);
        }
    }

    /**
     * Dismissing here triggers onDialogDismiss, so closing posts the event too.
     */
    private void onCancelClick(View view) {
        dialog.dismiss();
    }

    public static void onDialogDismiss(DialogInterface dialogInterface) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new DismissDialogEvent());
    }

    public static void onDialogCancel(DialogInterface dialogInterface) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new DismissDialogEvent());
    }

    /**
     * Example: primary unchecked (isChecked false) while secondary is also unchecked sets
     * secondary to true, so unchecking one checks the other.
     */
    private void onSecondaryChecked(CompoundButton buttonView, boolean isChecked) {
        if (radioSecondary.isChecked() == isChecked) {
            radioSecondary.setChecked(!isChecked);
        }
    }

    private void onPrimaryChecked(CompoundButton buttonView, boolean isChecked) {
        if (radioPrimary.isChecked() == isChecked) {
            radioPrimary.setChecked(!isChecked);
        }
    }
}
