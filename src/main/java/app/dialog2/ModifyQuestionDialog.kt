/*
 * Shows a bottom dialog where the user picks a security question from a spinner, types an answer
 * and submits it to the account-safety endpoint. Submitting starts a main-thread coroutine that
 * posts the form. It puts the server response, or an error response built from the exception, into
 * responseLiveData. The observer registered in onViewCreated shows that value's msg as a toast.
 * questionId is written by the spinner listener and read at submit time, so the last selected
 * position is the one sent.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.MutableLiveData
import app.databinding.EditSearchBinding as DialogModifyQuestionBinding
import app.exception.ApiException
import app.http.RetrofitHttp
import cn.dratero.base.http.HttpResponse
import cn.dratero.base.util.SimpleToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.HashMap

class ModifyQuestionDialog : BaseBottomDialog() {

    private lateinit var binding: DialogModifyQuestionBinding

    /**
     * Spinner position sent as question_id. It stays 0 until the spinner reports a selection.
     */
    private var questionId = 0
    private var responseLiveData = MutableLiveData<HttpResponse>()

    // 异步任务
    private var requestJob: Job? = null

    companion object {
        @JvmStatic
        fun newInstance(): ModifyQuestionDialog {
            return ModifyQuestionDialog()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogModifyQuestionBinding.inflate(inflater, container, false)
        activity?.let { applyImmersionBarPadding(it, binding.root) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            searchIcon.setOnClickListener { onCloseClick() }
            sortSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The raw position is used as the id, so selecting position 2 submits
                    // question_id "2".
                    questionId = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

            emptyText.setOnClickListener { onSubmitClick() }
        }

        // With the fragment as lifecycle owner, results are delivered only while it is at least
        // started.
        responseLiveData.observe(this) { showResult(it) }
    }

    private fun onCloseClick() {
        dismiss()
    }

    private fun onSubmitClick() {
        submitQuestionAnswer()
    }

    private fun showResult(it: HttpResponse) {
        SimpleToast.showShort(it.msg)
    }

    private fun submitQuestionAnswer() {
        val answer = binding.searchInput.text.toString()

        // An answer of only spaces counts as blank, so it stops here with a toast and no request.
        if (answer.isBlank()) {
            SimpleToast.showShort("答案能为空")
            return
        }

        requestJob = CoroutineScope(Dispatchers.Main).launch {

            var loadingDialog: LoadingDialog? = null

            try {
                // show loading dialog
                loadingDialog = LoadingDialog.create().showIn(manager)

                val params = HashMap<String, String>()
                params["app_mod"] = "ColgUser"
                params["act"] = "modifyAccountSafety"
                params["type"] = "question"
                params["question_id"] = questionId.toString()
                params["answer"] = answer

                val result =
                    RetrofitHttp.post(
                        "api/mobile/index.php?module=ColgAppApi&version=12",
                        params,
                        HttpResponse::class.java
                    )

                responseLiveData.postValue(result)

            } catch (e: Exception) {
                val errorResult = HttpResponse()

                // An ApiException keeps the server's code and msg. Any other failure becomes an
                // error response through setError with the exception message, so the observer gets
                // a response on failure too.
                when (e) {
                    is ApiException -> {
                        errorResult.code = e.code
                        errorResult.msg = e.msg
                    }
                    else -> {
                        errorResult.setError(e.message.toString())
                    }
                }

                responseLiveData.postValue(errorResult)
            } finally {
                // The finally block runs on success, failure and cancellation, so the loading
                // dialog is dismissed in every case.
                loadingDialog?.dismiss()
            }
        }
    }
}
