/*
 * Shows a reusable invitation dialog. The bean's remark goes into a scrollable text view, an
 * optional input row lets the user submit a code to the callback, and an open button starts
 * WebViewActivity on the bean's code_url. The dialog and its view are built on the first show and
 * reused after that, while the close listeners are rebound on every show. setCallback must run
 * before show, because the open and submit buttons only get listeners when a callback is present.
 */
package app.community.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.dratero.base.entity.InvitationBean;
import cn.dratero.base.util.SimpleToast;
import com.blankj.utilcode.util.SPUtils;
import cn.dratero.community.view.WebViewActivity;

public class InvitationDialog {
    public AlertDialog dialog;
    public View dialogView;
    /**
     * Checked at show time for the open and submit buttons, and at click time by onCancelClick.
     */
    public InvitationCallback callback ;

    public interface InvitationCallback {
        void onSubmit(String text, InvitationBean invitationBean);
        void onClose();
    }

    /**
     * Sends code_url as the "url" extra; the clicked view is not used.
     */
    public static void open(final Activity activity, final InvitationBean invitationBean, View v) {

        Intent intent ;
        intent = new Intent(activity, WebViewActivity.class);

        intent.putExtra("url", invitationBean.getCode_url());
        activity.startActivity(intent);
    }

    /**
     * An empty field only shows the please_input toast. Otherwise the text, as a string, and the
     * bean go to the callback, and the dialog stays open for the caller to dismiss.
     */
    private void submitInvitation(final EditText editText, final InvitationBean invitationBean, View v) {
        if (TextUtils.isEmpty(editText.getText())) {
            SimpleToast.showShort(R.string.please_input);
        } else {
            callback.onSubmit(editText.getText().toString(), invitationBean);

        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    public void show(final Activity activity, boolean isSubmit, final InvitationBean invitationBean) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (invitationBean == null) {
            return;
        }

        // Built once with the first activity's context; later shows reuse this view even when a
        // different activity is passed.
        if (dialog == null) {
            dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_invitation, null);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.KYStyleDialog);
            builder.setView(dialogView);
            dialog = builder.create();
        }


        ImageView ivClose = dialogView.findViewById(R.id.iv_close);

        ImageView ivClose2 = dialogView.findViewById(R.id.iv_close2);
        ImageView ivOpen = dialogView.findViewById(R.id.iv_open);
        ImageView ivSubmit = dialogView.findViewById(R.id.iv_submit);
        EditText editText = dialogView.findViewById(R.id.et_invitation);
        LinearLayout linearLayout = dialogView.findViewById(R.id.ll_invitation);
        TextView tvContent = dialogView.findViewById(R.id.tv_content);
        ivClose.setOnClickListener(this::onDismissClick);
        // The second close button only notifies the callback and, unlike iv_close, does not
        // dismiss the dialog itself.
        ivClose2.setOnClickListener(this::onCancelClick);

        if (this.callback != null) {
            ivOpen.setOnClickListener(v -> open(activity, invitationBean, v));

            ivSubmit.setOnClickListener(v -> submitInvitation(editText, invitationBean, v));
        }


        // When isSubmit is true, the input row shows and the second close button hides; when
        // false, the reverse.
        if (isSubmit) {
            ivClose2.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            ivClose2.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
        }

        tvContent.setText(invitationBean.getInvitation_remark());
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());


        // The preference flag below is written on every show that gets this far, not only the
        // first; the early returns skip it.
        dialog.show();



        // 保存标记，表示弹窗已显示
        SPUtils.getInstance().put("isActiveMobileForumDialogShown", true);

    }

    private void onDismissClick(final View v) {
        dialog.dismiss();
    }

    private void onCancelClick(final View v) {
        if (callback != null) {
            callback.onClose();
        }
    }

    /**
     * False before the first show, since no dialog exists yet.
     */
    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void setCallback(InvitationCallback callback) {
        this.callback = callback;
    }
}
