/*
 * A callback with a single no-argument onLoad method for implementers to react to.
 */
package cn.dratero.basekt.ui

interface IViewModelLoadListener {

    fun onLoad()
}
