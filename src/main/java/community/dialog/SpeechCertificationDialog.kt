/*
 * Decides whether the user may post in a forum before letting them continue. It checks a locally
 * stored list of forum ids under "cant_send_post_fids"; if the check passes it reports onPassed
 * and closes, otherwise it requests answer-question info for the forum. The request runs in a
 * coroutine and delivers its result through answerInfo to handleAnswerInfo, which passes, reveals
 * the dialog, or shows a toast, depending on the returned flag. Callers chain setFid and
 * setListener, then call showDialog, because the fetch needs the manager that showDialog stores.
 */
package community.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.dialog2.LoadingDialog
import app.exception.ApiException
import app.http.RetrofitHttp
import cn.dratero.base.entity.CommunityAnswerInfoEntity
import cn.dratero.base.entity.ForumBean
import cn.dratero.base.util.SimpleToast
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import cn.dratero.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SpeechCertificationDialog : DialogFragment(), View.OnClickListener {

    /**
     * Assigned only in showDialog; fetchAnswerInfo shows its loading dialog in it, so the dialog
     * must be shown through showDialog.
     */
    private lateinit var manager: FragmentManager

    lateinit var content: TextView
    lateinit var activation: Button
    lateinit var answer: Button
    lateinit var cancel: Button

    private var listener: Listener? = null
    private var job: Job? = null
    private var fid: String? = null
    /**
     * Carries the request result from the coroutine to the observer registered in onViewCreated.
     */
    private val answerInfo = MutableLiveData<CommunityAnswerInfoEntity>()

    /**
     * Filled only when the flag is 1, and handed to onAnswer when the answer button is clicked.
     */
    private val communityAnswerUrl = StringBuilder()

    /**
     * Each branch of the flag either finishes the dialog or reveals its hidden root view; a null
     * data payload is handled after the when block.
     */
    private fun handleAnswerInfo(root: View, info: CommunityAnswerInfoEntity) {
        info.data?.let { data ->
            when (data.flag) {
                0 -> {
                    // Flag 0 means passed: the stored current forum's fid is removed from the
                    // blocked list, so the local check passes next time. For example, with
                    // ["3","7"] stored and current fid "7", the stored list becomes ["3"].
                    SPUtils.getInstance().getString("currentForum", "").let { json ->
                        if (!json.isBlank()) {
                            val forum = Gson().fromJson(json, ForumBean::class.java)
                            SPUtils.getInstance().getString("cant_send_post_fids", "").let { json ->
                                if (!json.isBlank()) {
                                    val fids = Gson().fromJson<List<String?>>(json, StringListToken().type) as MutableList<String?>
                                    fids.remove(forum.fid)
                                    SPUtils.getInstance().put("cant_send_post_fids", Gson().toJson(fids))
                                }
                            }
                        }
                    }
                    listener?.onPassed(this)
                    dismiss()
                }
                1 -> {
                    data.url?.let {
                        communityAnswerUrl.append(it)
                    }
                    content.text = data.msg ?: "      由于你首次在DEMO发言，为了帮助您了解社区讨论中的一些不鼓励发生的行为，我们设置了几个简单的小问题。需要达到相应分数才可以发言哦，如果失败了，可以在此尝试或者多次，直到完成。"
                    // The dim is 0 while the view is hidden and is raised here as the content
                    // appears.
                    dialog?.let { setDimAmount(it, .5f) }
                    root.visibility = View.VISIBLE
                }
                2 -> {
                    SimpleToast.showShort(data.msg.toString())
                    dismiss()
                }
                else -> {
                    SimpleToast.showShort(info.msg)
                    dismiss()
                }
            }

            // INVISIBLE rather than GONE keeps the button's layout space when invitation codes
            // aren't allowed.
            activation.visibility = if (data.is_allow_invitation_code == "1") View.VISIBLE else View.INVISIBLE
        }
        if (info.data == null) {
            SimpleToast.showShort(info.msg)
            dismiss()
        }
    }

    /**
     * Exceptions from super.dismiss are printed rather than thrown, and the job is cancelled so a
     * pending request stops posting results.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        job?.cancel()
    }

    override fun onDestroyView() {
        job?.cancel()
        super.onDestroyView()
    }

    fun setDimAmount(dialog: Dialog, amount: Float) {
        val window = dialog.window ?: return
        window.attributes.apply {
            dimAmount = amount
            // The attributes are assigned back so the window applies the new dim value.
            window.attributes = this
        }
    }

    fun showDialog(manager: androidx.fragment.app.FragmentManager) {
        this@SpeechCertificationDialog.manager = manager
        try {
            // Showing is skipped once state is saved, since a fragment transaction then would
            // throw.
            if (!manager.isDestroyed && !manager.isStateSaved) {
                show(manager, SpeechCertificationDialog::class.java.canonicalName)
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    /**
     * Gives the window a transparent background, zero padding and no dim, so nothing shows until
     * handleAnswerInfo reveals the root.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.apply {
            window?.apply {
                decorView.setPadding(0, 0, 0, 0)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        setDimAmount(dialog ?: return, 0f)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.activation -> {
                listener?.onActivation(this)
                dismiss()
            }
            R.id.answer -> {
                listener?.onAnswer(this, communityAnswerUrl.toString())
                dismiss()
            }
            R.id.cancel -> {
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.dialog_speech_certification, container)

        content = root.findViewById(R.id.content)
        activation = root.findViewById(R.id.activation)
        answer = root.findViewById(R.id.answer)
        cancel = root.findViewById(R.id.cancel)

        // Kept hidden until the server returns flag 1.
        root.visibility = View.INVISIBLE

        return root
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)

        activation.setOnClickListener(this)
        answer.setOnClickListener(this)
        cancel.setOnClickListener(this)

        answerInfo.observe(this) { info ->
            handleAnswerInfo(root, info)
        }

        // A blank list goes straight to the server. The marker "ALL_PASSED" passes every forum.
        // Otherwise only fids in the list need the server check.
        SPUtils.getInstance().getString("cant_send_post_fids").let { json ->
            if (!json.isBlank()) {
                if (json == "ALL_PASSED") {
                    listener?.onPassed(this)
                    dismiss()
                    return
                }

                val fids = Gson().fromJson(json, StringListToken().type) as List<String>
                // With stored ["3","7"], fid "7" fetches info, while fid "5" passes immediately.
                if (fids.contains(fid)) {
                    fetchAnswerInfo(fid)
                } else {
                    listener?.onPassed(this)
                    dismiss()
                }
            } else {
                fetchAnswerInfo(fid)
            }
        }
    }

    fun fetchAnswerInfo(fid: String?) {
        // The scope isn't tied to the fragment lifecycle, which is why dismiss and onDestroyView
        // cancel the job.
        job = CoroutineScope(Dispatchers.Main).launch {
            val loadingDialog = LoadingDialog.create().showIn(manager)
            try {
                val params = hashMapOf(
                    "app_mod" to "app_forum",
                    "act" to "getCommunityAnswerQuestionInfo"
                )
                // The fid parameter is sent only when one was set.
                fid?.let {
                    params["fid"] = it
                }
                answerInfo.postValue(
                    RetrofitHttp.post(
                        "api/mobile/index.php?module=ColgAppApi&version=12",
                        params,
                       CommunityAnswerInfoEntity::class.java
                    )
                )
            } catch (e: Exception) {
                // Failures are turned into an entity so the observer handles them like a response:
                // ApiException keeps its code and message, and other errors go through setError.
                answerInfo.postValue(CommunityAnswerInfoEntity().apply {
                    if (e is ApiException) {
                        code = e.code
                        msg = e.msg
                    } else {
                        setError(e.message.toString())
                    }
                })
            } finally {
                // Runs on success, failure and cancellation alike.
                loadingDialog.dismiss()
            }
        }
    }

    /**
     * Returns this so the setters can be chained before showDialog.
     */
    fun setFid(fid: String?): SpeechCertificationDialog {
        this.fid = fid
        return this
    }

    fun setListener(listener: Listener): SpeechCertificationDialog {
        this.listener = listener
        return this
    }

    interface Listener {
        fun onActivation(dialog: SpeechCertificationDialog)
        fun onAnswer(dialog: SpeechCertificationDialog, url: String)
        fun onPassed(dialog: SpeechCertificationDialog)
    }

    /**
     * A named subclass keeps the generic list type at runtime so Gson can read it.
     */
    class StringListToken : TypeToken<List<String?>?>()

    companion object {
        @JvmStatic
        fun newInstance(): SpeechCertificationDialog {
            return SpeechCertificationDialog()
        }
    }

}
