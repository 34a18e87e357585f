/*
 * Single-method callback that hands one String result to its implementer.
 */
package app.dialog2

interface StringCallback {
    fun onResult(result: String)
}
