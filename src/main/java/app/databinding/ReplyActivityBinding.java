/*
 * Collects the views of a reply screen: a reply RecyclerView, a text input with a submit TextView,
 * a toolbar, a bottom bar, a content layout and four images, plus bindable ReplyActivity and
 * ReplyViewModel slots. A subclass passes twelve views through the constructor, which only stores
 * them, and reads activity and viewModel when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.forum.presentation.view.ReplyActivity;
import cn.dratero.forum.presentation.viewmodel.ReplyViewModel;

public abstract class ReplyActivityBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView replyList;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout toolbarLayout;

    @NonNull
    public final ImageView fourthImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final RelativeLayout bottomBar;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @Bindable
    public ReplyActivity activity;

    @Bindable
    public ReplyViewModel viewModel;

    /**
     * Twelve views arrive in a fixed positional order that differs from the field order above; for
     * example, firstImage is the third argument and fourthImage the sixth. Swapping two arguments
     * of the same type, such as two ImageViews or the two RelativeLayouts, would compile but wire
     * the wrong view.
     */
    public ReplyActivityBinding(Object bindingComponent, View root, int localFieldCount,
        RelativeLayout rootLayout,
        EditText inputEdit,
        ImageView firstImage,
        ImageView secondImage,
        ImageView thirdImage,
        ImageView fourthImage,
        LinearLayout toolbarLayout,
        ConstraintLayout contentLayout,
        RecyclerView replyList,
        RelativeLayout bottomBar,
        TextView titleText,
        TextView submitText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.inputEdit = inputEdit;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.toolbarLayout = toolbarLayout;
        this.contentLayout = contentLayout;
        this.replyList = replyList;
        this.bottomBar = bottomBar;
        this.titleText = titleText;
        this.submitText = submitText;
    }

}
