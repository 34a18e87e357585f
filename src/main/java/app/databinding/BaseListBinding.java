/*
 * Abstract data-binding holder for a layout with an icon and a list, keeping both views as final,
 * non-null fields next to the base ViewDataBinding state. Callers create it through the static
 * inflate methods; the three-argument form forwards to the four-argument one with the default
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListBinding extends ViewDataBinding {

	@NonNull public final ImageView icon;
	@NonNull public final RecyclerView recyclerView;


	// Constructor
	public BaseListBinding(Object bindingComponent, View root, int localFieldCount
		, ImageView icon
		, RecyclerView recyclerView

	) {
		super(bindingComponent, root, localFieldCount);
		this.icon = icon;
		this.recyclerView = recyclerView;
	}


	/**
	 * Passes DataBindingUtil's default component, so callers that never set one still inflate with
	 * the app-wide default.
	 */
	@NonNull
	public static BaseListBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates through ViewDataBinding.inflateInternal with a fixed identifier and casts the
	 * result; the cast holds only while that layout produces a subclass of this type.
	 */
	@Deprecated
	@NonNull
	public static BaseListBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot,
		@Nullable Object component) {
		return (BaseListBinding) ViewDataBinding.inflateInternal(inflater, 2131558581, root, attachToRoot, component);
	}
}
