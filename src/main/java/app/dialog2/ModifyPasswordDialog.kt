/*
 * A dialog that collects an old password, a new password and a confirmation, checks them locally,
 * and then sends a password-change request. Failed local checks write their message straight into
 * submitText and stop. A passing submit launches a coroutine on the main thread that shows a
 * loading dialog and runs the HTTP post on the IO dispatcher. Both a server reply and any
 * exception, turned into an HttpResponse, go through responseLiveData to showMessage. That
 * observer is registered in onViewCreated, which must run before results can be shown.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import app.databinding.InputFormBinding2
import app.exception.ApiException
import app.http.RetrofitHttp
import cn.dratero.base.http.HttpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap

/**
 * 处理用户修改密码的对话框
 */
class ModifyPasswordDialog : BaseBottomDialog() {

  private lateinit var binding: InputFormBinding2
  /**
   * Carries each request outcome from the coroutine to showMessage, so the success branch and the
   * failure branch publish the same way.
   */
  private val responseLiveData = MutableLiveData<HttpResponse>()

  /**
   * Holds the coroutine of the most recent submit; each submit overwrites it.
   */
  private var job: Job? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // 加载布局
    binding = InputFormBinding2.inflate(inflater, container, false)
    activity?.let {
      applyImmersionBarPadding(it, binding.root)
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // 监听按钮点击
    binding.iconImage.setOnClickListener(this::onCancelClicked)
    // Here the view bound as titleText starts the submission and iconImage closes the dialog.
    binding.titleText.setOnClickListener(this::onSubmitClicked)
    // With the fragment as lifecycle owner, results are delivered only while it is at least
    // started.
    responseLiveData.observe(this, this::showMessage)
  }

  private fun onCancelClicked(view: View) {
    // 关闭对话框
    dismiss()
  }

  private fun onSubmitClicked(view: View) {
    submitPasswordChange()
  }

  private fun submitPasswordChange() {
    // 读取表单数据
    val oldPassword = binding.contactEdit.text.toString()
    val newPassword = binding.nameEdit.text.toString()
    val confirmPassword = binding.codeEdit.text.toString()
    // The checks run in order and stop at the first failure, so only one message shows at a time;
    // isBlank treats input made only of spaces as empty.
    if (oldPassword.isBlank()) {
      binding.submitText.text = "请输入旧密码"
      return
    }
    if (newPassword.isBlank()) {
      binding.submitText.text = "请输入新密码"
      return
    }
    if (confirmPassword.isBlank()) {
      binding.submitText.text = "请再次输入新密码"
      return
    }
    // Matching the confirmation is done only here; the request below sends just the old and new
    // passwords.
    if (newPassword != confirmPassword) {
      binding.submitText.text = "两次输入密码不一样"
      return
    }
    // 跨线程运行协程
    job = CoroutineScope(Dispatchers.Main).launch {
      var loading: LoadingDialog? = null
      try {
        // 显示加载框
        loading = LoadingDialog.create().showIn(manager)
        // 请求修改账号登录密码
        val values = HashMap<String, String>()
        values["app_mod"] = "ColgUser"
        values["act"] = "modifyAccountSafety"
        values["type"] = "password"
        values["old_password"] = oldPassword
        values["new_password"] = newPassword
        // withContext suspends this coroutine until the blocking post finishes on an IO thread,
        // then resumes on main with the parsed HttpResponse.
        val response = withContext(Dispatchers.IO) {
          RetrofitHttp.post("api/mobile/index.php?module=ColgAppApi&version=12", values, HttpResponse::class.java)
        }
        // postValue hands the result to LiveData; the observer receives it on the main
        // thread.
        responseLiveData.postValue(response)
      } catch (e: Exception) {
        // Every exception becomes an HttpResponse so the observer handles errors like replies: an
        // ApiException keeps its code and msg, and any other exception stores its message through
        // setError.
        val response = HttpResponse()
        if (e is ApiException) {
          response.code = e.code
          response.msg = e.msg
        } else {
          // If the exception has no message, toString on the null gives the text "null".
          response.setError(e.message.toString())
        }
        responseLiveData.postValue(response)
      } finally {
        // 关闭加载框
        loading?.dismiss()
      }
    }
  }

  private fun showMessage(response: HttpResponse) {
    // Only msg is shown and code is not checked, so success and failure look alike to the user.
    binding.submitText.text = response.msg
  }

  companion object {

    @JvmStatic
    fun create(): ModifyPasswordDialog {
      return ModifyPasswordDialog()
    }

  }

}
