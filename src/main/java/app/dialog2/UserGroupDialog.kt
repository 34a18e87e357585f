/*
 * Shows a bottom dialog listing user groups of one type, fetched as soon as the view is created.
 * groupType is set through setGroupType before showing and is read once in onViewCreated. The
 * request runs in a main-thread coroutine and posts either the parsed entity or an error entity
 * into userGroupLiveData. The observer then fills the adapter on business success, or toasts the
 * message otherwise. onDestroyView cancels the request job when the view goes away.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BaseListBinding
import app.exception.ApiException
import app.http.RetrofitHttp
import app.ui.adapter.UserGroupAdapter
import cn.dratero.base.entity.UserGroup2Entity
import cn.dratero.base.util.SimpleToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.HashMap

class UserGroupDialog : BaseBottomDialog() {

    private lateinit var binding: BaseListBinding
    private val adapter = UserGroupAdapter()

    /**
     * Defaults to "1" and is sent as the type parameter.
     */
    private var groupType = "1"
    private var userGroupLiveData = MutableLiveData<UserGroup2Entity>()
    private var requestJob: Job? = null

    companion object {
        @JvmStatic
        fun newInstance(): UserGroupDialog {
            return UserGroupDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BaseListBinding.inflate(inflater, container, false)
        activity?.let { applyImmersionBarPadding(it, binding.root) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {

            icon.setOnClickListener { onCloseClick() }

            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter
        }

        userGroupLiveData.observe(this) { handleUserGroupInfo(it) }
        requestUserGroupInfo(groupType)
    }

    private fun handleUserGroupInfo(entity: UserGroup2Entity) {
        if (entity.isBusinessSuccess) {
            // Only a non-null list replaces the adapter's data. A successful reply without a list
            // leaves the adapter untouched.
            entity?.data?.list?.let { adapter.setNewData(it) }
        } else
            SimpleToast.showShort(entity?.msg)
    }

    private fun requestUserGroupInfo(type:String) {
        requestJob = CoroutineScope(Dispatchers.Main).launch {

            var loadingDialog: LoadingDialog? = null

            try {
                // show loading dialog
                loadingDialog = LoadingDialog.create().showIn(manager)

                val params = HashMap<String, String>()
                params["app_mod"] = "ColgUser"
                params["act"] = "userGroupInfo"
                params["type"] = type

                val result =
                    RetrofitHttp.post(
                        "api/mobile/index.php?module=ColgAppApi&version=12",
                        params,
                        UserGroup2Entity::class.java
                    )

                userGroupLiveData.postValue(result)

            } catch (e: Exception) {
                val errorResult = UserGroup2Entity()

                // Failures are also wrapped in an entity. An ApiException keeps its code and msg,
                // and other exceptions go through setError, so handleUserGroupInfo treats them on
                // the same path as server replies.
                when (e) {
                    is ApiException -> {
                        errorResult.code = e.code
                        errorResult.msg = e.msg
                    }
                    else -> {
                        errorResult.setError(e.message.toString())
                    }
                }

                userGroupLiveData.postValue(errorResult)
            } finally {
                loadingDialog?.dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // Cancelling here stops a pending request when the view is torn down, and the coroutine's
        // finally block still dismisses the loading dialog.
        requestJob?.cancel()
        requestJob = null
        super.onDestroyView()
    }

    private fun onCloseClick() {
        dismiss()
    }

    /**
     * Returns this so it can be chained, as in newInstance().setGroupType("2"). It must be called
     * before the view is created, because the request reads groupType only in onViewCreated.
     */
    fun setGroupType(type:String):UserGroupDialog {
        groupType = type
        return this
    }
}
