/*
 * Binds post type names in a list and marks one row as selected by comparing each row's layout
 * position with selectedPosition.
 */
package app.forum.topic;

import androidx.annotation.Nullable;

import cn.dratero.community.R;
import cn.dratero.community.entity.PostTypeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PostTypeAdapter extends BaseQuickAdapter<PostTypeBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row shows as selected until another position is set.
     */
    public int selectedPosition;

    public PostTypeAdapter(int layoutRes, @Nullable List<PostTypeBean> data) {
        super(layoutRes, data);
    }

    @Override
    public void convert(BaseViewHolder holder, PostTypeBean item) {
        holder.setText(R.id.tv_type_item, item.getName());
        // Both branches set the selected state because a recycled holder would otherwise keep the
        // state from its previous row.
        if (holder.getLayoutPosition() == selectedPosition) {
            holder.getView(R.id.tv_type_item).setSelected(true);
        } else {
            holder.getView(R.id.tv_type_item).setSelected(false);
        }
    }

    /**
     * Only stores the index; rows show the change the next time they are bound, for example after
     * notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
