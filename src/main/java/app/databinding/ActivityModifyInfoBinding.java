/*
 * Holds public final references to the views of one layout, handed in by a subclass constructor
 * and never reassigned. The class adds no variables, observation or binding logic of its own; it
 * stays abstract and leaves ViewDataBinding's abstract methods, such as executeBindings, to the
 * subclass. Callers use the fields directly to read, change or attach listeners to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityModifyInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgArrowAdd;

    @NonNull
    public final ImageView imgArrowAvatar;

    @NonNull
    public final ImageView imgArrowBirthday;

    @NonNull
    public final ImageView imgArrowDev;

    @NonNull
    public final ImageView imgArrowGroup;

    @NonNull
    public final ImageView imgArrowIntegral;

    @NonNull
    public final ImageView imgArrowMore;

    @NonNull
    public final ImageView imgArrowNickname;

    @NonNull
    public final ImageView imgArrowPost;

    @NonNull
    public final ImageView imgArrowSex;

    /**
     * btnCopyUid is a TextView, unlike btnBack and btnIpInfo, so ImageView calls do not exist on
     * it.
     */
    @NonNull
    public final TextView btnCopyUid;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnIpInfo;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * Unlike the other fields this is not an android.widget view but a ButtonProgressBinding2
     * object, supplied by the subclass like the rest.
     */
    @NonNull
    public final ButtonProgressBinding2 layoutUploadProgress;

    /**
     * From here to titleBar every field is a RelativeLayout; as finals they keep pointing at the
     * same views for the binding's life.
     */
    @NonNull
    public final RelativeLayout layoutResidence;

    @NonNull
    public final RelativeLayout layoutAvatar;

    @NonNull
    public final RelativeLayout layoutBirthday;

    @NonNull
    public final RelativeLayout layoutInfoManage;

    @NonNull
    public final RelativeLayout layoutGroup;

    @NonNull
    public final RelativeLayout layoutCredits;

    @NonNull
    public final RelativeLayout layoutIpRegion;

    @NonNull
    public final RelativeLayout layoutHelp;

    @NonNull
    public final RelativeLayout layoutNickname;

    @NonNull
    public final RelativeLayout layoutHelpPage;

    @NonNull
    public final RelativeLayout layoutGender;

    @NonNull
    public final RelativeLayout rlUid;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView tvResidence;

    @NonNull
    public final TextView avatarStatus;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvGroup;

    @NonNull
    public final TextView tvGroupTitle;

    @NonNull
    public final TextView tvCredits;

    @NonNull
    public final TextView tvIpRegion;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvNicknameTitle;

    /**
     * btnCopyInfo is declared as a TextView among the text fields, so it takes text calls, not
     * image ones.
     */
    @NonNull
    public final TextView btnCopyInfo;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvUid;

    @NonNull
    public final TextView txtTitle;

    /**
     * Protected, so only subclasses and code in app.databinding can call it. View arguments match
     * fields by position, and long runs share a type (thirteen RelativeLayouts, then thirteen
     * TextViews), so swapping two neighbours still compiles and silently binds the wrong view to a
     * field.
     */
    protected ActivityModifyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgArrowAdd,
            ImageView imgArrowAvatar,
            ImageView imgArrowBirthday,
            ImageView imgArrowDev,
            ImageView imgArrowGroup,
            ImageView imgArrowIntegral,
            ImageView imgArrowMore,
            ImageView imgArrowNickname,
            ImageView imgArrowPost,
            ImageView imgArrowSex,
            TextView btnCopyUid,
            ImageView btnBack,
            ImageView btnIpInfo,
            ImageView ivAvatar,
            ButtonProgressBinding2 layoutUploadProgress,
            RelativeLayout layoutResidence,
            RelativeLayout layoutAvatar,
            RelativeLayout layoutBirthday,
            RelativeLayout layoutInfoManage,
            RelativeLayout layoutGroup,
            RelativeLayout layoutCredits,
            RelativeLayout layoutIpRegion,
            RelativeLayout layoutHelp,
            RelativeLayout layoutNickname,
            RelativeLayout layoutHelpPage,
            RelativeLayout layoutGender,
            RelativeLayout rlUid,
            RelativeLayout titleBar,
            TextView tvResidence,
            TextView avatarStatus,
            TextView tvBirthday,
            TextView tvGroup,
            TextView tvGroupTitle,
            TextView tvCredits,
            TextView tvIpRegion,
            TextView tvNickname,
            TextView tvNicknameTitle,
            TextView btnCopyInfo,
            TextView tvGender,
            TextView tvUid,
            TextView txtTitle) {
        // The super call has to come first, so no field is set before it returns; _localFieldCount
        // tells ViewDataBinding how many observable slots to prepare.
        super(_bindingComponent, _root, _localFieldCount);
        // No null check runs, so the @NonNull annotations hold only if the subclass passes a view
        // for every argument.
        this.imgArrowAdd = imgArrowAdd;
        this.imgArrowAvatar = imgArrowAvatar;
        this.imgArrowBirthday = imgArrowBirthday;
        this.imgArrowDev = imgArrowDev;
        this.imgArrowGroup = imgArrowGroup;
        this.imgArrowIntegral = imgArrowIntegral;
        this.imgArrowMore = imgArrowMore;
        this.imgArrowNickname = imgArrowNickname;
        this.imgArrowPost = imgArrowPost;
        this.imgArrowSex = imgArrowSex;
        this.btnCopyUid = btnCopyUid;
        this.btnBack = btnBack;
        this.btnIpInfo = btnIpInfo;
        this.ivAvatar = ivAvatar;
        this.layoutUploadProgress = layoutUploadProgress;
        this.layoutResidence = layoutResidence;
        this.layoutAvatar = layoutAvatar;
        this.layoutBirthday = layoutBirthday;
        this.layoutInfoManage = layoutInfoManage;
        this.layoutGroup = layoutGroup;
        this.layoutCredits = layoutCredits;
        this.layoutIpRegion = layoutIpRegion;
        this.layoutHelp = layoutHelp;
        this.layoutNickname = layoutNickname;
        this.layoutHelpPage = layoutHelpPage;
        this.layoutGender = layoutGender;
        this.rlUid = rlUid;
        this.titleBar = titleBar;
        this.tvResidence = tvResidence;
        this.avatarStatus = avatarStatus;
        this.tvBirthday = tvBirthday;
        this.tvGroup = tvGroup;
        this.tvGroupTitle = tvGroupTitle;
        this.tvCredits = tvCredits;
        this.tvIpRegion = tvIpRegion;
        this.tvNickname = tvNickname;
        this.tvNicknameTitle = tvNicknameTitle;
        this.btnCopyInfo = btnCopyInfo;
        this.tvGender = tvGender;
        this.tvUid = tvUid;
        this.txtTitle = txtTitle;
    }
}
