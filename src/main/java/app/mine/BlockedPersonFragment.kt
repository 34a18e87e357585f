/*
 * Shows the blocked-user list in a refreshable list fragment and lets the user unblock someone or
 * open their profile. createAdapter builds the row adapter and sends child-view clicks to
 * onPersonChildClick. That method either asks the view model to unblock the row's uid or starts
 * OthersActivity with that user. A row is removed only after the unblock request reports success,
 * so a failed request leaves the list unchanged.
 */
package app.mine

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import app.community.view.PlaceholderViews
import app.databinding.RefreshListBinding2
import app.image.BaseRefreshListFragment
import cn.dratero.base.entity.UserBean
import cn.dratero.base.http.BaseResponse
import cn.dratero.base.util.StatisticsUtils
import cn.dratero.basekt.androidx.lifecycle.SimpleObserver
import cn.dratero.basekt.ui.MVVMQuickAdapter
import cn.dratero.forum.data.entity.PersonBlockedEntity
import cn.dratero.forum.presentation.view.community.OthersActivity
import cn.dratero.forum.presentation.viewmodel.mine.BlockedPersonViewModel

class BlockedPersonFragment : BaseRefreshListFragment<RefreshListBinding2, BlockedPersonViewModel, PersonBlockedEntity>() {

    companion object {
        fun newInstance() = BlockedPersonFragment()

        private fun onPersonChildClick(
            adapter: MVVMQuickAdapter<PersonBlockedEntity, BaseViewHolder>,
            fragment: BlockedPersonFragment,
            itemAdapter: BaseQuickAdapter<*, *>?,
            view: View,
            position: Int
        ) {
            // Read at click time and may be null. A null item makes unblock do nothing, and the
            // profile then opens with an empty uid and username.
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.unblock_btn -> {
                    StatisticsUtils.buryPoint("click_app_colg_Setup_BlockList_UnBlockBtn")
                    item?.uid?.let {
                        fragment.viewModel.unblock(it)
                            .observe(fragment, object : SimpleObserver<Any>() {
                                override fun onSuccess(t: BaseResponse<Any>) {
                                    super.onSuccess(t)
                                    // The last data item is about to be removed, so show the empty view
                                    if (adapter.getItemCount() - adapter.headerLayoutCount - adapter.footerLayoutCount - adapter.loadMoreViewCount - 1 == 0) {
                                        // The count drops headers, footers and the load-more view,
                                        // so the test holds when exactly one data row is left. For
                                        // example, 5 items in all with 1 header, 0 footers and 1
                                        // load-more view gives 5 - 1 - 0 - 1 - 1 = 2, so the view
                                        // is not shown.
                                        adapter.setEmptyView(PlaceholderViews.createLoadingView(fragment.requireContext()))
                                    }
                                    // Looks up the row's current position once the unblock
                                    // request succeeds.
                                    val index = adapter.data.indexOfFirst { row -> row === item }
                                    // The click position may be stale by now if other rows were
                                    // removed meanwhile, so the row is found again by reference. A
                                    // result of -1 means it is no longer in the list, and nothing
                                    // is removed.
                                    if (index >= 0) {
                                        adapter.remove(index)
                                    }
                                }
                            })
                    }
                }
                else -> {
                    // Any child other than unblock_btn, such as profile_avatar, opens the profile.
                    // The UserBean travels under a key equal to its simple class name.
                    val user = UserBean().also {
                        it.uid = item?.uid ?: ""
                        it.username = item?.username ?: ""
                    }
                    val intent = Intent(fragment.activity, OthersActivity::class.java)
                    intent.putExtra(UserBean::class.java.simpleName, user)
                    fragment.startActivity(intent)
                }
            }
        }
    }


    override fun createAdapter(): BaseQuickAdapter<PersonBlockedEntity, BaseViewHolder> {
        val adapter = MVVMQuickAdapter<PersonBlockedEntity, BaseViewHolder>(
            R.layout.blocked_person_item,
            BR.item,
            arrayOf(R.id.unblock_btn, R.id.profile_avatar)
        )
        adapter.setOnItemChildClickListener { itemAdapter, view, position ->
            onPersonChildClick(adapter, this@BlockedPersonFragment, itemAdapter, view, position)
        }
        return adapter
    }

    override fun getRecyclerView() = binding.itemList

    override fun getRefreshLayout() = binding.refreshLayout

    override fun layoutId() = R.layout.refresh_list
}
