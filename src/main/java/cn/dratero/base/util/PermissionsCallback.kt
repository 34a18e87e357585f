/*
 * A callback with two outcomes, allow and deny, for a permissions result.
 */
package cn.dratero.base.util

interface PermissionsCallback {
    fun allow()

    fun deny()
}
