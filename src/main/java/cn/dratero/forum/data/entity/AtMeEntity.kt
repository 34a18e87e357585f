package cn.dratero.forum.data.entity

/**
 * Example: thread_class "1" and type "2" give "12", read as hex, so itemType is 18. A null or
 * non-numeric part counts as 0.
 */
class AtMeEntity : ThreadMessageEntity() {
    // Concatenates the class and type digits and reads them as a hex number
    override fun getItemType(): Int = Integer.valueOf("${this.thread_class?.toIntOrNull() ?: 0}${this.type?.toIntOrNull() ?: 0}", 16)
}
