/*
 * Lists private-message conversations in a refreshable list fragment, with a custom empty view and
 * a row click handler attached once the view exists. A tap marks the row as read locally and
 * redraws it. It then opens SystemMessageActivity for type "0" rows, or ChatActivity for any other
 * type, passing the row as the chat-friend extra. onResume logs a statistics event on every resume
 * except the first.
 */
package app.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import app.databinding.PrivateMessageListBinding
import app.image.BaseRefreshListFragment
import cn.dratero.base.bean.IChatFriendInfo
import cn.dratero.base.util.StatisticsUtils
import cn.dratero.basekt.ui.MVVMQuickAdapter
import cn.dratero.forum.data.entity.PrivateMessageEntity
import cn.dratero.forum.presentation.view.mine.SystemMessageActivity
import cn.dratero.forum.presentation.viewmodel.mine.PrivateMessageListViewModel
import cn.dratero.mine.ui.ChatActivity

class PrivateMessageListFragment :
    BaseRefreshListFragment<PrivateMessageListBinding, PrivateMessageListViewModel, PrivateMessageEntity>() {

    companion object {
        private fun onMessageClick(
            fragment: PrivateMessageListFragment,
            adapter: BaseQuickAdapter<*, *>?,
            view: View?,
            position: Int
        ) {
            // Uses the fragment's own adapter rather than the adapter argument. is_new is set to
            // "0" only on the local item, and notifyItemChanged rebinds that row so its unread
            // state redraws.
            val item = fragment.adapter.getItem(position)
            item?.is_new = "0"
            fragment.adapter.notifyItemChanged(position)
            if ("0" == item?.type) {
                val intent = Intent(fragment.activity, SystemMessageActivity::class.java)
                intent.putExtra(IChatFriendInfo::class.java.simpleName, item)
                fragment.startActivity(intent)
            } else {
                val intent = Intent(fragment.activity, ChatActivity::class.java)
                // This branch is reached only when type is not "0", so isSystem is always passed
                // as false here.
                intent.putExtra("isSystem", "0" == item?.type)
                intent.putExtra(IChatFriendInfo::class.java.simpleName, item)
                fragment.startActivity(intent)
            }
        }
    }

    /**
     * Stays true until the first onResume, so the initial display is not logged; each later resume
     * fires the event.
     */
    private var firstResume: Boolean = true

    override fun layoutId() = R.layout.private_message_list

    override fun getRecyclerView() = binding.messageList

    override fun getRefreshLayout() = binding.refreshLayout


    override fun createAdapter(): BaseQuickAdapter<PrivateMessageEntity, BaseViewHolder> {
        return MVVMQuickAdapter(R.layout.private_msg_item, BR.bean)
    }

    override fun getEmptyView(): View? {
        // Inflated with no parent. The image is swapped only if the layout contains
        // empty_view_image.
        val emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.public_empty_list, null);
        emptyView.findViewById<ImageView>(R.id.empty_view_image)?.setImageResource(R.drawable.mine_empty_round_girl)
        return emptyView
    }

    override fun onResume() {
        super.onResume()
        if (!firstResume) {
            StatisticsUtils.buryPoint("click_app_colg_PersonalCenter_Chat")
        }
        firstResume = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setOnItemClickListener { adapter, view, position ->
            onMessageClick(this@PrivateMessageListFragment, adapter, view, position)
        }
    }

}
