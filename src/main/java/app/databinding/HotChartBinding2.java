/*
 * Binds the hot-chart screen so its one bound text view, slot 1, shows the last update time from
 * the view model's result LiveData. Setting the view model, or a new result value arriving through
 * onFieldChange slot 0, sets a dirty bit and schedules a rebind. executeBindings then re-registers
 * the LiveData and reads value, data and last_update_time, with a null check at each step. The
 * presenter is stored, but executeBindings never reads it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.R;

import forum.ui.HotChartFragment;

public class HotChartBinding2 extends HotChartBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. Slots 2 to 5 are found by id, and slots 0 and 1 by their layout
        // tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.galleryHead, 2);
        // This entry is keyed by a raw numeric id rather than an R constant. It fills slot 3,
        // which the constructor casts to ImageView.
        sViewsWithIds.put(2131362195, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.hotChartRecyclerView, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public HotChartBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one past the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public HotChartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for the result LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Both tag-found views have their binding tags cleared once mapped.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It lies inside 0xd, the only mask executeBindings
                // tests, so the first pass reads the result.
                mDirtyFlags = 0x8L;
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
            // 15 selects the presenter and 16 the view model. Other ids return false.
            if (15 == variableId) {
                setPresenter((HotChartFragment) variable);
            }
            else if (16 == variableId) {
                setViewModel((cn.dratero.forum.presentation.viewmodel.community.HotChartViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setPresenter(@Nullable HotChartFragment Presenter) {
        // The presenter is kept without a dirty bit or a rebind request.
        this.handler = Presenter;
    }
    public void setViewModel(@Nullable cn.dratero.forum.presentation.viewmodel.community.HotChartViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0xd is 8+4+1, so bit 0x4 makes the next pass move the LiveData registration to the
            // new view model and refresh the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onResultChanged((androidx.lifecycle.MutableLiveData<cn.dratero.base.http.BaseResponse<cn.dratero.forum.data.entity.HotChartListEntity>>) object, fieldId);
        }
        return false;
    }
    public final boolean onResultChanged(androidx.lifecycle.MutableLiveData<cn.dratero.base.http.BaseResponse<cn.dratero.forum.data.entity.HotChartListEntity>> Result, int fieldId) {
        // fieldId 0 is a new LiveData value. Bit 0x1 is inside 0xd, so the text updates on the
        // next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means changes arriving mid-pass set bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelResultDataLast_update_time = null;
        cn.dratero.forum.presentation.viewmodel.community.HotChartViewModel viewModel = HotChartBinding2.this.viewModel;
        cn.dratero.base.http.BaseResponse<cn.dratero.forum.data.entity.HotChartListEntity> viewModelResultGetValue = null;
        cn.dratero.forum.data.entity.HotChartListEntity viewModelResultDataData = null;
        androidx.lifecycle.MutableLiveData<cn.dratero.base.http.BaseResponse<cn.dratero.forum.data.entity.HotChartListEntity>> viewModelResult = null;


        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.result
                        viewModelResult = viewModel.getResult();
                    }
                    // Called even when the view model is null, which drops the observer from any
                    // previous result LiveData.
                    updateLiveDataRegistration(0, viewModelResult);

                if (viewModelResult != null) {
                    // read viewModel.result.getValue()
                    viewModelResultGetValue = viewModelResult.getValue();
                }


                if ((viewModelResultGetValue) != null) {
                    // read (viewModel.result.getValue()).getData()
                    viewModelResultDataData = viewModelResultGetValue.getData();
                }


                // Any null link leaves the time null, and the text view then shows empty text.
                if ((viewModelResultDataData) != null) {
                    // read ((viewModel.result.getValue()).getData()).last_update_time
                    viewModelResultDataLast_update_time = viewModelResultDataData.getLast_update_time();
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter skips the update when the new text equals what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelResultDataLast_update_time);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
