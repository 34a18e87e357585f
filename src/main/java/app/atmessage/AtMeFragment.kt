package app.atmessage

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.databinding.ActivityListBinding
import app.dialog2.ShieldDialog
import cn.dratero.basekt.ui.BaseFragment
import app.image.ImageSaver
import app.ui.adapter.BaseDataAdapter
import app.message.adapter.NewAtMyListAdapter
import app.model.NoticeCountEvent
import cn.dratero.base.entity.NewThreadInfo
import cn.dratero.base.entity.ThreadInfo
import cn.dratero.base.entity.UserBean
import cn.dratero.base.ui.wigets.PullRefreshLayout
import cn.dratero.base.util.StatisticsUtils
import com.blankj.utilcode.util.SPUtils
import cn.dratero.community.view.WebViewActivity
import cn.dratero.community.view.viewthread.ReplyThreadActivity
import cn.dratero.community.view.viewthread.ViewThreadActivity
import cn.dratero.forum.presentation.view.community.OthersActivity
import cn.dratero.forum.presentation.view.message.entity.CleanAtNoticeEvent
import cn.dratero.forum.presentation.view.message.entity.MessagePostImage
import cn.dratero.forum.presentation.view.message.entity.NewAtMyEntity
import cn.dratero.forum.presentation.view.message.entity.NewAtMyListEntity
import cn.dratero.forum.presentation.view.message.entity.UpMessageNoticeEvent
import cn.dratero.forum.presentation.view.message.entity.UpTabNoticeEvent
import cn.dratero.forum.presentation.view.message.model.AtMyViewModel
import community.dialog.ActivationDialog
import community.dialog.SpeechCertificationDialog
import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import session.UserSessionManager

class AtMeFragment : BaseFragment<ActivityListBinding, AtMyViewModel>() {

    private var isFirstResume = true
    private val adapter = NewAtMyListAdapter()

    override fun layoutId(): Int {
        return R.layout.activity_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding.backImage.setImageResource(R.drawable.image_top_back)
        initView()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        when {
            isFirstResume -> {
                StatisticsUtils.buryPoint("click_app_colg_PersonalCenter_At")
                viewModel.getAtMeList(true)
                isFirstResume = (isFirstResume.not())
            }
            else -> {
                with(binding.recyclerView.layoutManager as LinearLayoutManager) {
                    val i = findFirstVisibleItemPosition()
                    val j = SPUtils.getInstance().getInt("atNotice")
                    if (i == 0 && j > 0) {
                        viewModel.getAtMeList(true)
                    }
                }
            }
        }

        UserSessionManager.getInstance().loadCurrentUser()
                ?.subscribe(object : SingleObserver<UserBean> {

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onSuccess(t: UserBean) {
                        t.userId()?.let {
                            when (it == SPUtils.getInstance().getString("user_id_At_My")) {
                                true -> {
                                    when (adapter.itemCount == 0) {
                                        true -> {
                                            viewModel.getAtMeList(true)
                                        }
                                        else -> {}
                                    }
                                }
                                else -> {
                                    viewModel.getAtMeList(true)
                                }
                            }
                            SPUtils.getInstance().put("user_id_At_My", it)
                        }
                    }

                    override fun onError(e: Throwable) {
                        clearAtNotice()
                        setHasContent(false)
                    }
                })


    }

