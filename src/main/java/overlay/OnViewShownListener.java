/*
 * Callback given the shown View and the guide library's Controller.
 */
package overlay;

import android.view.View;

public interface OnViewShownListener {
    void onViewShown(View v, com.app.hubert.guide.core.Controller controller);
}
