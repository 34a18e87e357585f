/*
 * Concrete binding for a layout with an image, two text views and a root LinearLayout, and no
 * variables. It resolves the layout into four view slots, passes three of them to
 * TextImageTextBinding and keeps the root itself. executeBindings has no expressions to apply, so
 * the dirty flag only records whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLayoutBindingImpl extends TextImageTextBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	@NonNull
	public final LinearLayout rootLayout;
	@Nullable
	public static final SparseIntArray viewIds;
	/**
	 * Starting at -1 makes hasPendingBindings report true before any pass runs. The constructor's
	 * invalidateAll then replaces it with 0x1.
	 */
	public long dirtyFlags = -1L;

	static {
		includedLayouts = null;
		// Three view ids map to slots 1 to 3, and slot 0 is the root. That is why mapBindings is
		// asked for four slots.
		viewIds = new SparseIntArray();
		viewIds.put(2131363037, 1);
		viewIds.put(2131362720, 2);
		viewIds.put(2131363437, 3);
	}

	public ItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x1L;
		}
		// 父类ViewDataBinding
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns true for any id and stores nothing, because executeBindings reads no variables.
		return true;
	}

	public ItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 2 and 3 are cast to TextView and slot 1 to ImageView. The views carrying those ids
		// must have these types, or construction throws ClassCastException.
		super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3]);
		this.rootLayout = (LinearLayout) bindings[0];
		// Clearing the tag removes the binding marker that mapBindings used to find this view.
		// setRootTag then ties the root to this binding.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
