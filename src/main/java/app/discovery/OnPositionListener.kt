/*
 * Declares a single callback that receives an integer position.
 */
package app.discovery

interface OnPositionListener {
    fun onPosition(position: Int)
}
