/*
 * Post element contract: an adapter item type plus getCode returning the element's BbTag encoding.
 */
package cn.dratero.base.entity;

import androidx.annotation.IntDef;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import bbcode.BbTag;

/**
 * description: 帖子元素接口
 */
public interface IPostElement extends MultiItemEntity {

    /**
     * A source-only IntDef limiting annotated ints to the four BasePostElement type constants; it
     * has no runtime effect.
     */
    @IntDef({BasePostElement.TEXT, BasePostElement.PICTURE, BasePostElement.VIDEO, BasePostElement.ANCHOR})
    @Retention(RetentionPolicy.SOURCE)
    @interface TYPE {
    }

    /**
     * 获取Code
     *
     * @return BbTag
     */
    BbTag getCode();
}
