/*
 * The replies list pages through replies to the user's threads and posts, with the same unread
 * marking, refresh, load-more and notice clearing as the likes list, but driven by the postNotice
 * counter. A reply button first shows the shield dialog. After it succeeds, the speech
 * certification dialog either opens the reply screen, offers activation, or sends the user to a
 * web page to answer. Other child views open the thread, the post, the author's profile or a
 * dialog built from the row's pid, tid and comment flag.
 */
package app.atmessage

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.databinding.ActivityListBinding
import app.dialog.RejectMessageDialog
import app.dialog2.ShieldDialog
import app.message.adapter.NewReplyMyAdapter
import app.model.NoticeCountEvent
import app.ui.adapter.BaseDataAdapter
import cn.dratero.base.entity.NewThreadInfo
import cn.dratero.base.entity.ThreadInfo
import cn.dratero.base.entity.UserBean
import cn.dratero.base.ui.wigets.PullRefreshLayout
import cn.dratero.base.util.StatisticsUtils
import cn.dratero.basekt.ui.BaseFragment
import cn.dratero.community.view.WebViewActivity
import cn.dratero.community.view.viewthread.ReplyThreadActivity
import cn.dratero.community.view.viewthread.ViewThreadActivity
import cn.dratero.forum.presentation.view.community.OthersActivity
import cn.dratero.forum.presentation.view.message.entity.CleanPostNoticeEvent
import cn.dratero.forum.presentation.view.message.entity.NewReplyMyEntity
import cn.dratero.forum.presentation.view.message.entity.NewReplyMyListEntity
import cn.dratero.forum.presentation.view.message.entity.UpMessageNoticeEvent
import cn.dratero.forum.presentation.view.message.entity.UpTabNoticeEvent
import cn.dratero.forum.presentation.view.message.model.ReplyMyViewModel
import com.blankj.utilcode.util.SPUtils
import community.dialog.ActivationDialog
import community.dialog.SpeechCertificationDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Replies to my threads and posts: the newest postNotice rows are marked new; leaving the tab
 * marks them read. A row can be answered (after the shield and speech checks) or its notices ignored.
 */
class ReplyMyFragment : BaseFragment<ActivityListBinding, ReplyMyViewModel>() {

    /**
     * This flag lets the first onResume run the initial load; later resumes reload only when the
     * list is at its top and unread replies are stored.
     */
    private var isFirstResume = true
    private val adapter = NewReplyMyAdapter()

