/*
 * Shows replies to the current user's posts, paged through a view model that owns the adapter, the
 * refresh flag and a result LiveData. onViewCreated attaches the empty view, click listeners and
 * text and image callbacks to that adapter, observes the result, and then starts the first load.
 * onResultLoaded turns each response into setNewData, addData or a load-more state change,
 * depending on whether the view model is refreshing. Taps open the thread, the author's profile,
 * the source post or the reply editor.
 */
package app.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import app.databinding.ReplyMyListBinding
import cn.dratero.basekt.ui.BaseFragment
import app.image.ImageSaver
import cn.dratero.base.entity.NewThreadInfo
import cn.dratero.base.entity.ThreadInfo
import cn.dratero.base.entity.UserBean
import cn.dratero.base.http.BaseResponse
import cn.dratero.base.util.StatisticsUtils
import cn.dratero.community.view.viewthread.ReplyThreadActivity
import cn.dratero.community.view.viewthread.ViewThreadActivity
import cn.dratero.forum.data.entity.PostImage
import cn.dratero.forum.data.entity.ReplyMyEntity
import cn.dratero.forum.data.entity.ReplyMyListEntity
import cn.dratero.forum.presentation.view.adapter.ReplyMyResponseAdapter
import cn.dratero.forum.presentation.view.community.OthersActivity
import cn.dratero.forum.presentation.viewmodel.mine.ReplyMyResponseViewModel
import io.reactivex.Observable
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Function
import java.util.ArrayList

class ReplyMyResponseFragment : BaseFragment<ReplyMyListBinding, ReplyMyResponseViewModel>() {

