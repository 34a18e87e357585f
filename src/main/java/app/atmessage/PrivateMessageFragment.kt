package app.atmessage

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.ActivityListBinding
import cn.dratero.basekt.ui.BaseFragment
import app.ui.adapter.BaseDataAdapter
import app.message.adapter.PrivateMessageAdapter
import cn.dratero.base.bean.IChatFriendInfo
import cn.dratero.base.entity.UserBean
import cn.dratero.base.ui.wigets.PullRefreshLayout
import cn.dratero.base.util.StatisticsUtils
import com.blankj.utilcode.util.SPUtils
import cn.dratero.forum.data.entity.PrivateMessageEntity
import cn.dratero.forum.presentation.view.message.entity.CleanChatNoticeEvent
import cn.dratero.forum.presentation.view.message.entity.NewPrivateMessageEntity
import cn.dratero.forum.presentation.view.message.entity.UpMessageNoticeEvent
import cn.dratero.forum.presentation.view.message.model.PrivateMessageViewModel
import cn.dratero.forum.presentation.view.mine.SystemMessageActivity
import cn.dratero.mine.ui.ChatActivity
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import session.UserSessionManager

class PrivateMessageFragment : BaseFragment<ActivityListBinding, PrivateMessageViewModel>() {
    override fun layoutId(): Int = R.layout.activity_list

    private var isFirstLoad: Boolean = true
    private var adapter: PrivateMessageAdapter = PrivateMessageAdapter()

    private fun handlePrivateMessages(entity: NewPrivateMessageEntity) {
        entity.data?.list?.let { items ->
            if (!viewModel.isRefresh) {
                adapter.addData(items)
                binding.refreshLayout.setLoadMore(true)
            } else {
                // A refresh rebinds the listeners, layout manager and adapter before the list is
                // replaced.
                initView()
                adapter.setNewData(items)
            }
        }
        if (binding.refreshLayout.isRefreshing) binding.refreshLayout.onRefreshComplete()
        // Runs after the load-more branch, so on the last page (page >= pageCont) load more ends
        // disabled even though it was just enabled.
        if (viewModel.page >= viewModel.pageCont) {
            binding.refreshLayout.setLoadMore(false)
        }
        // Evaluated after the update, so a null list still shows the empty view when the adapter
        // has no rows.
        setEmptyViewHidden(adapter.itemCount > 0)
    }

    /**
     * Sticky, so an event posted before this subscriber registers is still delivered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun cleanChatNoticeCount(event: CleanChatNoticeEvent) {
        adapter.data.forEachIndexed { index, _ ->
            adapter.data[index].is_new = "0"
            // Only rows currently laid out have a holder; for the rest only is_new is changed
            // here.
            val holder: RecyclerView.ViewHolder? = binding.recyclerView.findViewHolderForAdapterPosition(index)
            if (holder != null && holder is BaseDataAdapter.DataBindingViewHolder) {
                val baseViewHolder: BaseDataAdapter.DataBindingViewHolder = holder
                val newIndicator = baseViewHolder.getView<View?>(R.id.new_indicator)
                newIndicator?.let { it.visibility = View.GONE }
            }
        }
    }

    /**
     * Hides the view and sets is_new on the entity to "0".
     */
    private fun hideNewBadge(holder: BaseDataAdapter.DataBindingViewHolder?, entity: PrivateMessageEntity) {
        if("1" == entity.is_new) {
            entity.is_new = "0"
            val newIndicator = holder?.getView<View?>(R.id.new_indicator)
            newIndicator?.let { it.visibility = View.GONE }
        }
    }

    private fun initView() {
        adapter.setOnItemClickListener(object : BaseDataAdapter.OnItemClickListener {
            override fun onItemClick(holder: BaseDataAdapter.DataBindingViewHolder, position: Int) {
                val data = adapter.getItem(position)
                val entity = data as PrivateMessageEntity
                hideNewBadge(holder, entity)
                // Type "0" opens the system message screen instead of a chat.
                if ("0" == entity.type) { //与系统消息会话
                    val intent = Intent(activity, SystemMessageActivity::class.java)
                    intent.putExtra(IChatFriendInfo::class.java.simpleName, entity)
                    startActivity(intent)
                } else {
                    val intent = Intent(activity, ChatActivity::class.java)
                    intent.putExtra("isSystem", "0" == entity.type)
                    intent.putExtra(IChatFriendInfo::class.java.simpleName, entity)
                    startActivity(intent)
                }
            }
        })
        binding.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh(refreshLayout: PullRefreshLayout) {
                viewModel.getMyChatList(true)
            }
        })
        binding.refreshLayout.enableLoadMore(binding.recyclerView, object : PullRefreshLayout.OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: PullRefreshLayout) {
                viewModel.getMyChatList(false)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            StatisticsUtils.buryPoint("click_app_colg_PersonalCenter_Chat")
            viewModel.getMyChatList(true)
            // Flips to false, so the statistics point and the unconditional first load run once
            // per fragment instance.
            isFirstLoad = !isFirstLoad
        } else {
            val layoutManager = binding.recyclerView.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
            // Later resumes reload only when the first row is visible and the stored chatNotice
            // count is positive, so a user scrolled down the list is not pulled back to the top.
            if (layoutManager.findFirstVisibleItemPosition() == 0 && SPUtils.getInstance().getInt("chatNotice") > 0) {
                viewModel.getMyChatList(true)
            }
        }
        UserSessionManager.getInstance().loadCurrentUser()?.subscribe(object : SingleObserver<UserBean> {
            override fun onSubscribe(d: Disposable) {}

            override fun onError(e: Throwable) {
                // With no current user, the empty view is shown.
                setEmptyViewHidden(false)
            }

            override fun onSuccess(t: UserBean) {
                val userId = t.userId()
                if (userId != null) {
                    // Same user as the last stored id reloads only when the list is empty; a
                    // different user always reloads, so one account's chats are never kept for
                    // another. A null id neither reloads nor updates the stored id.
                    if (userId == SPUtils.getInstance().getString("user_id_Private_Message")) {
                        if (adapter.itemCount == 0) {
                            viewModel.getMyChatList(true)
                        }
                    } else {
                        viewModel.getMyChatList(true)
                    }
                    SPUtils.getInstance().put("user_id_Private_Message", userId)
                }
            }
        })

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backImage.setImageResource(R.drawable.ic_back)
        initView()

        // 消息监听
        observeMessages()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun upMessageNotice(event: UpMessageNoticeEvent) {
        if (SPUtils.getInstance().getInt("chatNotice") > 0) {
            // Scrolling to the top first also satisfies the first-visible-row check made on the
            // next resume.
            binding.recyclerView.scrollToPosition(0)
            viewModel.getMyChatList(true)
        }
    }

    private fun setEmptyViewHidden(hasData: Boolean) {
        binding.emptyLayout.visibility = if (hasData) View.GONE else View.VISIBLE
    }

    /**
     * 观察消息数据变化
     */
    private fun observeMessages() {
        viewModel.result.observe(viewLifecycleOwner) { result ->
            handlePrivateMessages(result)
        }
    }

    companion object {
        fun newInstance(): PrivateMessageFragment {
            return PrivateMessageFragment()
        }
    }
}
