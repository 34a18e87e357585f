/*
 * Section list thread entry: item type is the fixed simple-mode value when the stored display flag
 * is on, else parsed from thread_class; identity rests on tid.
 */
package cn.dratero.forum.data.entity

import com.blankj.utilcode.util.SPUtils

/**
 * Describe: 版块列表消息封装类
 */
open class SectionThreadMessageEntity : ThreadMessageEntity() {
    override fun getItemType(): Int {
        return when {
            // With isSimpleType true, every entry reports 10086.
            isSimpleType -> simpleType
            else -> thread_class?.toIntOrNull() ?: 0
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        val message = (other as SectionThreadMessageEntity)
        if (this.tid != null && message.tid != null) {
            if (this.tid != message.tid) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return tid?.hashCode() ?: 0
    }

    /**
     * isSimpleType is read from SPUtils once, at class initialization, and changes only when
     * assigned.
     */
    companion object {
        //表示简洁模式
        const val simpleType = 10086
        //true表示简洁
        @JvmStatic
        var isSimpleType = SPUtils.getInstance().getBoolean("thread_list_item_display_type")
    }
}
