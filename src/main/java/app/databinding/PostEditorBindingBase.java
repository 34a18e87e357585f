/*
 * Abstract base for an editor layout. It holds a SelectionEditText, an EditText title, ten
 * ImageViews, scroll and panel containers, six TextViews and two nested bindings, together with
 * bindable EditorVM and EditorActivity slots. A subclass passes twenty-eight items in a fixed
 * order to the constructor, which stores each one in a final field. setActivity is abstract, so
 * every concrete subclass supplies that setter itself.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.basekt.ui.SelectionEditText;
import cn.dratero.community.view.post.EditorActivity;
import cn.dratero.community.view.post.EditorVM;

public abstract class PostEditorBindingBase extends ViewDataBinding {
    @NonNull
    public final SelectionEditText etContent;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final RelativeLayout layoutMoreFunctionBar;

    @NonNull
    public final ImageView btnAt;

    @NonNull
    public final ImageView btnBold;

    @NonNull
    public final ImageView btnEmoji;

    @NonNull
    public final ImageView forumLogo;

    @NonNull
    public final ImageView btnTutorial;

    @NonNull
    public final ImageView btnHideKeyboard;

    @NonNull
    public final ImageView btnImage;

    @NonNull
    public final ImageView btnLink;

    @NonNull
    public final ImageView btnMoreFunction;

    @NonNull
    public final ImageView imgVote;

    /**
     * A nested binding, not a view. It carries its own views and flags, so code that needs the
     * upload control's views goes through this object.
     */
    @NonNull
    public final ProgressButtonBinding layoutUpload;

    @NonNull
    public final LinearLayout layoutBottomBar;

    @NonNull
    public final HorizontalScrollView layoutEditBar;

    /**
     * Typed as the abstract ItemsLayoutBindingBase, so any subclass of it can be passed in here.
     */
    @NonNull
    public final ItemsLayoutBindingBase layoutMoreFunction;

    @NonNull
    public final RelativeLayout layoutOptions;

    @NonNull
    public final ScrollView layoutContent;

    @NonNull
    public final RelativeLayout layoutPanel;

    @NonNull
    public final TextView tvRules;

    @NonNull
    public final TextView tvDraftStatus;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvPublish;

    @NonNull
    public final TextView tvReplyTo;

    @NonNull
    public final TextView tvRulesTop;

    /**
     * Both titleBar and viewGuideLocation are typed as plain View, so only View methods are
     * available on them without a cast.
     */
    @NonNull
    public final View titleBar;

    @NonNull
    public final View viewGuideLocation;

    /**
     * Nullable and assignable, like mActivity below; binding code must cope with null in either
     * slot until a value is set.
     */
    @Bindable
    @Nullable
    public EditorVM mViewModel;

    @Bindable
    @Nullable
    public EditorActivity mActivity;

    /**
     * Twenty-eight arguments are assigned by position. The ten ImageViews and six TextViews sit
     * side by side, so swapping two of the same type still compiles but attaches the wrong view to
     * the field.
     */
    protected PostEditorBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            SelectionEditText etContent,
            EditText etTitle,
            RelativeLayout layoutMoreFunctionBar,
            ImageView btnAt,
            ImageView btnBold,
            ImageView btnEmoji,
            ImageView forumLogo,
            ImageView btnTutorial,
            ImageView btnHideKeyboard,
            ImageView btnImage,
            ImageView btnLink,
            ImageView btnMoreFunction,
            ImageView imgVote,
            ProgressButtonBinding layoutUpload,
            LinearLayout layoutBottomBar,
            HorizontalScrollView layoutEditBar,
            ItemsLayoutBindingBase layoutMoreFunction,
            RelativeLayout layoutOptions,
            ScrollView layoutContent,
            RelativeLayout layoutPanel,
            TextView tvRules,
            TextView tvDraftStatus,
            TextView tvCancel,
            TextView tvPublish,
            TextView tvReplyTo,
            TextView tvRulesTop,
            View titleBar,
            View viewGuideLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.layoutMoreFunctionBar = layoutMoreFunctionBar;
        this.btnAt = btnAt;
        this.btnBold = btnBold;
        this.btnEmoji = btnEmoji;
        this.forumLogo = forumLogo;
        this.btnTutorial = btnTutorial;
        this.btnHideKeyboard = btnHideKeyboard;
        this.btnImage = btnImage;
        this.btnLink = btnLink;
        this.btnMoreFunction = btnMoreFunction;
        this.imgVote = imgVote;
        this.layoutUpload = layoutUpload;
        this.layoutBottomBar = layoutBottomBar;
        this.layoutEditBar = layoutEditBar;
        this.layoutMoreFunction = layoutMoreFunction;
        this.layoutOptions = layoutOptions;
        this.layoutContent = layoutContent;
        this.layoutPanel = layoutPanel;
        this.tvRules = tvRules;
        this.tvDraftStatus = tvDraftStatus;
        this.tvCancel = tvCancel;
        this.tvPublish = tvPublish;
        this.tvReplyTo = tvReplyTo;
        this.tvRulesTop = tvRulesTop;
        this.titleBar = titleBar;
        this.viewGuideLocation = viewGuideLocation;
    }

    /**
     * Declared abstract, so every concrete binding must provide the setter for mActivity.
     */
    public abstract void setActivity(@Nullable EditorActivity activity);
}
