/*
 * Abstract binding for a seek-bar row: the constructor passes the root to ViewDataBinding and
 * keeps the container, the TickSeekBar and the three labels beside it as final, non-null fields.
 * It declares no bindable variables, so any label text or bar value has to be set by subclasses or
 * callers.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.warkiz.tickseekbar.TickSeekBar;

public abstract class BaseSeekBarBinding extends ViewDataBinding {

	@NonNull public final RelativeLayout container;
	@NonNull public final TickSeekBar seekBar;
	@NonNull public final TextView minText;
	@NonNull public final TextView maxText;
	@NonNull public final TextView valueText;


	// Constructor
	public BaseSeekBarBinding(Object bindingComponent, View root, int localFieldCount
		, RelativeLayout container
		, TickSeekBar seekBar
		, TextView minText
		, TextView maxText
		, TextView valueText

	) {
		super(bindingComponent, root, localFieldCount);
		this.container = container;
		this.seekBar = seekBar;
		this.minText = minText;
		this.maxText = maxText;
		this.valueText = valueText;
	}

}
