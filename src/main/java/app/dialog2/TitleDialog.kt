/*
 * Dialog fragment that shows a stored message in its title view and closes when the confirm view
 * is tapped. The message is copied into the view only in onViewCreated, so setMessage must be
 * called before the view is created to take effect.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class TitleDialog : BaseDialogFragment() {

    companion object {
        fun create() = TitleDialog()
    }

    private lateinit var title: TextView
    private lateinit var confirm: TextView
    /**
     * Held here because the title view does not exist until onCreateView; a null message leaves
     * the title empty.
     */
    private var message: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131558544, container)
        title = view.findViewById(R.id.title)
        confirm = view.findViewById(R.id.confirm)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        confirm.setOnClickListener(this::onClick)
        title.text = message
    }

    private fun onClick(view: View) {
        dismiss()
    }

    fun setMessage(msg: String?): TitleDialog {
        message = msg
        return this
    }
}
