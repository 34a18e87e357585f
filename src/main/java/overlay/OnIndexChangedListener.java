/*
 * Callback that receives a new integer index when it changes.
 */
package overlay;

public interface OnIndexChangedListener {

    void onIndexChanged(int i);
}
