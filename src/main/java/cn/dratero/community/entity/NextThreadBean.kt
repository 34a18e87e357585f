package cn.dratero.community.entity

/**
 * 下一帖，thread.url 为其页面地址
 */
class NextThreadBean(val thread: Thread? = null) {

    class Thread(val url: String? = null)
}
