/*
 * Shows a bottom-anchored dialog with a three-tick seek bar for choosing a thread font size.
 * showDialog builds the dialog on its first call and reuses it afterwards, preselecting a tick
 * from the view model's stored fontSize. Each seek event recolours the three labels and passes the
 * tick index to the FontSizeListener. The listener field is read when the event fires, so
 * setOnFontSizeListener works whether it is called before or after the dialog is first shown.
 */
package app.viewthread.menu;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.R;
import app.databinding.BaseSeekBarBinding;

import cn.dratero.community.view.viewthread.ViewThreadVM;

import com.warkiz.tickseekbar.TickSeekBar;

import com.warkiz.tickseekbar.OnSeekChangeListener;
import com.warkiz.tickseekbar.SeekParams;

public class FontSizeDialog {
    public AlertDialog dialog;
    public FontSizeListener listener;

    public ViewThreadVM viewModel;

    public FontSizeDialog(ViewThreadVM viewModel) {
        this.viewModel = viewModel;
    }

    public void showDialog(Activity activity) {
        // The dialog is built only on the first call, so the initial selection from
        // viewModel.fontSize is applied once; later calls just reshow it.
        if (dialog == null) {
            final BaseSeekBarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                    R.layout.tick_seek_bar, null, false);
            dialog = new AlertDialog.Builder(activity, R.style.BottomDialogTransparent)
                    .setView(binding.getRoot())
                    .create();
            // -1 is MATCH_PARENT for width and height; with decor padding cleared and bottom
            // gravity, the content sits flush at the bottom edge.
            dialog.getWindow().setLayout(-1, -1);
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            dialog.getWindow().setGravity(Gravity.BOTTOM);

            // The container's horizontal padding is half of the seek bar's own left and right
            // padding.
            binding.container.setPadding(binding.seekBar.getPaddingLeft() / 2, 0,
                    binding.seekBar.getPaddingRight() / 2, 0);

            // A label's position in this array is its tick index: label i is coloured when tick i
            // is selected.
            final TextView[] textViews = {binding.valueText, binding.maxText, binding.minText};
            final int activeColor = ContextCompat.getColor(activity, R.color.colorPrimary_day);
            final int inactiveColor = ContextCompat.getColor(activity, R.color.colorTextPrimary_night);
            // initial selected
            if (viewModel != null && !TextUtils.isEmpty(viewModel.fontSize)) {
                try {
                    // fontSize is stored one-based, so "2" becomes index 1, which colours maxText
                    // and sets the seek bar to 1. A non-numeric value or one outside 1..3 throws,
                    // the exception is swallowed, and nothing is preselected.
                    int index = Integer.parseInt(viewModel.fontSize) - 1;
                    textViews[index].setTextColor(activeColor);
                    binding.seekBar.setProgress(index);
                } catch (Exception ignore) {
                }
            }
            binding.seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
                @Override
                public void onSeeking(SeekParams seekParams) {
                    // seekParams.thumbPosition is the selected tick index. Only the label at that index is
                    // coloured, and the same index goes to the listener.
                    for (int i = 0; i < 3; i++) {
                        if (i == seekParams.thumbPosition) {
                            textViews[i].setTextColor(activeColor);
                        } else {
                            textViews[i].setTextColor(inactiveColor);
                        }
                    }
                    // The listener gets the zero-based tick index, not the one-based value kept in
                    // viewModel.fontSize.
                    if (listener != null) {
                        listener.onFontSizeSelected(seekParams.thumbPosition);
                    }
                }

                @Override
                public void onStartTrackingTouch(TickSeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(TickSeekBar seekBar) {
                }
            });
        }
        dialog.show();
    }

    public void setOnFontSizeListener(FontSizeListener listener) {
        this.listener = listener;
    }

    /**
     * Called on every seek event with the zero-based index of the selected tick.
     */
    public interface FontSizeListener {
        void onFontSizeSelected(int selectedFontSize);
    }
}