    companion object {
        fun newInstance() = ReplyMyResponseFragment()

        private fun onReplyItemClick(
            fragment: ReplyMyResponseFragment,
            adapter: BaseQuickAdapter<*, *>?, view: View, position: Int
        ) {
            // Does nothing when the fragment is detached. Otherwise the row is taken to be a
            // ReplyMyEntity, and the thread opens from its message_url.
            if (fragment.activity == null) return
            val item = adapter?.getItem(position) as ReplyMyEntity
            val intent = Intent(fragment.activity, ViewThreadActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra(ThreadInfo::class.java.simpleName, NewThreadInfo(item.message_url))
            fragment.startActivity(intent)
        }

        private fun onReplyChildClick(
            fragment: ReplyMyResponseFragment,
            adapter: BaseQuickAdapter<*, *>,
            view: View, position: Int
        ) {
            val item = adapter.getItem(position) as ReplyMyEntity
            // tvReply opens the reply itself by message_url, while tvFrom opens the source post by
            // post_url. tv_reply opens the reply editor with the pid plus the thread's url and
            // tid.
            when (view.id) {
                R.id.ivAvatar -> {
                    val bean = UserBean().also {
                        it.uid = item.authorid
                        it.username = item.author
                    }
                    val intent = Intent(fragment.activity, OthersActivity::class.java)
                    intent.putExtra(UserBean::class.java.simpleName, bean)
                    fragment.startActivity(intent)
                }
                R.id.tvReply -> {
                    val intent = Intent(fragment.activity, ViewThreadActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    intent.putExtra(ThreadInfo::class.java.simpleName, NewThreadInfo(item.message_url))
                    fragment.startActivity(intent)
                }
                R.id.tvFrom -> {
                    val intent = Intent(fragment.activity, ViewThreadActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    intent.putExtra(ThreadInfo::class.java.simpleName, NewThreadInfo(item.post_url))
                    fragment.startActivity(intent)
                }
                R.id.tv_reply -> {
                    StatisticsUtils.buryPoint("click_app_colg_PersonalCenter_ReplyBtn")
                    val intent = Intent(fragment.activity, ReplyThreadActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    intent.putExtra("pid", item.pid)
                    intent.putExtra(ThreadInfo::class.java.simpleName, NewThreadInfo(item.url, item.tid))
                    fragment.startActivity(intent)
                }
            }
        }

        /**
         * Runs for every result emission. A null or unsuccessful response marks load-more as
         * failed, and a successful one with a missing or empty list ends paging. A non-empty list
         * replaces the rows on refresh and is appended otherwise; then the page is marked
         * complete. For example, with isRefresh false and 10 rows received, addData appends them
         * and loadMoreComplete allows the next page to load.
         */
        private fun onResultLoaded(fragment: ReplyMyResponseFragment, listBaseResponse: BaseResponse<*>?) {
            if (listBaseResponse != null && listBaseResponse.isBusinessSuccess) {
                // Expects the payload to be a ReplyMyListEntity or null.
                val replyMyListEntity = listBaseResponse.data as ReplyMyListEntity?
                if (replyMyListEntity != null && replyMyListEntity.list != null) {
                    // An empty page ends paging; on refresh it also clears the rows already shown.
                    if (replyMyListEntity.list.isEmpty()) {
                        if (fragment.viewModel.isRefresh) fragment.viewModel.replyMyResponseAdapter.setNewData(null)
                        fragment.viewModel.replyMyResponseAdapter.loadMoreEnd()
                    } else {
                        if (fragment.viewModel.isRefresh) {
                            fragment.viewModel.replyMyResponseAdapter.setNewData(replyMyListEntity.list)
                        } else {
                            fragment.viewModel.replyMyResponseAdapter.addData(replyMyListEntity.list)
                        }
                        fragment.viewModel.replyMyResponseAdapter.loadMoreComplete()
                    }
                } else {
                    // A missing list is treated like an empty one: rows are cleared on refresh and
                    // paging ends.
                    if (fragment.viewModel.isRefresh) fragment.viewModel.replyMyResponseAdapter.setNewData(null)
                    fragment.viewModel.replyMyResponseAdapter.loadMoreEnd()
                }
            } else {
                fragment.viewModel.replyMyResponseAdapter.loadMoreFail()
            }
        }
    }

    /**
     * Stays true until the first onResume. The hosting pager resumes only its current page, so
     * coming back to this tab resumes the fragment again and logs the event.
     */
    private var firstResume: Boolean = true

    override fun onResume() {
        super.onResume()
        if (!firstResume) {
            StatisticsUtils.buryPoint("click_app_colg_PersonalCenter_ReplyTo")
        }
        firstResume = false
    }

    override fun layoutId() = R.layout.reply_my_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.public_empty_list, null)
        emptyView.findViewById<ImageView>(R.id.empty_view_image)?.setImageResource(R.drawable.mine_empty_round_boy)
        // The adapter is held by the view model, so the empty view and listeners are attached to
        // it here, once the fragment's view exists.
        viewModel.replyMyResponseAdapter.emptyView = emptyView
        viewModel.replyMyResponseAdapter.setOnItemClickListener { adapter, view, position ->
            onReplyItemClick(this@ReplyMyResponseFragment, adapter, view, position)
        }
        viewModel.replyMyResponseAdapter.setOnItemChildClickListener { adapter, view, position ->
            onReplyChildClick(this@ReplyMyResponseFragment, adapter, view, position)
        }
        viewModel.replyMyResponseAdapter.onTextListener = object : ReplyMyResponseAdapter.OnTextListener {
            override fun onText(item: ReplyMyEntity?) {
                val intent = Intent(activity, ViewThreadActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra(ThreadInfo::class.java.simpleName, NewThreadInfo(item?.message_url))
                startActivity(intent)
            }
        }
        viewModel.replyMyResponseAdapter.onImagesListener = object : ReplyMyResponseAdapter.OnImagesListener {
            override fun onImages(item: List<PostImage?>?) {
                if (activity != null) {
                    // Runs synchronously on subscribe. Non-null images map to their image_url, a
                    // null URL becomes an empty string, and the collected list opens the preview
                    // at index 0. For example, [a with url "x", null, b with no url] gives ["x",
                    // ""].
                    Observable.fromIterable(item?.filterNotNull() ?: emptyList()).map(Function<PostImage, String> { it.image_url ?: "" })
                        .collectInto(ArrayList<String>(), BiConsumer<java.util.ArrayList<String>, String> { list, s ->
                            list.add(s ?: "")
                        })
                        .subscribe(BiConsumer<java.util.ArrayList<String>, Throwable> { list, _ ->
                            ImageSaver.previewImage(activity, list, 0, "")
                        })
                }
            }
        }

        // Observed with the view's lifecycle, so emissions stop when the view is destroyed; each
        // emission goes to onResultLoaded.
        viewModel.result.observe(viewLifecycleOwner, Observer {
            onResultLoaded(this@ReplyMyResponseFragment, it)
        })

        // The listeners and the result observer are in place before the first request is made.
        viewModel.getReplyMyList()
    }
}
