/*
 * Carries an optional tag id and tag icon.
 */
package cn.dratero.forum.data.entity

class GuruInfo(
        val tag_id: String? = null,
        val tag_icon: String? = null
)
