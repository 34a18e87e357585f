package app.sticker;

import datasource.PageSource;

public class PageIndexSource implements PageSource {
    /**
     * This is public and mutable, so getCount returns whatever was last assigned.
     */
    public int count;

    public PageIndexSource(int count) {
        this.count = count;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    // 返回从 1 开始的序号文本
    @Override
    public Object getItem(int position) {
        return String.valueOf(position + 1);
    }


}
