/*
 * Concrete binding that resolves a layout into eight view slots and passes all of them to
 * ProfileBinding2. The root goes in as a RelativeLayout, alongside seven views found by id. It
 * holds no variables: setVariable keeps nothing and executeBindings only clears the dirty flag.
 * invalidateAll therefore just schedules an empty pass that marks the binding as up to date.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.dratero.android.R;

public class ItemProfileBindingImpl extends ProfileBinding2{

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	public static final SparseIntArray viewIds;

	static {
		includedLayouts = null;
		viewIds = new SparseIntArray();
		// Slots 1 and 2 come from named resource ids and slots 3 to 7 from numeric ones. Slot 0 is
		// the root, so mapBindings is sized 8.
		viewIds.put(R.id.title, 1);
		viewIds.put(cn.dratero.android.R.id.image, 2);
		viewIds.put(2131362471, 3);
		viewIds.put(2131362459, 4);
		viewIds.put(2131363071, 5);
		viewIds.put(2131361910, 6);
		viewIds.put(2131363467, 7);
	}

	/**
	 * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets 0x1 and the pass
	 * it schedules clears it.
	 */
	public long dirtyFlags = -1L;

	public ItemProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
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
		// Returns true for any id without storing the value, since no binding expression reads a
		// variable.
		return true;
	}

	public ItemProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 0, the root, is passed as the RelativeLayout that becomes infoLayout.
		super(bindingComponent, root, 0, (TextView) bindings[6], (RelativeLayout) bindings[2], (ImageView) bindings[4], (ImageView) bindings[3], (RelativeLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[7]);
		this.infoLayout.setTag(null);
		setRootTag(root);
		// Runs last so the scheduled pass sees every field assigned.
		invalidateAll();
	}

}
