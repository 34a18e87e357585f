/*
 * Binds a tag screen: two image buttons that share one click callback, and a vertical list whose
 * adapter comes from the handler fragment. setHandler stores the fragment under bit 0x1 and
 * invalidateAll sets bit 0x4. executeBindings attaches the click listeners only on 0x4 and sets up
 * the list again on either bit. Clicks reach onItemClick with source id 1 or 2 and read the
 * handler at click time, so a handler set later is used without a rebind. The view model is only
 * stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.callback.PositionClickListener;
import forum.ui.ForumTagFragment3;

/**
 * Implementing the callback lets both PositionClickListener instances call back into onItemClick,
 * each with its own source id.
 */
public class ForumTagFragmentBinding extends ForumTagBinding3 implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views without binding tags get fixed slots: the default tab toolbar at 4, the add
     * layout at 5 and the sort tab at 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.dratero.forum.R.id.toolbar_default_tab, 4);
        sViewsWithIds.put(cn.dratero.forum.R.id.add_layout, 5);
        sViewsWithIds.put(cn.dratero.forum.R.id.tab_sort, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView firstImage;
    @NonNull
    public final android.widget.ImageView secondImage;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;
    // runtime
    public long mDirtyFlags = -1L;

    public ForumTagFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 and 2 the two images, 3 the list, and 4 to 6 the views mapped by
        // id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ForumTagFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstImage = (android.widget.ImageView) bindings[1];
        this.firstImage.setTag(null);
        this.secondImage = (android.widget.ImageView) bindings[2];
        this.secondImage.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new PositionClickListener(this, 1);
        secondClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this class bit 0x4 marks a full rebind, and it is the only bit that attaches
                // the click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 sets the handler fragment and id 16 the view model; any other id returns false.
        if (15 == variableId) {
            setHandler((ForumTagFragment3) variable);
        }
        else if (16 == variableId) {
            setViewModel((cn.dratero.forum.presentation.viewmodel.community.ForumTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ForumTagFragment3 Handler) {
        this.mTagFragment = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Only stores the view model: it sets no dirty bit, sends no notification and requests no
     * rebind, and executeBindings does not read it.
     */
    public void setViewModel(@Nullable cn.dratero.forum.presentation.viewmodel.community.ForumTagViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2 uses handler and source 1 uses handler3. Both are read from mTagFragment when
        // the click happens, so a null handler makes the click do nothing.
        ForumTagFragment3 handler = this.mTagFragment;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        ForumTagFragment3 handler3 = this.mTagFragment;
        // handler != null
        boolean handlerJavaLangObjectNull2 = false;



        switch(sourceId) {
            case 1: {
                // handler.selectDefaultTab()
                handlerJavaLangObjectNull2 = (handler3) != (null);
                if (handlerJavaLangObjectNull2) {


                    handler3.selectDefaultTab();
                }
                break;
            }
            case 2: {
                // handler.getActivity().finish()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // A null activity skips finish, so the click is ignored rather than throwing.
                    android.app.Activity handlerActivity = handler.getActivity();
                    if (handlerActivity != null) {
                        handlerActivity.finish();
                    }
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForumTagFragment3 handler = this.mTagFragment;
        cn.dratero.basekt.ui.MVVMQuickAdapter handlerTagAdapter = null;

        // Mask 0x5 covers a new handler (0x1) and a full rebind (0x4). With a null handler,
        // handlerTagAdapter stays null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (handler != null) {
                    // read handler.getTagAdapter()
                    handlerTagAdapter = handler.getTagAdapter();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.firstImage.setOnClickListener(firstClickListener);
            this.secondImage.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Sets a vertical linear layout manager and the handler's tag adapter. For example,
            // after setHandler with a fragment whose adapter is A the list gets A, and after
            // setHandler(null) it gets a null adapter.
            cn.dratero.basekt.ui.BindingAdapterKt.initRecyclerview(this.recycler, cn.dratero.basekt.ui.LayoutManagers.linearLayoutManager(), handlerTagAdapter);
        }
    }
}
