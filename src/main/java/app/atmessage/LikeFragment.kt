/*
 * The likes list pages through likes the user received and marks the newest rows as unread using
 * the notice count returned with each page. The view model's result LiveData drives the list: a
 * refresh replaces the rows and a load-more appends them. Loading starts on the first onResume,
 * not in onViewCreated. Leaving the tab asks the server to clear like notices. On success, the
 * stored counters drop and three EventBus events update the total count, the tab badges and this
 * list's unread marks.
 */
package app.atmessage

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.databinding.ActivityListBinding
import app.message.adapter.NewLikeAdapter
import app.model.NoticeCountEvent
import app.ui.adapter.BaseDataAdapter
import cn.dratero.base.entity.NewThreadInfo
import cn.dratero.base.entity.ThreadInfo
import cn.dratero.base.entity.UserBean
import cn.dratero.base.ui.wigets.PullRefreshLayout
import cn.dratero.base.util.StatisticsUtils
import cn.dratero.basekt.ui.BaseFragment
import cn.dratero.community.view.viewthread.ViewThreadActivity
import cn.dratero.forum.presentation.view.community.OthersActivity
import cn.dratero.forum.presentation.view.message.entity.CleanLikesNoticeEvent
import cn.dratero.forum.presentation.view.message.entity.NewLikeEntity
import cn.dratero.forum.presentation.view.message.entity.NewLikeListEntity
import cn.dratero.forum.presentation.view.message.entity.UpMessageNoticeEvent
import cn.dratero.forum.presentation.view.message.entity.UpTabNoticeEvent
import cn.dratero.forum.presentation.view.message.model.LikeViewModel
import com.blankj.utilcode.util.SPUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Likes I got: the newest likesNotice rows are marked new; leaving the tab marks them read.
 */
class LikeFragment : BaseFragment<ActivityListBinding, LikeViewModel>() {

    /**
     * This flag lets the first onResume do the initial load; later resumes refresh only under the
     * condition in onResume.
     */
    private var isFirstResume = true
    private val adapter = NewLikeAdapter()