    override fun layoutId(): Int = R.layout.activity_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        viewModel.removeNotice.observe(viewLifecycleOwner, Observer { t ->
            if (t.isBusinessSuccess()) clearPostNotice()
        })
        viewModel.result.observe(viewLifecycleOwner, Observer<NewReplyMyEntity> { entity ->
            entity.data?.list?.let { list ->
                val number = entity.data.postNotice?.notice_count ?: 0
                if (viewModel.isRefresh) {
                    // Rows before notice_count are marked unread. A count of 2 on a 20-row page
                    // marks rows 0 and 1.
                    list.forEachIndexed { index, item -> if (index < number) item.is_new = "1" }
                    adapter.setNewData(list)
                } else {
                    // left is taken before addData. Example: notice_count 23 with 20 rows shown
                    // marks the first 3 appended rows; a negative left marks none.
                    val left = number - adapter.itemCount
                    list.forEachIndexed { index, item -> if (index < left) item.is_new = "1" }
                    adapter.addData(list)
                    // Load-more is re-enabled here and then switched off by the check below on the
                    // last page, so the order of these lines matters.
                    binding.refreshLayout.setLoadMore(true)
                }
            }
            if (binding.refreshLayout.isRefreshing) binding.refreshLayout.onRefreshComplete()
            if (viewModel.page >= viewModel.pageCont) binding.refreshLayout.setLoadMore(false)
            // This also runs when the response has no list, so the empty layout appears if nothing
            // has been loaded.
            binding.emptyLayout.visibility = if (adapter.itemCount > 0) View.GONE else View.VISIBLE
        })
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            StatisticsUtils.buryPoint("click_app_colg_PersonalCenter_ReplyTo")
            viewModel.getReplyMyList(true)
            isFirstResume = false
        } else if ((binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0
                && SPUtils.getInstance().getInt("postNotice") > 0) {
            // A list scrolled away from the top keeps its rows on later resumes.
            viewModel.getReplyMyList(true)
        }
    }

    override fun onPause() {
        super.onPause()
        // "3" is the notice type sent for replies. The request is skipped when no unread replies
        // are stored, and success comes back through the removeNotice observer.
        if (SPUtils.getInstance().getInt("postNotice") > 0) viewModel.removeNotice("3")
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun cleanPostNoticeCount(event: CleanPostNoticeEvent) {
        // Only the unread flags are reset, and every row is then redrawn.
        adapter.data.forEach { it.is_new = "0" }
        adapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun upMessageNotice(event: UpMessageNoticeEvent) {
        if (SPUtils.getInstance().getInt("postNotice") > 0) {
            // The list jumps to the top before reloading, so the new unread rows are visible.
            binding.recyclerView.scrollToPosition(0)
            viewModel.getReplyMyList(true)
        }
    }

    // Takes the reply notices off the total notice count and tells the tabs and the list to update.
    private fun clearPostNotice() {
        val noticeCount = SPUtils.getInstance().getInt("notice_count")
        val postNotice = SPUtils.getInstance().getInt("postNotice")
        // The total must be lowered before postNotice is zeroed. Example: notice_count 9 and
        // postNotice 4 leave 5.
        SPUtils.getInstance().put("notice_count", noticeCount - postNotice)
        SPUtils.getInstance().put("postNotice", 0)
        EventBus.getDefault().post(NoticeCountEvent())
        EventBus.getDefault().post(UpTabNoticeEvent())
        EventBus.getDefault().post(CleanPostNoticeEvent())
    }

    private fun openThread(url: String?) {
        startActivity(Intent(activity, ViewThreadActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // The thread info goes under the ThreadInfo simple class name. SINGLE_TOP avoids
            // stacking a second ViewThreadActivity on top of an existing one.
            putExtra(ThreadInfo::class.java.simpleName, NewThreadInfo(url))
        })
    }

    private fun reply(item: NewReplyMyListEntity) {
        StatisticsUtils.buryPoint("click_app_colg_PersonalCenter_ReplyBtn")
        // The method stops when the fragment is no longer attached. The captured activity is then
        // reused by every nested dialog callback below, even after later lifecycle changes.
        val activity = activity ?: return
        // The shield dialog gets the thread author id and the row author id. The speech check runs
        // only from its success callback, so a failed shield check shows neither dialog.
        ShieldDialog.create()
                .setPostId(item.thread_authorid.toString())
                .setShieldTarget(item.authorid.toString())
                .setListener(object : ShieldDialog.SuccessListener {
                    override fun onSuccess() {
                        SpeechCertificationDialog.newInstance()
                                .setFid(item.fid)
                                .setListener(object : SpeechCertificationDialog.Listener {
                                    // A passed check opens the reply screen directly.
                                    override fun onPassed(dialog: SpeechCertificationDialog) = openReply(item)

                                    override fun onActivation(dialog: SpeechCertificationDialog) {
                                        // This branch asks for activation first; the reply opens
                                        // only when the user confirms.
                                        ActivationDialog.newInstance()
                                                .setListener(object : ActivationDialog.Listener {
                                                    override fun onConfirm(dialog: ActivationDialog) = openReply(item)
                                                }).showDialog(activity.supportFragmentManager)
                                    }

                                    override fun onAnswer(dialog: SpeechCertificationDialog, url: String) {
                                        // The answer page opens in the in-app web view, with
                                        // noBrowser set to true.
                                        activity.startActivity(Intent(activity, WebViewActivity::class.java).apply {
                                            putExtra("noBrowser", true)
                                            putExtra("url", url)
                                        })
                                    }
                                })
                                .showDialog(activity.supportFragmentManager)
                    }
                })
                .showIn(activity.supportFragmentManager)
    }

    private fun openReply(item: NewReplyMyListEntity) {
        startActivity(Intent(activity, ReplyThreadActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // The reply screen gets the pid to reply to, plus thread info built from both the
            // row's url and its tid.
            putExtra("pid", item.pid)
            putExtra(ThreadInfo::class.java.simpleName, NewThreadInfo(item.url, item.tid))
        })
    }

    private fun initView() {
        adapter.setOnItemClickListener(object : BaseDataAdapter.OnItemClickListener {
            override fun onItemClick(holder: BaseDataAdapter.DataBindingViewHolder, position: Int) {
                // A row tap opens the message url. The fab opens the post url and ry_my_thread
                // opens the row's url.
                openThread((adapter.getItem(position) as NewReplyMyListEntity).messageUrl)
            }
        })
        adapter.setOnTextListener(object : NewReplyMyAdapter.OnTextClickListener {
            override fun onTextClick(holder: BaseDataAdapter.DataBindingViewHolder?, position: Int, item: NewReplyMyListEntity?) {
                openThread(item?.messageUrl)
            }
        })
        adapter.setOnItemChildClickListener(object : BaseDataAdapter.OnItemChildClickListener {
            override fun onItemChildClick(view: View, holder: BaseDataAdapter.DataBindingViewHolder, position: Int) {
                val item = adapter.getItem(position) as NewReplyMyListEntity
                when (view.id) {
                    R.id.layout_favorite -> startActivity(Intent(activity, OthersActivity::class.java).apply {
                        putExtra(UserBean::class.java.simpleName, UserBean().apply {
                            uid = item.authorid
                            username = item.author
                        })
                    })
                    // This is the reply button, which runs the shield and speech checks in
                    // reply().
                    R.id.img_private_message -> reply(item)
                    R.id.fab -> openThread(item.postUrl)
                    R.id.ry_my_thread -> openThread(item.url)
                    R.id.avatar -> activity?.let {
                        // The dialog is shown only when an activity is attached; it carries the
                        // row's pid, tid and is_comment_sys flag. Child ids not listed in this
                        // when do nothing.
                        RejectMessageDialog.create2().setPid(item.pid).setTid(item.tid)
                                .setIsCommentSys(item.is_comment_sys).showIn(it.supportFragmentManager)
                    }
                }
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh(layout: PullRefreshLayout) {
                viewModel.getReplyMyList(true)
            }
        })
        // Load-more asks for the next page, and the observer appends it with unread marks from the
        // remaining count.
        binding.refreshLayout.enableLoadMore(binding.recyclerView, object : PullRefreshLayout.OnLoadMoreListener {
            override fun onLoadMore(layout: PullRefreshLayout) {
                viewModel.getReplyMyList(false)
            }
        })
    }

    companion object {
        fun newInstance(): ReplyMyFragment = ReplyMyFragment()
    }
}
