/*
 * A fragment whose whole view is a Fresco placeholder from PlaceholderViews.
 */
package forum.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.community.view.PlaceholderViews
import com.blankj.utilcode.util.Utils

class PlaceholderFragment : Fragment(){

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the container's context when there is one and the application context otherwise.
        val context = container?.context ?: Utils.getApp()
        return PlaceholderViews.createFrescoPlaceholder(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
