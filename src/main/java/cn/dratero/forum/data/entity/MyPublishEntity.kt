/*
 * Chooses list layout 1 only when thread_class is "1", otherwise 0.
 */
package cn.dratero.forum.data.entity

class MyPublishEntity : ThreadMessageEntity() {
    override fun getItemType(): Int = if (thread_class == "1") 1 else 0
}
