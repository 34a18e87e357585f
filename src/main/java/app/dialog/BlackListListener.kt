/*
 * Callbacks that ReportDialog's action view calls to block or unblock.
 */
package app.dialog

interface BlackListListener {
    fun onBlock()

    fun onUnblock()
}
