package cn.dratero.base.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import bbcode.BbTag;

/**
 * description: 帖子元素接口
 */
public interface IPostElement extends MultiItemEntity {

    /**
     * 获取Code
     *
     * @return BbTag
     */
    BbTag getCode();
}
