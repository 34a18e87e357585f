/*
 * Poll credit, option, choice and day limits plus a remark; the numbers default to zero.
 */
package cn.dratero.community.editor.entity

data class CheckSpecialThreadAccessPollEntity(
        val poll_credits: Int = 0,
        val poll_max_options: Int = 0,
        val poll_max_choices: Int = 0,
        val poll_max_days: Int = 0,
        val poll_remark: String? = ""
) {

}
