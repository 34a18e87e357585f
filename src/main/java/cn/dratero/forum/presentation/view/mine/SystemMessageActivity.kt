/*
 * Shows system messages in a vertical list with pull-to-refresh. The view model's first load fills
 * listMLD, whose observer replaces the list and scrolls to the last row. Each later pull requests
 * the next page of 20 into a fresh LiveData and inserts the result above the rows already shown.
 * While a request runs the content stays touchable, and once a response arrives it is locked
 * during refresh again.
 */
package cn.dratero.forum.presentation.view.mine

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dratero.base.bean.IChatFriendInfo
import cn.dratero.base.http.BaseResponse
import cn.dratero.base.util.SimpleToast
import cn.dratero.basekt.PagingHelper
import cn.dratero.basekt.net.BaseList
import cn.dratero.basekt.androidx.lifecycle.SimpleListObserver
import cn.dratero.basekt.rx.BaseHttpObserver
import cn.dratero.basekt.ui.MVVMQuickAdapter
import cn.dratero.forum.data.entity.SystemMessageEntity
import cn.dratero.forum.presentation.view.BaseVMVCActivity
import cn.dratero.forum.presentation.viewmodel.mine.SystemMessageListViewModel
import app.databinding.SystemMessageActivityBinding
import app.http.RxSchedulers
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout

class SystemMessageActivity :
    BaseVMVCActivity<SystemMessageActivityBinding, SystemMessageListViewModel>() {
    override fun layoutId(): Int = R.layout.system_message_activity

    lateinit var adapter: MVVMQuickAdapter<SystemMessageEntity, BaseViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = MVVMQuickAdapter(R.layout.system_message_item, 10) // 10 = data binding variable id of the item
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setDisableContentWhenRefresh(false)
        viewModel.load()
        binding.refreshLayout.setOnRefreshListener { refresh: RefreshLayout ->
            if (adapter!!.getData().size == 0) {
                viewModel.load()
                binding.refreshLayout.setDisableContentWhenRefresh(false)
            } else {
                binding.refreshLayout.setDisableContentWhenRefresh(false)
                val parameter = viewModel.getParameter()
                val resultMLD = MutableLiveData<BaseResponse<BaseList<SystemMessageEntity>>>()
                // PagingHelper.revertNextPage derives the page number from listMLD and resultMLD;
                // the request uses the view model's parameter map plus page and pageSize.
                parameter["page"] = PagingHelper.revertNextPage(viewModel.listMLD, resultMLD).toString()
                parameter["pageSize"] = "20"

                viewModel.getData(parameter).compose(RxSchedulers.ioToMain()).subscribe(
                    BaseHttpObserver<BaseList<SystemMessageEntity>>(
                        resultMLD
                    )
                )
                // The observer is attached after the request is subscribed, but LiveData still
                // hands it the latest value once that value is set, so a fast response is not
                // missed. Each pull adds a new LiveData and observer tied to this activity.
                resultMLD.observe(this@SystemMessageActivity, object : SimpleListObserver<SystemMessageEntity>() {
                    override fun onEmpty(data: BaseResponse<BaseList<SystemMessageEntity>>?) {
                        super.onEmpty(data)
                        binding.refreshLayout.setDisableContentWhenRefresh(true)
                        refresh.finishRefresh()
                    }

                    override fun onData(
                        data: BaseResponse<BaseList<SystemMessageEntity>>,
                        list: List<SystemMessageEntity>
                    ) {
                        super.onData(data, list)
                        refresh.finishRefresh()
                        binding.refreshLayout.setDisableContentWhenRefresh(true)
                        // Index 0 puts the fetched page above the rows already shown.
                        adapter!!.addData(0, list)
                    }

                    override fun onError(data: BaseResponse<BaseList<SystemMessageEntity>>?) {
                        super.onError(data)
                        refresh.finishRefresh()
                        binding.refreshLayout.setDisableContentWhenRefresh(true)
                        SimpleToast.showShort(data.toString())
                    }
                })
            }
        }
        viewModel.listMLD.observe(this, object : SimpleListObserver<SystemMessageEntity>() {
            override fun onComplete(data: BaseResponse<BaseList<SystemMessageEntity>>?) {
                super.onComplete(data)
                binding.refreshLayout.setDisableContentWhenRefresh(true)
            }

            override fun onData(
                data: BaseResponse<BaseList<SystemMessageEntity>>,
                list: List<SystemMessageEntity>
            ) {
                super.onData(data, list)
                adapter!!.setNewData(list)
                // Scrolls to the last row after each full replacement of the list.
                binding.recyclerView.scrollToPosition(adapter!!.getData().size - 1)
            }
        })
        // The chat-friend extra is read under IChatFriendInfo's simple name and stored as-is in
        // sysInfoMLD. It is null when absent, and an extra of another Parcelable type fails the
        // cast.
        val chatFriendInfo = getIntent().getParcelableExtra<Parcelable?>(IChatFriendInfo::class.java.getSimpleName())
        viewModel.sysInfoMLD.value = chatFriendInfo as IChatFriendInfo?
    }
}
