package cn.dratero.forum.data.entity

class MyPublishEntity : ThreadMessageEntity() {
    /**
     * Only thread_class "1" selects view type 1; every other value, including null, selects 0.
     */
    override val itemType: Int
        get() = if (thread_class == "1") 1 else 0
}
