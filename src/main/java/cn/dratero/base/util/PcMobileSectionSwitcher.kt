/*
 * Keeps the PC/mobile section choice as one string in the "sectionSwitcher" preferences table.
 * Every getter reads that table again on each access, so it always shows the latest pc(), mobile()
 * or switch() call. Switching the section also clears the stored current forum.
 */
package cn.dratero.base.util

import com.blankj.utilcode.util.SPUtils

/**
 *
 * PC/Mobile端切换
 *
 */
class PcMobileSectionSwitcher {
    companion object {
        const val PC: String = "pc"
        const val MOBILE: String = "mobile"

        @JvmStatic
        val section: String
            get() = SPUtils.getInstance(TABLE).getString(KEY)

        @JvmStatic
        val isPc: Boolean
            get() = PC == SPUtils.getInstance(TABLE).getString(KEY)

        @JvmStatic
        val isMobile: Boolean
            get() = MOBILE == SPUtils.getInstance(TABLE).getString(KEY)

        @JvmStatic
        val dnfType: String
            get() {
                // Only a stored PC value gives "0". Mobile, an unset value or any other value
                // gives "1".
                if (PC == section) {
                    return "0"
                }
                return "1"
            }

        private const val TABLE = "sectionSwitcher"
        private const val KEY = "section"

        @JvmStatic
        fun pc() {
            SPUtils.getInstance(TABLE).put(KEY, PC)
        }

        @JvmStatic
        fun mobile() {
            SPUtils.getInstance(TABLE).put(KEY, MOBILE)
        }

        @JvmStatic
        fun switch(): String {
            // Any value other than PC, including an unset one, switches to PC.
            if (PC == SPUtils.getInstance(TABLE).getString(KEY)) {
                SPUtils.getInstance(TABLE).put(KEY, MOBILE)
            } else {
                SPUtils.getInstance(TABLE).put(KEY, PC)
            }
            // The current forum is cleared in both the default preferences and ForumUtils, so no
            // forum from the old section carries over.
            SPUtils.getInstance().remove("currentForum")
            ForumUtils.get().setCurrentForum("")
            // Returns the value just written, read back from preferences.
            return SPUtils.getInstance(TABLE).getString(KEY)
        }
    }
}
