package app.viewthread.menu;

import cn.dratero.community.entity.ContentTableItem;

import e3.b_2;
import e3.c_2;

public class ContentItemAdapter extends b_2<ContentTableItem, c_2> {
    public ContentItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Shows each ContentTableItem's content text in the row's tv_item_text view.
     */
    @Override
    public void convert(c_2 helper, ContentTableItem item) {
        helper.setText(R.id.tv_item_text, item.getContent());
    }
}
