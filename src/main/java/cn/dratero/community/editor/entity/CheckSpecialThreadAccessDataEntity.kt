/*
 * Wraps the optional poll settings carried in CheckSpecialThreadAccessEntity's data.
 */
package cn.dratero.community.editor.entity

data class CheckSpecialThreadAccessDataEntity(
        val poll: CheckSpecialThreadAccessPollEntity? = null
) {

}
