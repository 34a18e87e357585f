/*
 * Describes one recommended thread; its string fields default to empty strings, and its view type
 * picks a layout code from the image count for BaseDataAdapter.
 */
package cn.dratero.forum.presentation.view.discovery.entity

import app.ui.adapter.BaseDataAdapter

class NewSettingRecommendEntity(
        val tid: String? = "",
        val fid: String? = "",
        val authorid: String? = "",
        val author: String? = "",
        val tag_name: String? = "",
        val avatar: String? = "",
        val title: String? = "",
        val views: String? = "",
        val display_time: String? = "",
        val url: String? = "",
        var is_new: String? = "",
        val images: List<String>? = null
) : BaseDataAdapter.MultiItem {

    // Exactly one image uses the single-image layout, everything else the default one
    override fun getViewType(): Int {
        // Null images and lists of zero, two or more entries all fall through to 11; for example,
        // three image URLs return 11.
        if (images != null && images.size == 1) {
            return 10
        }
        return 11
    }
}