    override fun onPause() {
        super.onPause()
        val i = SPUtils.getInstance().getInt("atNotice")
        when (i > 0) {
            true -> {
                viewModel.removeNotice("2")
                for (k in 0 until i) {
                    adapter.getItem(k)?.is_new = "0"
                    val holder = binding.recyclerView.findViewHolderForAdapterPosition(k)
                    when (holder) {
                        is BaseDataAdapter.DataBindingViewHolder -> {
                            (holder.getView<ImageView?>(R.id.iv_is_new))?.visibility = View.GONE
                        }
                    }
                }
            }
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun cleanAtNoticeCount(event: CleanAtNoticeEvent) {
        val list = adapter.data
        val iterator = list.iterator()
        var i = 0
        while (iterator.hasNext()) {
            val item = iterator.next()
            val next = i + 1
            item.is_new = "0"
            val holder = binding.recyclerView.findViewHolderForAdapterPosition(i)
            when (holder) {
                is BaseDataAdapter.DataBindingViewHolder -> {
                    (holder.getView<ImageView?>(R.id.iv_is_new))?.visibility = View.GONE
                }
            }
            i = next
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun upMessageNotice(event: UpMessageNoticeEvent) {
        val i = SPUtils.getInstance().getInt("atNotice")
        when (i > 0) {
            true -> {
                binding.recyclerView.scrollToPosition(0)
                viewModel.getAtMeList(true)
            }
            else -> {}
        }
    }

    private fun initObservers() {
        viewModel.removeNotice.observe(getViewLifecycleOwner(), Observer { t ->
            t.apply {
                when (isBusinessSuccess()) {
                    true -> {
                        StatisticsUtils.buryPoint("click_app_colg_MessageCenter_CleanupBtn")
                        clearAtNotice()
                    }
                    else -> {}
                }
            }

        })

        viewModel.result.observe(getViewLifecycleOwner(), Observer<NewAtMyEntity> { forumEntity ->
            forumEntity.apply {
                this.data?.let {
                    it.list?.apply {
                        var size = size
                        var number = it.atNotice?.notice_count ?: 0
                        when (viewModel.isRefresh) {
                            true -> {
                                forEachIndexed { index, newAtMyListEntity ->
                                    if (index < number) newAtMyListEntity.is_new = "1"
                                }
                                initView()
                                adapter.setNewData(this)
                            }
                            else -> {
                                number -= adapter.itemCount
                                when (number < size) {
                                    true -> {
                                        size = number
                                    }
                                    else -> {}
                                }
                                forEachIndexed { index, newAtMyListEntity ->
                                    if (index < size) newAtMyListEntity.is_new = "1"
                                }

                                adapter.addData(this)
                                binding.refreshLayout.setLoadMore(true)
                            }
                        }
                    }
                }
            }
            when (binding.refreshLayout.isRefreshing) {
                true -> {
                    binding.refreshLayout.onRefreshComplete()
                }
                else -> {}
            }
            when (viewModel.page >= viewModel.pageCont) {
                true -> {
                    binding.refreshLayout.setLoadMore(false)
                }
                else -> {}
            }
            setHasContent(adapter.itemCount > 0)
        })
    }

    // Takes the @ notices off the total notice count and tells the tabs and the list to update.
    private fun clearAtNotice() {
        val noticeCount = SPUtils.getInstance().getInt("notice_count")
        val atNotice = SPUtils.getInstance().getInt("atNotice")
        SPUtils.getInstance().put("notice_count", noticeCount - atNotice)
        EventBus.getDefault().post(NoticeCountEvent())
        EventBus.getDefault().post(UpTabNoticeEvent())
        EventBus.getDefault().post(CleanAtNoticeEvent())
    }

    private fun setHasContent(hasContent: Boolean) {
        binding.emptyLayout.visibility = when (hasContent) {
            true -> View.GONE
            else -> View.VISIBLE
        }
    }

    private fun markRead(holder: BaseDataAdapter.DataBindingViewHolder, newAtMyListEntity: NewAtMyListEntity) {
        EventBus.getDefault().post(CleanAtNoticeEvent())
    }

    private fun initView() {
        adapter.onImagesListener = object : NewAtMyListAdapter.OnImagesListener {
            override fun onImages(item: List<MessagePostImage>?) {
                activity?.apply {
                    Observable.fromIterable(item ?: emptyList())
                            .map { it.image_url ?: "" }
                            .collectInto(ArrayList<String>(), { list: ArrayList<String>, str: String? -> list.add((str ?: "")) })
                            .subscribe { list, _ ->
                                ImageSaver.previewImage(this@AtMeFragment.activity, list, 0, "")
                            }
                }
            }
        }
        adapter.onTextListener = object : NewAtMyListAdapter.OnItemClickListener {
            override fun onItemClick(holder: BaseDataAdapter.DataBindingViewHolder, position: Int, item: NewAtMyListEntity) {
                this@AtMeFragment.markRead(holder, item)
                startActivity(Intent(activity, ViewThreadActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    putExtra(ThreadInfo::class.java.simpleName, NewThreadInfo(item.getMessageUrl()))
                })
            }
        }
        adapter.setOnItemClickListener(object : BaseDataAdapter.OnItemClickListener {
            override fun onItemClick(holder: BaseDataAdapter.DataBindingViewHolder, position: Int) {
                (adapter.getItem(position) as NewAtMyListEntity).let {
                    this@AtMeFragment.markRead(holder, it)
                    startActivity(Intent(activity, ViewThreadActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        putExtra(ThreadInfo::class.java.simpleName, NewThreadInfo(it.url))
                    })
                }
            }
        })

        adapter.setOnItemChildClickListener(object : BaseDataAdapter.OnItemChildClickListener {
            override fun onItemChildClick(view: View, holder: BaseDataAdapter.DataBindingViewHolder, position: Int) {
                (adapter.getItem(position) as NewAtMyListEntity).let {
                    when (view.id) {
                        //回复
                        R.id.ll_home_collection -> {
                            StatisticsUtils.buryPoint("click_app_colg_PersonalCenter_ReplyBtn")
                            val activity = activity
                            when {
                                activity != null -> {
                                    ShieldDialog
                                            .create()
                                            .setPostId(it.thread_authorid.toString())
                                            .setShieldTarget(it.authorid.toString())
                                            .setListener(object : ShieldDialog.SuccessListener {
                                                override fun onSuccess() {
                                                    SpeechCertificationDialog.newInstance()
                                                            .setFid(it.fid)
                                                            .setListener(object : SpeechCertificationDialog.Listener {
                                                                override fun onPassed(dialog: SpeechCertificationDialog) {
                                                                    startActivity(Intent(activity, ReplyThreadActivity::class.java).apply {
                                                                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                                                        putExtra("pid", it.pid)
                                                                        putExtra(ThreadInfo::class.java.simpleName, NewThreadInfo(it.url, it.tid))
                                                                    })
                                                                }

                                                                override fun onActivation(dialog: SpeechCertificationDialog) {
                                                                    ActivationDialog.newInstance()
                                                                            .setListener(object : ActivationDialog.Listener {
                                                                                override fun onConfirm(dialog: ActivationDialog) {
                                                                                    startActivity(Intent(activity, ReplyThreadActivity::class.java).apply {
                                                                                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                                                                        putExtra("pid", it.pid)
                                                                                        putExtra(ThreadInfo::class.java.simpleName, NewThreadInfo(it.url, it.tid))
                                                                                    })
                                                                                }
                                                                            }).showDialog(activity.supportFragmentManager)
                                                                }

                                                                override fun onAnswer(dialog: SpeechCertificationDialog, url: String) {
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
                            }
                        }

                        //标题
                        R.id.image_home_forum -> {
                            markRead(holder, it)
                            startActivity(Intent(activity, ViewThreadActivity::class.java).apply {
                                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                putExtra(ThreadInfo::class.java.simpleName, NewThreadInfo(it.getMessageUrl()))
                            })
                        }
                        //内容
                        R.id.image_grid_view -> {
                            markRead(holder, it)
                            startActivity(Intent(activity, ViewThreadActivity::class.java).apply {
                                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                putExtra(ThreadInfo::class.java.simpleName, NewThreadInfo(it.getPostUrl()))
                            })
                        }
                        //用户名
                        R.id.image_self_grid -> {
                            startActivity(Intent(activity, OthersActivity::class.java).apply {
                                putExtra(UserBean::class.java.simpleName, UserBean().apply {
                                    uid = it.authorid
                                    username = it.author
                                })
                            })
                        }
                    }
                }

            }
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh(layout: PullRefreshLayout) {
                adapter.itemCount.takeIf { it > 0 }?.let {
                    viewModel.removeNotice("2")
                }
                viewModel.getAtMeList(true)
            }

        })
        binding.refreshLayout.enableLoadMore(binding.recyclerView, object : PullRefreshLayout.OnLoadMoreListener {
            override fun onLoadMore(layout: PullRefreshLayout) {
                viewModel.getAtMeList(false)
            }
        })
    }

    companion object Factory {
        fun newInstance(): AtMeFragment {
            return AtMeFragment()
        }
    }

}
