package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.dratero.webview.DWebView;

/**
 * Binds a web-view screen with one included title bar as toolbarInclude. It declares no variables of its
 * own.
 */
public class WebViewBinding2 extends WebViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 5 binding slots. The title bar layout is included inside the root at slot 0, and its
        // binding is stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_layout"},
            new int[] {2},
            new int[] {2131559056});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363451, 1);
        sViewsWithIds.put(2131363477, 3);
        sViewsWithIds.put(2131362396, 4);
    }
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a toolbarInclude change and 0x2 a full rebind. Starting at -1 marks everything
     * pending until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public WebViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which onFieldChange maps to the toolbarInclude.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (TitleBarBinding) bindings[2]
            , (View) bindings[1]
            , (DWebView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind also invalidates the toolbarInclude, or it would keep stale values.
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbarInclude counts as pending here.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(TitleBarBinding Toolbar, int fieldId) {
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
        // With no bound values of its own, a pass only clears the flags and runs the toolbarInclude's
        // pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
    }
}
