/*
 * Picks a list view type from thread_class and type.
 */
package cn.dratero.forum.data.entity

class LikeMinesEntity : ThreadMessageEntity() {
    override fun getItemType(): Int {
            val cat = thread_class?.toIntOrNull() ?: 0
            val typ = type?.toIntOrNull() ?: 0
            val catm = "$cat$typ"
            // For example, class 1 and type 2 give "12", which is 18 in hex.
            return catm.toInt(16)
        }

}
