/*
 * Binds a layout in which a title TextView follows a LiveData on the view model and two
 * RecyclerViews take adapters from the activity. The setters and invalidateAll OR a bit into
 * mDirtyFlags (0x1 view model, 0x2 activity, 0x4 everything) and request a rebind; onFieldChange
 * sets 0x8 and returns true so ViewDataBinding schedules one. executeBindings takes and clears
 * those bits under the lock and redraws only the blocks whose mask they hit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityColumnsBinding extends ColumnsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView14;

    public ActivityColumnsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen views are mapped: index 0 is the root, 1 to 13 go to the superclass constructor
        // and 14 is the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityColumnsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (cn.dratero.forum.presentation.view.discovery.ColumnLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its tag cleared; setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.columnLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.categoryList.setTag(null);
        this.backImage.setTag(null);
        this.shareImage.setTag(null);
        this.addImage.setTag(null);
        this.firstTab.setTag(null);
        this.secondTab.setTag(null);
        this.thirdTab.setTag(null);
        this.fourthTab.setTag(null);
        this.contentList.setTag(null);
        this.headerLayout.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones field initializer with 0x4, which is in both
        // masks, so the first pass runs both blocks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 15 go to the typed setters, and the cast throws ClassCastException for an
        // object of another type; any other id leaves state untouched and returns false.
        if (16 == variableId) {
            setViewModel((cn.dratero.forum.presentation.viewmodel.discovery.ColumnsListViewModel) variable);
        }
        else if (15 == variableId) {
            setActivity((cn.dratero.forum.presentation.view.discovery.ColumnsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in the title mask 0xd but not in the adapter mask 0x6, so a new view model
     * re-reads only the title.
     */
    public void setViewModel(@Nullable cn.dratero.forum.presentation.viewmodel.discovery.ColumnsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is only in mask 0x6: a new activity reinstalls both adapters and leaves the title as
     * it is.
     */
    public void setActivity(@Nullable cn.dratero.forum.presentation.view.discovery.ColumnsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.columnInfoMLD; a new value rebinds the title.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            // Returning true tells ViewDataBinding the change counts; any other slot or field id
            // is ignored.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so a setter running during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.dratero.forum.presentation.viewmodel.discovery.ColumnsListViewModel viewModel = mViewModel;
        cn.dratero.forum.presentation.view.discovery.ColumnsActivity activity = mActivity;
        // The title is viewModel.columnInfoMLD.value.data.title.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.MutableLiveData<cn.dratero.base.http.BaseResponse<cn.dratero.forum.data.entity.ColumnEntity>> columnInfo = viewModel != null ? viewModel.getColumnInfoMLD() : null;
            // Re-registering slot 0 with the current LiveData moves the observer when the view
            // model changes; a null argument leaves the slot observing nothing.
            updateLiveDataRegistration(0, columnInfo);
            cn.dratero.base.http.BaseResponse<cn.dratero.forum.data.entity.ColumnEntity> response = columnInfo != null ? columnInfo.getValue() : null;
            cn.dratero.forum.data.entity.ColumnEntity column = response != null ? response.getData() : null;
            // Any null link in the chain yields null text. Example: a LiveData update sets 0x8,
            // which hits 0xd but not 0x6, so only this block runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, column != null ? column.getTitle() : null);
        }
        // The thread list shows activity.getAdapter(), the guru row activity.getGuruAdapter().
        if ((dirtyFlags & 0x6L) != 0 && activity != null) {
            // With a null activity this block is skipped and both lists keep whatever adapters
            // they had.
            cn.dratero.basekt.ui.BindingAdapterKt.initRecyclerview(this.contentList, cn.dratero.basekt.ui.LayoutManagers.linearLayoutManager(), activity.getAdapter());
            cn.dratero.basekt.ui.BindingAdapterKt.initRecyclerview(this.categoryList, cn.dratero.basekt.ui.LayoutManagers.linearLayoutManagerHorizontal(), activity.getGuruAdapter());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
