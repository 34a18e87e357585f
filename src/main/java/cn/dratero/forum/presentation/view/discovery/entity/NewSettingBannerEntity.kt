/*
 * Plain holder for one banner's image and target url, both defaulting to empty.
 */
package cn.dratero.forum.presentation.view.discovery.entity

class NewSettingBannerEntity(
    val image: String = "",
    val url: String = "",
)
