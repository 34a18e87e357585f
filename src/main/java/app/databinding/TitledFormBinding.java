package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.R;

/**
 * This layout includes title_bar_layout as toolbarInclude at slot 1. Account, password and the three
 * text actions sit at slots 2 to 6, with the root at 0.
 */
public class TitledFormBinding extends InputFormBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // IncludedLayouts is sized to all 7 slots. setIncludes(0, ...) records that the include
        // lives inside the root at slot 0 and maps to slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, 
            new String[] {"title_bar_layout"},
            new int[] {1},
            new int[] {R.layout.title_bar_layout});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.etAccount, 2);
        viewsWithIds.put(R.id.etPassword, 3);
        viewsWithIds.put(R.id.tvLogin, 4);
        viewsWithIds.put(R.id.tvRegister, 5);
        viewsWithIds.put(R.id.tvForgetPassword, 6);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long dirtyFlags = -1L;
    public TitledFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    public TitledFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. toolbarInclude is local field 0, which
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (TitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering toolbarInclude as a contained binding lets its changes reach onChangeTitleBar and
        // lets it run with this binding.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is a full rebind and bit 0x1 marks a toolbarInclude change. The included binding
            // has its own flags, so it is invalidated too.
            dirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The form counts as pending while the included title bar still has work, even if this
        // binding's own flags are clear.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed down so the included title bar observes with the same
        // owner.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBar(TitleBarBinding titleBarBinding, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the all-properties signal marks this binding dirty. A change to a
                    // single toolbarInclude property returns false and is ignored here.
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // This binding's flags are cleared first, then the title bar's pending bindings are run.
        executeBindingsOn(toolbarInclude);
    }
}
