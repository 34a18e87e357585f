package app.sticker;

import com.contrarywind.adapter.WheelAdapter;

public class PageIndexSource implements WheelAdapter {
    /**
     * This is public and mutable, so getItemsCount returns whatever was last assigned.
     */
    public int count;

    public PageIndexSource(int count) {
        this.count = count;
    }

    @Override
    public int getItemsCount() {
        return this.count;
    }

    // 返回从 1 开始的序号文本
    @Override
    public Object getItem(int position) {
        return String.valueOf(position + 1);
    }


}
