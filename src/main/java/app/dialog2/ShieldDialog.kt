/*
 * DialogFragment that sends a shield request for a post as soon as its view exists and reacts to
 * the result. Callers set the post id, target and listener, then call showIn; onViewCreated
 * registers an observer on responseLiveData and starts checkPostShield, whose main-thread
 * coroutine shows a LoadingDialog, calls ShieldApi.shieldPost and posts either the response or an
 * HttpResponse built from the exception. onResponse then dismisses and notifies the listener on
 * success, reveals the hidden view with the message for two specific codes, or dismisses and
 * toasts the message otherwise. dismiss also cancels the running request.
 */
package app.dialog2

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import api.ShieldApi
import cn.dratero.base.http.HttpResponse
import cn.dratero.base.util.SimpleToast
import app.exception.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ShieldDialog : DialogFragment() {

    interface SuccessListener {
        fun onSuccess()
    }

    companion object {
        @JvmStatic
        fun create() = ShieldDialog()
    }

    private lateinit var manager: FragmentManager
    private lateinit var contentView: TextView
    private lateinit var confirmView: TextView
    /**
     * Cancelled in dismiss; the coroutine's scope is not tied to the fragment's lifecycle, so this
     * job is how the request is stopped.
     */
    private var shieldJob: Job? = null
    /**
     * Carries the result from the coroutine to onResponse; postValue hands the value to the main
     * thread, and an observer bound to the fragment receives it only while the fragment is
     * started.
     */
    private val responseLiveData: MutableLiveData<HttpResponse> = MutableLiveData()

    private var postId: String? = null
    private var shieldTarget: String? = null
    private var listener: SuccessListener? = null

    /**
     * Errors from super.dismiss are printed rather than thrown, so the job is still cancelled.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        shieldJob?.cancel()
    }

    fun checkPostShield() {
        // A null or blank id closes the dialog without sending any request.
        if (postId.isNullOrBlank()) {
            dismiss()
            return
        }
        shieldJob = CoroutineScope(Dispatchers.Main).launch {
            var loadingDialog: LoadingDialog? = null
            try {
                loadingDialog = LoadingDialog.create().showIn(manager)
                val liveData = responseLiveData
                // postId is non-blank here; a null shieldTarget is sent as the text "null".
                val response = ShieldApi.shieldPost(postId.toString(), shieldTarget.toString())
                liveData.postValue(response)
            } catch (e: Exception) {
                val errorResponse = HttpResponse()
                // An ApiException keeps its code and message; any other error goes through
                // setError with its message text.
                if (e is ApiException) {
                    errorResponse.code = e.code
                    errorResponse.msg = e.msg
                } else {
                    errorResponse.setError(e.message.toString())
                }
                responseLiveData.postValue(errorResponse)
            } finally {
                // Runs on success, failure and cancellation alike, so the loading dialog never
                // outlives the request.
                loadingDialog?.dismiss()
            }
        }
    }

    fun setDimAmount(dialog: Dialog, amount: Float) {
        val window = dialog.window ?: return
        val layoutParams = window.attributes
        layoutParams.dimAmount = amount
        window.attributes = layoutParams
    }

    fun showIn(manager: FragmentManager) {
        this.manager = manager
        try {
            // Skipped when the manager is destroyed or has saved its state, where the ordinary
            // show transaction would throw; any other error is printed.
            if (!manager.isDestroyed && !manager.isStateSaved) {
                show(manager, this::class.java.canonicalName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.let { window ->
            window.decorView.setPadding(0, 0, 0, 0)
            window.setBackgroundDrawable(ColorDrawable(0))
        }
        dialog?.let { dialog ->
            setDimAmount(dialog, 0f)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131558573, container)
        contentView = view.findViewById(R.id.content)
        confirmView = view.findViewById(R.id.confirm)
        // Stays hidden until the response carries a message to show
        view.visibility = View.INVISIBLE
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        confirmView.setOnClickListener(this::onClick)
        // Registered before checkPostShield starts, so the observer is in place before any result
        // is posted.
        responseLiveData.observe(this) { response -> onResponse(view, response) }
        checkPostShield()
    }

    private fun onClick(view: View) {
        dismiss()
    }

    private fun onResponse(view: View, response: HttpResponse) {
        if (response.isBusinessSuccess) {
            dismiss()
            // Called after dismiss, so the listener sees the dialog already closed.
            listener?.onSuccess()
        } else if (response.code == 312002L || response.code == 312003L) {
            // These codes are shown inside the dialog instead of a toast
            dialog?.let { d -> setDimAmount(d, 0.5f) }
            view.visibility = View.VISIBLE
            contentView.text = response.msg
        } else {
            dismiss()
            SimpleToast.showShort(response.msg)
        }
    }

    /**
     * apply returns this, so calls chain like setPostId.
     */
    fun setShieldTarget(target: String?): ShieldDialog = apply {
        this.shieldTarget = target
    }

    fun setListener(listener: SuccessListener): ShieldDialog = apply {
        this.listener = listener
    }

    fun setPostId(postId: String?): ShieldDialog {
        this.postId = postId
        return this
    }
}
