/*
 * Forwards a click on any view to the callback, passing the position fixed at construction, so one
 * callback can serve every list item.
 */
package app.binding.callback;

import android.view.View;

/**
 * 点击时把位置和被点击的视图转交给回调
 */
public final class PositionClickListener implements View.OnClickListener {
    public final ItemClickCallback callback;
    public final int              pos;

    public PositionClickListener(ItemClickCallback callback, int pos) {
        this.callback = callback;
        this.pos = pos;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(pos, view);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }
}
