// Stand-in for the quick-adapter library (2.x API): a row that tells BaseMultiItemQuickAdapter its view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
