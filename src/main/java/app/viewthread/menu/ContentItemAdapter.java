/*
 * List adapter that binds each ContentTableItem by writing its content text into tv_item_text of
 * the row layout given to the constructor.
 */
package app.viewthread.menu;

import cn.dratero.community.entity.ContentTableItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ContentItemAdapter extends BaseQuickAdapter<ContentTableItem, BaseViewHolder> {
    public ContentItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, ContentTableItem item) {
        helper.setText(R.id.tv_item_text, item.getContent());
    }
}
