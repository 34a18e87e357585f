/*
 * Bottom-sheet dialog fragment that posts a request to stop notifications for a post or thread.
 * Callers chain setPid, setTid and setIsCommentSys on a new instance, then call showIn, which
 * stores the fragment manager that the loading dialog needs later. Each of the two option buttons
 * starts a coroutine that posts the request with its own type code. The response, or an error
 * response built from a caught exception, passes through responseLiveData, whose observer toasts
 * the message and dismisses. Dismissing also cancels any running request.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.R
import app.dialog2.LoadingDialog
import app.http.RetrofitHttp
import cn.dratero.base.http.HttpResponse
import cn.dratero.base.util.SimpleToast
import cn.dratero.base.util.StatisticsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.HashMap

class RejectMessageDialog : DialogFragment() {

    private lateinit var manager: FragmentManager

    private lateinit var rejectPostView: TextView
    private lateinit var rejectMessageView: TextView
    private lateinit var cancelView: TextView

    /**
     * Holds the latest request so dismiss can cancel it; each option click replaces it.
     */
    var requestJob: Job? = null
    private var pid = ""
    private var tid = ""
    private var isCommentSys = ""   //是否是评论(1:是评论，否则是回复）

    /**
     * Carries results from the coroutine to the observer registered in onViewCreated; both the
     * success path and the error path post to it.
     */
    private var responseLiveData = MutableLiveData<HttpResponse>()


    private fun onIgnoreResult(result: HttpResponse) {
        SimpleToast.showShort(result.msg)
        dismiss()
    }

    /**
     * Any exception from closing is logged, so the request is still cancelled afterwards.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        requestJob?.cancel()
    }

    private fun ignorePost(type: String) {
        StatisticsUtils.buryPoint("click_app_colg_MessageCenter_UnNotifyBtn")
        // Each click creates a new main-thread scope; manager must already be set by showIn, or
        // reading the lateinit field throws.
        requestJob = CoroutineScope(Dispatchers.Main).launch {
            val loader = LoadingDialog.create().showIn(manager)
            var result: HttpResponse
            try {
                val parameter: MutableMap<String, String> = HashMap()
                parameter["app_mod"] = "ColgAppNotice"
                parameter["act"] = "ignorePostNotice"
                parameter["type"] = type
                parameter["pid"] = pid
                parameter["tid"] = tid
                parameter["is_comment_sys"] = isCommentSys
                result = RetrofitHttp.post(
                    "api/mobile/index.php?module=ColgAppApi&version=12",
                    parameter,
                    HttpResponse::class.java
                )
                responseLiveData.postValue(result)
            } catch (e: Exception) {
                result = HttpResponse()
                result.setError(e.message.toString())
                responseLiveData.postValue(result)
            } finally {
                // Closes the loader whether the request succeeded, failed or was cancelled.
                loader.dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.DialogFullScreenTheme
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        window.decorView.setPadding(
            0, 0, 0, 0
        )
        window.setWindowAnimations(R.style.from_bottom_anim)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
        )
        val attributes = window.attributes
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_reject_layout, container, true)

        rejectPostView = view.findViewById(R.id.reject_post)
        // Both labels depend on whether isCommentSys is "1", so setIsCommentSys must be called
        // before the view is created.
        rejectPostView.text = if ("1" == isCommentSys) "拒收该页面通知" else "拒收该主题通知"
        rejectPostView.setOnClickListener(this::onRejectPostClick)
        rejectMessageView = view.findViewById(R.id.reject_message)
        rejectMessageView.text = if ("1" == isCommentSys) "拒收该评论通知" else "拒收该回复通知"
        rejectMessageView.setOnClickListener(this::onRejectMessageClick)
        cancelView = view.findViewById(R.id.cancel)
        cancelView.setOnClickListener(this::onCancelClick)

        return view
    }

    private fun onRejectPostClick(view: View) {
        // The first button sends type "1" and the second sends "2"; both send the same pid, tid
        // and comment flag.
        ignorePost("1")
    }

    private fun onRejectMessageClick(view: View) {
        ignorePost("2")
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the fragment as lifecycle owner, so a value posted while the fragment is not
        // started is delivered once it becomes active.
        responseLiveData.observe(this) { result: HttpResponse -> onIgnoreResult(result) }
    }

    fun showIn(manager: FragmentManager) {
        this.manager = manager
        try {
            // Skips showing when the manager is destroyed or has already saved its state; any
            // other exception is logged.
            if (!manager.isDestroyed && !manager.isStateSaved) {
                show(manager, RejectMessageDialog::class.java.canonicalName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null argument keeps the previous value, and each setter returns this for chaining.
     */
    fun setIsCommentSys(isCommentSys: String?): RejectMessageDialog {
        if (isCommentSys != null) {
            this.isCommentSys = isCommentSys
        }
        return this
    }

    fun setPid(pid: String?): RejectMessageDialog {
        if (pid != null) {
            this.pid = pid
        }
        return this
    }

    fun setTid(tid: String?): RejectMessageDialog {
        if (tid != null) {
            this.tid = tid
        }
        return this
    }

    companion object RejectMessageDialogFactory {
        fun create2(): RejectMessageDialog {
            return RejectMessageDialog()
        }
    }
}
