/*
 * Bottom dialog for changing the user's nickname. onCreateView binds the views and, when attached
 * to an activity, calls applyImmersionBarPadding; onViewCreated wires the clicks, renders the tip
 * text and starts observing responseLiveData. The next button runs updateUserInfo, a main-thread
 * coroutine that shows a loading dialog and posts the request. It puts the result, or an error
 * response built from the exception, into the LiveData. The observer then toasts and dismisses on
 * success, or shows the message inline.
 */
package app.dialog2

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.http.RetrofitHttp
import cn.dratero.base.http.HttpResponse
import cn.dratero.base.util.SimpleToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NicknameDialog : BaseBottomDialog()
{
    lateinit var ivLeft: ImageView
    lateinit var etNickname: EditText
    lateinit var tvErrorTips: TextView
    lateinit var btnNext: Button
    lateinit var tvTips: TextView

    /**
     * Empty until setUsableIntegral runs; onViewCreated reads it once, so it must be set before
     * the view is created.
     */
    private var tipsHtml: String = ""

    private var onFinishListener: OnFinishListener? = null

    private var updateJob: Job? = null

    /**
     * The coroutine posts each result here, and the observer set in onViewCreated applies it on
     * the main thread.
     */
    private var responseLiveData = MutableLiveData<HttpResponse>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        val view = inflater.inflate(R.layout.dialog_edit_nickname, container)
        ivLeft = view.findViewById(R.id.iv_left)
        etNickname = view.findViewById(R.id.et_nickname)
        tvErrorTips = view.findViewById(R.id.tv_error_tips)
        btnNext = view.findViewById(R.id.btn_next)
        tvTips = view.findViewById(R.id.tv_tips)

        val activity = activity
        if (activity != null)
        {
            applyImmersionBarPadding(activity, view)
        }

        return view
    }

    override fun onDetach()
    {
        super.onDetach()
        // Runs on every detach, whether the dialog closed after a success, through the close icon
        // or in some other way.
        onFinishListener?.onFinish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        ivLeft.setOnClickListener { onCloseClick(it) }
        tvTips.text = toSpanned(tipsHtml)
        btnNext.setOnClickListener { onNextClick(it) }
        responseLiveData.observe(this, Observer<HttpResponse?> { onUpdateResponse(it!!) })
    }

    private fun onCloseClick(view: View)
    {
        dismiss()
    }

    private fun onNextClick(view: View)
    {
        updateUserInfo(etNickname.text.toString())
    }

    private fun onUpdateResponse(response: HttpResponse)
    {
        // On failure the dialog stays open and shows the server or exception message, so the user
        // can edit the name and retry.
        if (response.isBusinessSuccess)
        {
            SimpleToast.showShort(response.msg)
            dismiss()
        }
        else
        {
            tvErrorTips.text = response.msg
        }
    }

    fun setUsableIntegral(usableIntegral: String): NicknameDialog
    {
        // The 1500 cost is fixed text; usableIntegral follows it in orange, so "800" renders as
        // 可用积分：800.
        tipsHtml = "<html><body>" + "<font color=\"#666666\">需消耗" + 1500
            .toString() + "可用积分，您当前</font>" + "<font color=\"#F79756\">可用积分：" + usableIntegral + "</font><br/>" + "<font color=\"#666666\">如果改名失败，不会扣除可用积分。</font>" + "</body></html>"
        return this
    }

    fun setOnFinishListener(onFinishListener: OnFinishListener): NicknameDialog
    {
        this.onFinishListener = onFinishListener
        return this
    }

    private fun toSpanned(html: String): Spanned
    {
        // FROM_HTML_MODE_LEGACY exists only from API 24; older devices use the deprecated
        // one-argument form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        }
        else
        {
            @Suppress("DEPRECATION")
            Html.fromHtml(html)
        }
    }

     fun updateUserInfo(data: String)
    {
        // Text made only of spaces counts as blank and is rejected before any request is sent.
        if (data.isBlank())
        {
            SimpleToast.showShort("昵称不能为空")
            return
        }
        // Each tap starts a new job and overwrites updateJob; earlier jobs keep running.
        updateJob = CoroutineScope(Dispatchers.Main).launch {
            val loading = LoadingDialog.create().showIn(manager)
            try
            {
                val map = HashMap<String, String>()
                map["app_mod"] = "ColgUser"
                map["act"] = "updateUserInfo"
                map["type"] = "1"
                map["data"] = data
                val dataResponse: HttpResponse =
                    RetrofitHttp.post("api/mobile/index.php?module=ColgAppApi&version=12", map, HttpResponse::class.java)
                responseLiveData.postValue(dataResponse)
            }
            catch (e: Exception)
            {
                // Exceptions become an HttpResponse carrying the exception message, so the
                // observer shows them like a server error; a null message turns into the text
                // "null".
                val dataResponse = HttpResponse()
                dataResponse.setError(e.message.toString())
                responseLiveData.postValue(dataResponse)
            }
            finally
            {
                // Runs on success, failure and cancellation alike, so the loading dialog is always
                // closed.
                loading.dismiss()
            }
        }
    }

    interface OnFinishListener
    {
        fun onFinish()
    }

    companion object
    {
        @JvmStatic
        fun newInstance(): NicknameDialog = NicknameDialog()
    }
}
