/*
 * Abstract binding for a settings screen with avatar and cover images, two rows, title and
 * subtitle text and five SwitchCompat toggles, plus a bindable PermissionSettingVM. The
 * constructor stores each view in a final field after the ViewDataBinding setup. The title bar
 * arrives as a nested TitleBarBinding rather than a plain view. Subclasses are the ones that set
 * viewModel and push its state into the switches.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.mine.view.PermissionSettingVM;

public abstract class BaseSettingsBinding extends ViewDataBinding {

	@NonNull public final ImageView avatarView;
	@NonNull public final ImageView coverView;
	@NonNull public final LinearLayout switchRow;
	@NonNull public final RelativeLayout rowOne;
	@NonNull public final RelativeLayout rowTwo;
	/**
	 * A nested binding rather than a view, so its own views are reached through its fields and it
	 * keeps its own pending-binding state.
	 */
	@NonNull public final TitleBarBinding headerBar;
	@NonNull public final TextView titleText;
	@NonNull public final TextView subtitleText;
	@NonNull public final SwitchCompat notifySwitch;
	@NonNull public final SwitchCompat privacySwitch;
	@NonNull public final SwitchCompat locationSwitch;
	@NonNull public final SwitchCompat soundSwitch;
	@NonNull public final SwitchCompat vibrateSwitch;

	// Variables
	@Bindable
	public PermissionSettingVM viewModel;


	// Constructor
	public BaseSettingsBinding(Object bindingComponent, View root, int localFieldCount
		, ImageView avatarView
		, ImageView coverView
		, LinearLayout switchRow
		, RelativeLayout rowOne
		, RelativeLayout rowTwo
		, TitleBarBinding headerBar
		, TextView titleText
		, TextView subtitleText
		, SwitchCompat notifySwitch
		, SwitchCompat privacySwitch
		, SwitchCompat locationSwitch
		, SwitchCompat soundSwitch
		, SwitchCompat vibrateSwitch

	) {
		super(bindingComponent, root, localFieldCount);
		this.avatarView = avatarView;
		this.coverView = coverView;
		this.switchRow = switchRow;
		this.rowOne = rowOne;
		this.rowTwo = rowTwo;
		this.headerBar = headerBar;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.notifySwitch = notifySwitch;
		this.privacySwitch = privacySwitch;
		this.locationSwitch = locationSwitch;
		this.soundSwitch = soundSwitch;
		this.vibrateSwitch = vibrateSwitch;
	}
}
