/*
 * A dialog for binding a phone number: the user requests an SMS code for the typed number, then
 * submits the number and code to bind the account. Views are found in onCreateView and wired in
 * onViewCreated. Button taps launch coroutines on the main thread that post an HttpResponse into
 * one of two LiveData fields, and their observers toast the message. A successful bind notifies
 * the listener and closes the dialog. Open it through showDialog, not plain show, because both
 * requests read the stored FragmentManager.
 */
package dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.exception.ApiException
import app.dialog2.LoadingDialog
import app.http.RetrofitHttp
import cn.dratero.base.R
import cn.dratero.base.http.HttpResponse
import cn.dratero.base.util.CheckUtil
import cn.dratero.base.util.SimpleToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * 绑定手机号的弹窗
 */
class BindPhoneNumberDialog : DialogFragment() {

    /**
     * Assigned only in showDialog; if the dialog is shown any other way, the first request throws
     * UninitializedPropertyAccessException when it shows the loading dialog.
     */
    private lateinit var manager: FragmentManager // 用于显示加载对话框
    
    private lateinit var ivClose: ImageView

    private lateinit var etPhone: EditText // 手机号输入框
    private lateinit var phoneTip: TextView // 手机号输入框下面的提示文字

    private lateinit var etCode: EditText // 验证码输入框
    private lateinit var codeTip: TextView // 验证码输入框下面的提示文字
    private lateinit var tvGetCode: TextView // 获取验证码按钮
    private lateinit var llTimer: LinearLayout // 倒计时布局
    private lateinit var tvTimer: TextView // 倒计时剩余秒数

    private lateinit var usernameInput: EditText // 用户名输入框
    private lateinit var usernameTip: TextView // 用户名输入框底下的提示

    private lateinit var tvBind: TextView // 绑定按钮

    private var countDownTimer: CountDownTimer? = null // 倒计时对象
    /**
     * Both flags are rewritten on every edit of their field, and the bind button is enabled only
     * while both are true.
     */
    private var phoneFilled: Boolean = false // 手机号是否已填写
    private var codeFilled: Boolean = false // 验证码是否已填写

    private var listener: OnBindListener? = null

    // 获取验证码后用于更新ui的结果
    private val codeResult = MutableLiveData<HttpResponse>()

    // 请求绑定接口后用于更新ui的结果
    private val bindResult = MutableLiveData<HttpResponse>()
    /**
     * Holds only the most recently launched request; dismiss cancels this one.
     */
    private var job : Job? = null

    companion object {
        @JvmStatic
        fun newInstance() : BindPhoneNumberDialog {
            return BindPhoneNumberDialog()
        }
    }

    /**
     * Returns the same instance so calls chain, e.g. newInstance().withListener(l).showDialog(fm).
     */
    fun withListener(listener: OnBindListener) : BindPhoneNumberDialog {
        this.listener = listener
        return this
    }

