/*
 * Binds a layout with a LinearLayout root and one ProgressBar, with no variables and no observed
 * data, so its only state is whether an initial pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressBarBinding2 extends ProgressBarBinding {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes;
        
        @Nullable
        public static final SparseIntArray sViewsWithIds;
        
        @NonNull
        public final LinearLayout mboundView0;
    
        public long mDirtyFlags = -1L;
    
        static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The one id-mapped view goes to index 1, and the root takes index 0, giving the array
        // size 2 passed to mapBindings.
        sViewsWithIds.put(2131362831, 1);
        }
    
        public ProgressBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.
        mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        }
    
        public ProgressBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count matches onFieldChange, which handles no ids.
        super(bindingComponent, root, 0
        , (ProgressBar) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        }
    
        @Override
        public void invalidateAll() {
        synchronized(this) {
        // 0x1 is the only flag this binding uses. executeBindings has no views to update and just
        // clears it, after which hasPendingBindings returns false.
        this.mDirtyFlags = 0x1L;
        }
        requestRebind();
        }
    
        @Override
        public boolean hasPendingBindings() {
        synchronized(this) {
        if (mDirtyFlags != 0) {
        return true;
        }
        return false;
        }
        }
    
        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
        }
    
            @Override
            public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
            }
    
    
        @Override
        public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    
        }
        
        }
