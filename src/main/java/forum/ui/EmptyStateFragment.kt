package forum.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.community.view.PlaceholderViews
import com.blankj.utilcode.util.Utils

class EmptyStateFragment : Fragment() {

    /**
     * This is held only in a field and is not written to the arguments; it is set through
     * newInstance, and again by ClickPagerAdapter on a pane the system recreated.
     */
    var onClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            view?.setOnClickListener(value)
        }

    companion object {

        fun newInstance(onClickListener: View.OnClickListener): EmptyStateFragment {

            val pane = EmptyStateFragment()
            pane.onClickListener = onClickListener
            return pane
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The whole placeholder view is the click target, and a null listener leaves it with no
        // click handler.
        view.setOnClickListener(onClickListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The application context is used when no container is given.
        return PlaceholderViews.createEmptyView(container?.context ?: Utils.getApp())
    }
}