    override fun layoutId(): Int = R.layout.activity_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        viewModel.removeNotice.observe(viewLifecycleOwner, Observer { t ->
            if (t.isBusinessSuccess()) clearLikesNotice()
        })
        viewModel.result.observe(viewLifecycleOwner, Observer<NewLikeEntity> { entity ->
            entity.data?.list?.let { list ->
                val number = entity.data.likesNotice?.notice_count ?: 0
                if (viewModel.isRefresh) {
                    // Rows at index 0 up to notice_count are marked unread. With a count of 3 and
                    // 20 rows, rows 0 to 2 get is_new "1".
                    list.forEachIndexed { index, item -> if (index < number) item.is_new = "1" }
                    adapter.setNewData(list)
                } else {
                    // left is the part of the unread count not covered by rows already shown, and
                    // it is taken before addData. Example: notice_count 25 with 20 rows shown
                    // gives left 5, so the first 5 appended rows are marked. With 30 rows shown,
                    // left is -5 and no row is marked.
                    val left = number - adapter.itemCount
                    list.forEachIndexed { index, item -> if (index < left) item.is_new = "1" }
                    adapter.addData(list)
                    // Load-more is re-enabled after each appended page. The page check below then
                    // turns it off once the last page has arrived, so these two lines must stay in
                    // this order.
                    binding.refreshLayout.setLoadMore(true)
                }
            }
            if (binding.refreshLayout.isRefreshing) binding.refreshLayout.onRefreshComplete()
            if (viewModel.page >= viewModel.pageCont) binding.refreshLayout.setLoadMore(false)
            // This also runs when the response has no list, so a failed or empty first load shows
            // the empty layout.
            binding.emptyLayout.visibility = if (adapter.itemCount > 0) View.GONE else View.VISIBLE
        })
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            StatisticsUtils.buryPoint("click_app_colg_PersonalCenter_Likes")
            viewModel.getLikesMeList(true)
            isFirstResume = false
        } else if ((binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0
                && SPUtils.getInstance().getInt("likesNotice") > 0) {
            // Later resumes refetch only when the list is at its top and unread likes are stored;
            // a list scrolled down keeps its rows.
            viewModel.getLikesMeList(true)
        }
    }

    override fun onPause() {
        super.onPause()
        // "1" is the notice type sent for likes; the reply list sends "3". Checking the stored
        // count first skips the request when nothing is unread. The outcome arrives through the
        // removeNotice observer.
        if (SPUtils.getInstance().getInt("likesNotice") > 0) viewModel.removeNotice("1")
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun cleanLikesNoticeCount(event: CleanLikesNoticeEvent) {
        // Only the is_new flags change here, so rows stay in place and notifyDataSetChanged
        // redraws each of them.
        adapter.data.forEach { it.is_new = "0" }
        adapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun upMessageNotice(event: UpMessageNoticeEvent) {
        if (SPUtils.getInstance().getInt("likesNotice") > 0) {
            // The list jumps to the top before the refresh, so the newly marked rows are in view.
            binding.recyclerView.scrollToPosition(0)
            viewModel.getLikesMeList(true)
        }
    }

    // Takes the like notices off the total notice count and tells the tabs and the list to update.
    private fun clearLikesNotice() {
        val noticeCount = SPUtils.getInstance().getInt("notice_count")
        val likesNotice = SPUtils.getInstance().getInt("likesNotice")
        // The total is lowered by the like count before that count is zeroed; swapping these two
        // puts would subtract 0. Example: notice_count 12 and likesNotice 5 leave 7.
        SPUtils.getInstance().put("notice_count", noticeCount - likesNotice)
        SPUtils.getInstance().put("likesNotice", 0)
        EventBus.getDefault().post(NoticeCountEvent())
        EventBus.getDefault().post(UpTabNoticeEvent())
        EventBus.getDefault().post(CleanLikesNoticeEvent())
    }

    private fun openThread(url: String?) {
        startActivity(Intent(activity, ViewThreadActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // The thread info is passed under the ThreadInfo simple class name. SINGLE_TOP avoids
            // a second ViewThreadActivity when one is already on top.
            putExtra(ThreadInfo::class.java.simpleName, NewThreadInfo(url))
        })
    }

    private fun initView() {
        adapter.setOnItemClickListener(object : BaseDataAdapter.OnItemClickListener {
            override fun onItemClick(holder: BaseDataAdapter.DataBindingViewHolder, position: Int) {
                // A row tap and a tap on the row text both open the post url; child views pick
                // their target by id below.
                openThread((adapter.getItem(position) as NewLikeListEntity).getPostUrl())
            }
        })
        adapter.setOnTextListener(object : NewLikeAdapter.OnTextClickListener {
            override fun onTextClick(holder: BaseDataAdapter.DataBindingViewHolder?, position: Int, item: NewLikeListEntity?) {
                openThread(item?.getPostUrl())
            }
        })
        adapter.setOnItemChildClickListener(object : BaseDataAdapter.OnItemChildClickListener {
            override fun onItemChildClick(view: View, holder: BaseDataAdapter.DataBindingViewHolder, position: Int) {
                val item = adapter.getItem(position) as NewLikeListEntity
                when (view.id) {
                    // This opens the author's profile, built from the row's author id and name.
                    R.id.layout_favorite -> startActivity(Intent(activity, OthersActivity::class.java).apply {
                        putExtra(UserBean::class.java.simpleName, UserBean().apply {
                            uid = item.authorid
                            username = item.author
                        })
                    })
                    // Any child id not listed here falls to the else branch and opens the message
                    // url instead.
                    R.id.fab -> openThread(item.getPostUrl())
                    else -> openThread(item.getMessageUrl())
                }
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh(layout: PullRefreshLayout) {
                viewModel.getLikesMeList(true)
            }
        })
        binding.refreshLayout.enableLoadMore(binding.recyclerView, object : PullRefreshLayout.OnLoadMoreListener {
            override fun onLoadMore(layout: PullRefreshLayout) {
                // false asks the view model for the next page, and the result observer appends it.
                viewModel.getLikesMeList(false)
            }
        })
    }

    companion object {
        fun newInstance(): LikeFragment = LikeFragment()
    }
}