    fun showDialog(manager: FragmentManager) {
        this.manager = manager
        try {
            // Showing after the manager has saved its state would throw IllegalStateException, so
            // the dialog is silently not shown in that case or when the manager is destroyed.
            if (!manager.isDestroyed && !manager.isStateSaved) {
                show(manager, BindPhoneNumberDialog::class.java.canonicalName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The timer and request are cancelled first so neither touches the views after the dialog
     * closes; any exception from the base dismiss is printed rather than propagated.
     */
    override fun dismiss() {
        countDownTimer?.cancel()
        job?.cancel()
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 设置window背景透明
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dialogView = inflater.inflate(R.layout.dialog_bind_phone, container)
        ivClose = dialogView.findViewById(R.id.iv_close)

        etPhone = dialogView.findViewById(R.id.et_phone)
        phoneTip = dialogView.findViewById(R.id.tv_phone_tip)

        etCode = dialogView.findViewById(R.id.et_code)
        codeTip = dialogView.findViewById(R.id.tv_code_tip)
        tvGetCode = dialogView.findViewById(R.id.tv_get_code)
        llTimer = dialogView.findViewById(R.id.ll_timer)
        tvTimer = dialogView.findViewById(R.id.tv_timer)

        usernameInput = dialogView.findViewById(R.id.et_username)
        usernameTip = dialogView.findViewById(R.id.tv_username_tip)

        tvBind = dialogView.findViewById(R.id.tv_bind)

        return dialogView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ivClose.setOnClickListener { onCloseClick(it) }

        etPhone.addTextChangedListener(object: TextWatcher {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // isNotBlank treats a field holding only spaces as empty.
                phoneFilled = s.isNotBlank()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun afterTextChanged(s: Editable?) {
                // Recomputed here rather than in onTextChanged so it uses the flags after both
                // watchers have seen the edit.
                tvBind.isEnabled = phoneFilled && codeFilled
            }
        })

        etCode.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                codeFilled = s.isNotBlank()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun afterTextChanged(s: Editable?) {
                tvBind.isEnabled = phoneFilled && codeFilled
            }
        })

        tvGetCode.setOnClickListener { onGetCodeClick(it) }
        tvBind.setOnClickListener { onBindClick(it) }

        // LiveData delivers to these observers only while the fragment is at least started, and
        // only the latest posted value.
        codeResult.observe(this, {
            result -> onCodeResponse(result)
        })

        bindResult.observe(this, {
            result -> onBindResponse(result)
        })
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onGetCodeClick(view: View) {
        // Trimming keeps surrounding spaces from failing the format check; the same trim is
        // applied when the number is sent.
        val phone = etPhone.text.toString().trim() // 去掉首尾空白
        if (CheckUtil.isPhoneNumError(phone.toString())) {
            // 手机号格式有误
            SimpleToast.showLong(R.string.msg_input_phone_num_error)
        } else {
            // 手机号格式没问题
            tvGetCode.visibility = View.GONE
            // Hiding the get-code button until onFinish restores it stops a second code request
            // while the countdown runs.
            llTimer.visibility = View.VISIBLE
            countDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onFinish() {
                    tvGetCode.visibility = View.VISIBLE
                    llTimer.visibility = View.GONE
                }
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division drops the fraction, e.g. 59,400 ms remaining shows "59s".
                    tvTimer.text = "${millisUntilFinished/1000}s"
                }
            }.apply { start() }
            // The countdown starts before the request and keeps running whatever the response is.
            getCode()
        }

    }

    private fun onBindClick(view: View) {
        bindAccount()
    }

    private fun onCodeResponse(it: HttpResponse) {
        SimpleToast.showShort(it.msg)
    }

    private fun onBindResponse(it: HttpResponse) {
        SimpleToast.showShort(it.msg)
        // On failure the dialog stays open with the entered values so the user can retry.
        if (it.isBusinessSuccess()) {
            listener?.onBound()
            dismiss()
        }
    }

    /**
     * Produces a JSON text such as {"mobile":"…","code":"…"} that is sent as a single form field.
     */
    private fun buildBindParams(phone: String, code: String): String {
        val params = JSONObject()
        try {
            params.put("mobile", phone)
            params.put("code", code)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return params.toString()
    }

    /**
     * 请求绑定接口，绑定手机号
     */
    private fun bindAccount() {
        // The loading dialog is shown before the request and the finally block closes it whether
        // the request returns or throws.
        job = CoroutineScope(Dispatchers.Main).launch {
            // 显示加载对话框
            val loadingDialog = LoadingDialog.create().showIn(manager)
            try {
                val paramMap = HashMap<String, String>()
                paramMap["app_mod"] = "ColgUser"
                paramMap["act"] = "bindAccount"
                paramMap["type"] = "mobile "
                // The phone is trimmed as in getCode so the same number is bound; the code is sent
                // exactly as typed.
                val phone = etPhone.text.toString().trim()
                val code = etCode.text.toString()
                paramMap["data"] = buildBindParams(phone, code)

                val result : HttpResponse = RetrofitHttp.post("api/mobile/index.php?module=ColgAppApi&version=12", paramMap, HttpResponse::class.java)
                bindResult.postValue(result)
            } catch (e: Exception) {
                val failResult = HttpResponse()
                // Server errors keep their code and message; any other exception becomes an error
                // response with its message text, which is "null" when the exception has none.
                if (e is ApiException) {
                    failResult.code = e.code
                    failResult.msg  = e.msg
                } else {
                    failResult.setError(e.message.toString())
                }
                bindResult.postValue(failResult)
            } finally {
                // 不管出于什么原因上面代码块有没有成功结束，都关闭加载对话框
                loadingDialog.dismiss()
            }
        }
    }

    /**
     * 请求发送验证码的接口，发送验证码
     */
    private fun getCode() {
        // Same flow as bindAccount, but the result goes to codeResult and only the trimmed phone
        // number is sent.
        job = CoroutineScope(Dispatchers.Main).launch {
            // 显示加载对话框
            val loadingDialog = LoadingDialog.create().showIn(manager)
            try {
                val paramMap = HashMap<String, String>()
                paramMap["app_mod"] = "ColgUser"
                paramMap["act"] = "getCode"
                paramMap["type"] = "bind "
                paramMap["account"] = etPhone.text.toString().trim()

                val result : HttpResponse = RetrofitHttp.post("api/mobile/index.php?module=ColgAppApi&version=12", paramMap, HttpResponse::class.java)
                codeResult.postValue(result)
            } catch (e: Exception) {
                val failResult = HttpResponse()
                if (e is ApiException) {
                    failResult.code = e.code
                    failResult.msg  = e.msg
                } else {
                    failResult.setError(e.message.toString())
                }
                codeResult.postValue(failResult)
            } finally {
                // 不管出于什么原因上面代码块有没有成功结束，都关闭加载对话框
                loadingDialog.dismiss()
            }
        }
    }

    /**
     * onBound is called only after a successful bind, just before the dialog dismisses itself.
     */
    interface OnBindListener {
        fun onBound()
    }
}
