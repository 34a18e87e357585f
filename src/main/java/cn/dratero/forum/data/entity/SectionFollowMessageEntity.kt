/*
 * Followed-list thread entry: item type parsed from thread_class, identity from tid alone.
 */
package cn.dratero.forum.data.entity

/**
 * 我的关注列表消息封装类
 */
open class SectionFollowMessageEntity : ThreadMessageEntity() {
    override fun getItemType(): Int {
        // "2" gives 2; null or non-numeric text gives 0.
        return thread_class?.toIntOrNull() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        val message = (other as SectionFollowMessageEntity)
        // Only two non-null, matching tids make distinct instances equal.
        if (this.tid != null && message.tid != null) {
            if (this.tid != message.tid) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return tid?.hashCode() ?: 0
    }
}
