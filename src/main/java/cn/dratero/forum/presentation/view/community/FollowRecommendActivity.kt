/*
 * Shows a paged list of recommended users to follow, using an adapter that lives on the ViewModel.
 * The activity observes result to fill or extend that adapter, and followEvent to patch follow
 * states in place. The first request starts right after the result observer is attached.
 */
package cn.dratero.forum.presentation.view.community

import android.os.Bundle
import android.view.View
import cn.dratero.base.http.BaseResponse
import cn.dratero.forum.R
import cn.dratero.forum.data.entity.RecommendFollowEntity
import cn.dratero.forum.presentation.view.BaseVMVCActivity
import cn.dratero.forum.presentation.viewmodel.community.FollowRecommendViewModel
import app.databinding.FragmentFollowRecommendBinding
import app.community.view.PlaceholderViews

/**
 * 关注推荐列表
 */
class FollowRecommendActivity : BaseVMVCActivity<FragmentFollowRecommendBinding, FollowRecommendViewModel>() {

    override fun layoutId(): Int = R.layout.fragment_follow_recommend

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.recommendFollowAdapter.setEmptyView(PlaceholderViews.createLoadingView(this))
        viewModel.result.observe(this) {
            onRecommendResult(it)
        }
        viewModel.getRecommendFollowList()
        viewModel.followEvent.observe(this) {
            onFollowStatusChanged(it)
        }
    }

    /**
     * For each shown user whose uid is a key in the map, copies the new status onto the item,
     * redraws the whole list, then empties the ViewModel's followStatusMap.
     */
    private fun onFollowStatusChanged(map: HashMap<String, String>) {
        viewModel.recommendFollowAdapter.data.forEach {
            if (map.containsKey(it.uid)) {
                it.follow_status = map[it.uid].toString()
            }
        }
        viewModel.recommendFollowAdapter.notifyDataSetChanged()
        viewModel.followStatusMap.clear()
    }

    private fun onRecommendResult(it: BaseResponse<RecommendFollowEntity>?) {
        // A null or non-business-success response marks load-more as failed and leaves the current
        // rows untouched.
        if (it == null || !it.isBusinessSuccess()) {
            viewModel.recommendFollowAdapter.loadMoreFail()
            return
        }
        val data: RecommendFollowEntity? = it.data
        data?.apply {
            viewModel.page = page_info.page
            viewModel.page_count = page_info.page_count
            // Page 1 replaces the rows and later pages append them, and reaching page_count ends
            // paging. For example, page 1 of 3 sets the data and completes, while page 3 of 3
            // appends and ends.
            if (viewModel.page == viewModel.page_count) {
                if (viewModel.page == 1) {
                    viewModel.recommendFollowAdapter.setNewData(list)
                } else {
                    viewModel.recommendFollowAdapter.addData(list)
                }
                viewModel.recommendFollowAdapter.loadMoreEnd()
            } else {
                if (viewModel.page == 1) {
                    viewModel.recommendFollowAdapter.setNewData(list)
                } else {
                    viewModel.recommendFollowAdapter.addData(list)
                }
                viewModel.recommendFollowAdapter.loadMoreComplete()
            }
        }
    }

    fun close(view: View) {
        finish()
    }
}
