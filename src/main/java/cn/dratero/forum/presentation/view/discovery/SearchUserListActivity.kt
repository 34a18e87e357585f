/*
 * Shows the users found for a keyword passed in the starting intent, with pull-to-refresh, paged
 * loading and follow toggling. The adapter is built in beforeCreate, so it exists before onCreate
 * wires the refresh layout, observers and first search to the view model. Refresh results replace
 * the adapter data, while each load-more result is appended through its own observer. Follow
 * changes arrive as a map keyed by uid, are written into the loaded users, and then the view
 * model's map is cleared.
 */
package cn.dratero.forum.presentation.view.discovery

import android.content.Intent
import android.os.Bundle

import cn.dratero.base.constant.MtaConstant
import cn.dratero.base.entity.UserBean
import cn.dratero.base.http.BaseResponse
import cn.dratero.base.util.StatisticsUtils
import cn.dratero.basekt.androidx.lifecycle.SimpleObserver
import cn.dratero.basekt.ui.MVVMQuickAdapter
import cn.dratero.forum.R
import cn.dratero.forum.data.entity.SearchListEntity
import cn.dratero.forum.data.entity.UserEntity
import cn.dratero.forum.presentation.view.BaseVMVCActivity
import cn.dratero.forum.presentation.view.FollowView
import cn.dratero.forum.presentation.view.community.OthersActivity
import cn.dratero.forum.presentation.viewmodel.discovery.SearchViewModel

import com.chad.library.adapter.base.BaseViewHolder

import app.databinding.SearchUserListBinding

import follow.FollowHelper

class SearchUserListActivity : BaseVMVCActivity<SearchUserListBinding, SearchViewModel>() {

    lateinit var userEntityAdapter: MVVMQuickAdapter<UserEntity, BaseViewHolder>

    override fun beforeCreate(savedInstanceState: Bundle?) {
        super.beforeCreate(savedInstanceState)
        // Only the follow view is registered for child clicks, so the listener below handles taps
        // on that id.
        userEntityAdapter = SearchUserAdapter(arrayOf(R.id.civ_follow))
        userEntityAdapter.setOnItemChildClickListener { adapter, view, position ->
            (userEntityAdapter.getItem(position) as UserEntity?).also {
                if (view.id == R.id.civ_follow) {
                    // A status of "0" is logged as a follow tap and any other value as an
                    // unfollow. Both carry the same source value, and the toggle then receives the
                    // current status.
                    if (it?.follow_status == "0") {
                        StatisticsUtils.buryPoint(
                                "click_app_colg_FollowBtn",
                                mapOf(MtaConstant.EventKey.SOURCE to "5")
                        )
                    } else {
                        StatisticsUtils.buryPoint(
                                "click_app_colg_UnfollowBtn",
                                mapOf(MtaConstant.EventKey.SOURCE to "5")
                        )
                    }

                    FollowHelper().toggleFollow(it?.uid, it?.follow_status)
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.search_user_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A pull reruns the search with the keyword the view model already holds.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.search()
        }

        viewModel.searchListMLD.observe(this, object : SimpleObserver<SearchListEntity>() {
            override fun onSuccess(t: BaseResponse<SearchListEntity>) {
                super.onSuccess(t)
                // A null data or user list leaves the current rows in place.
                t.data?.user_list?.also {
                    userEntityAdapter.setNewData(it)
                }
            }

            override fun onChanged(response: BaseResponse<SearchListEntity>?) {
                super.onChanged(response)
                // Runs on every emission, success or not, so the refresh indicator is ended either
                // way.
                binding.refreshLayout.finishRefresh()
            }
        })

        // Opens the profile screen with a UserBean holding only uid and username, stored under the
        // class's simple name as the extra key.
        userEntityAdapter.setOnItemClickListener { adapter, view, position ->
            (userEntityAdapter.getItem(position) as UserEntity?).also {
                val user = UserBean()
                user.uid = it?.uid
                user.username = it?.username
                val intent = Intent(this, OthersActivity::class.java)
                intent.putExtra(UserBean::class.java.simpleName, user)
                startActivity(intent)
            }
        }

        userEntityAdapter.setOnLoadMoreListener({
            // Each load-more request observes the LiveData returned for that request.
            viewModel.moreSearch().observe(this, object : SimpleObserver<SearchListEntity>() {
                override fun onChanged(response: BaseResponse<SearchListEntity>?) {
                    // A null or empty user list ends paging, and a non-empty list is appended and
                    // paging goes on. A null or unsuccessful response marks the load as failed.
                    if (response != null && response.isBusinessSuccess) {
                        if (response.data?.user_list == null) {
                            userEntityAdapter.loadMoreEnd()
                        } else if (response.data?.user_list.isNullOrEmpty()) {
                            userEntityAdapter.loadMoreEnd()
                        } else {
                            response.data?.user_list?.also {
                                userEntityAdapter.addData(it)
                                userEntityAdapter.loadMoreComplete()
                            }
                        }
                    } else {
                        userEntityAdapter.loadMoreFail()
                    }
                }
            })

        }, binding.recyclerView)

        // The keyword is stored before the first search, and a missing extra becomes an empty
        // string.
        viewModel.keywordMLD.value = intent.getStringExtra("key") ?: ""
        viewModel.search()

        // Writes the status of each matching uid into the loaded users as text, redraws the whole
        // list, then empties followStatusMap.
        viewModel.followEvent.observe(this) {
            val data = userEntityAdapter.data
            for (user in data) {
                if (it.containsKey(user.uid)) {
                    user.follow_status = "${it[user.uid]}"
                }
            }
            userEntityAdapter.notifyDataSetChanged()
            viewModel.followStatusMap.clear()
        }
    }

    class SearchUserAdapter(childClickViewIds: Array<Int>) :
            MVVMQuickAdapter<UserEntity, BaseViewHolder>(R.layout.search_user_item, 10, childClickViewIds) {

        override fun convert(helper: BaseViewHolder, item: UserEntity) {
            super.convert(helper, item)
            // Sets the follow view from followStatus, and rows without that view are left
            // unchanged.
            helper.getView<FollowView>(R.id.civ_follow)?.apply {
                setStatus(item.followStatus)
            }
        }
    }
}
