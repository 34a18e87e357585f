/*
 * Receives the foreground and background transitions reported by Foreground.
 */
package cn.dratero.basekt.lifecycle

interface ForegroundListener {
    fun onForeground()

    fun onBackground()
}
