/*
 * Describes a reusable title bar with a left image, a centre title and a right-hand text. Four
 * @Bindable slots hold the title text, the right text and one click listener for each side.
 * Subclasses must set the title and the two listeners through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeTitleBarBinding extends ViewDataBinding {

	@NonNull
	public final ImageView imgLeft;

	@NonNull
	public final TextView txtRight;

	@NonNull
	public final TextView txtTitle;

	@Bindable
	public String mTitle;

	/**
	 * No abstract setter is declared for this slot here, unlike the title and the two listeners.
	 */
	@Bindable
	public String mTxtRightText;

	@Bindable
	public View.OnClickListener mImgLeftClickListener;

	@Bindable
	public View.OnClickListener mTxtRightClickListener;

	public IncludeTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
									 ImageView imgLeft, TextView txtRight, TextView txtTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imgLeft = imgLeft;
		this.txtRight = txtRight;
		this.txtTitle = txtTitle;
	}

	/**
	 * The setters accept null, so a title bar can be bound without a title or listeners.
	 */
	public abstract void setTitle(@Nullable String title);

	public abstract void setImgLeftClick(@Nullable View.OnClickListener click);

	public abstract void setTxtRightClick(@Nullable View.OnClickListener click);
}
