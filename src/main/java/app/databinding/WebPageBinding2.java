/*
 * Binds a web page screen: a root LinearLayout around a title bar, icons, a bottom bar, a progress
 * bar, a load-failure container and a DWebView, all found by id and passed to the superclass. It
 * declares no variables or expressions, so its dirty flags only show whether invalidateAll has run
 * since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebPageBinding2 extends WebPageBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Ids fill slots 1 to 8; slot 0 is the root, giving the nine slots passed to mapBindings.
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.icon, 2);
        viewIdMap.put(R.id.bottom_container, 3);
        viewIdMap.put(R.id.subtitle, 4);
        viewIdMap.put(R.id.forward, 5);
        viewIdMap.put(R.id.progress, 6);
        viewIdMap.put(R.id.page_loading_failed, 7);
        viewIdMap.put(R.id.web_page, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public WebPageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    public WebPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: page_loading_failed
        // (7), bottom_container (3), icon (2), forward (5), progress (6), title_bar (1), subtitle
        // (4), web_page (8); each cast must match the view type in that slot.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (cn.dratero.webview.DWebView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Returns true for any id without storing the value.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
