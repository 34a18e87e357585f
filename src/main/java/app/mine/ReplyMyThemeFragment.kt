/*
 * Shows a paged list of ReplyMyEntity items, with the adapter and the paging flag kept in the view
 * model. onViewCreated sets up the adapter's empty view, click listeners and text and image
 * callbacks, then observes viewModel.result and asks for the first page. Each response goes
 * through handleReplyList, which reads viewModel.isRefresh to decide whether to replace or append
 * rows and then sets the adapter's load-more state. Taps on a row, a name, the reply icon or a
 * message each start another activity with extras taken from the tapped entity.
 */
package app.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.R
import com.chad.library.adapter.base.BaseQuickAdapter
import cn.dratero.basekt.ui.BaseFragment
import app.image.ImageSaver
import app.databinding.ReplyMyThemeBinding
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
import cn.dratero.forum.presentation.view.adapter.ReplyMyThemeAdapter
import cn.dratero.forum.presentation.view.community.OthersActivity
import cn.dratero.forum.presentation.viewmodel.mine.ReplyMyThemeViewModel
import io.reactivex.Observable

class ReplyMyThemeFragment : BaseFragment<ReplyMyThemeBinding, ReplyMyThemeViewModel>() {

    companion object {
        fun newInstance(): ReplyMyThemeFragment {
            return ReplyMyThemeFragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_reply_my_theme
    }

    // The statistics event is only sent when the page is shown again, not on the first resume
    private var firstResume = true
    /**
     * Because firstResume is cleared only after the check, the first resume sends nothing, and
     * every later resume sends the event.
     */
    override fun onResume() {
        super.onResume()
        if (!firstResume) {
            StatisticsUtils.buryPoint("click_app_colg_PersonalCenter_ThemeTo")
        }
        firstResume = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter shows this view when it has no rows, for example after a refresh that
        // returns no data.
        val emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.item_reply_my_empty, null)
        // The safe call skips setting the icon if the layout has no ivEmptyImg.
        emptyView.findViewById<ImageView>(R.id.ivEmptyImg)?.setImageResource(R.mipmap.ic_pt_user_information_postcount)
        viewModel.replyMyThemeAdapter.setEmptyView(emptyView)
        viewModel.replyMyThemeAdapter.setOnItemClickListener { adapter, view, position ->
            handleItemClick(adapter, view, position)
        }
        viewModel.replyMyThemeAdapter.setOnItemChildClickListener { adapter, view, position ->
            handleItemChildClick(adapter, view, position)
        }
        // Tapping the text opens the same thread screen as tapping the row, built from
        // message_url.
        viewModel.replyMyThemeAdapter.onTextListener = object : ReplyMyThemeAdapter.OnTextListener {
            override fun onText(item: ReplyMyEntity) {
                val intent = Intent(activity, ViewThreadActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra(ThreadInfo::class.java.simpleName, NewThreadInfo(item.message_url))
                startActivity(intent)
            }
        }
        viewModel.replyMyThemeAdapter.onImagesListener = object : ReplyMyThemeAdapter.OnImagesListener {
            override fun onImages(item: List<PostImage>?) {
                if (activity == null) {
                    return
                }

                // A null image list becomes an empty one, and a null image_url becomes an empty
                // string, so three PostImages always give three entries in their original order.
                // The callback uses only the collected list.
                Observable.fromIterable(item ?: emptyList())
                    .map { it.image_url ?: "" }
                    .collectInto(ArrayList<String>()) { t1, t2 -> t1.add(t2 ?: "") }
                    .subscribe { it, e ->
                        ImageSaver.previewImage(activity, it, 0, "")
                    }
            }
        }
        // The observer is tied to viewLifecycleOwner, so responses stop arriving once the view is
        // destroyed.
        viewModel.result.observe(viewLifecycleOwner) { resp ->
            handleReplyList(resp)
        }
        viewModel.getReplyMyList()
    }

    private fun handleReplyList(resp: BaseResponse<ReplyMyListEntity>?) {
        // A null or unsuccessful response marks the load as failed and leaves the current rows
        // unchanged.
        if (resp?.isBusinessSuccess != true) {
            viewModel.replyMyThemeAdapter.loadMoreFail()
            return
        }

        val data = resp.data
        // When data is null or the list is empty, a refresh clears the list so the empty view
        // shows, and paging ends either way. For example, if page 3 comes back empty, the rows
        // from pages 1 and 2 stay and no further pages are requested.
        if (data == null) {
            if (viewModel.isRefresh) viewModel.replyMyThemeAdapter.setNewData(null)
            viewModel.replyMyThemeAdapter.loadMoreEnd()
            return
        } else if (data.list.isNullOrEmpty()) {
            if (viewModel.isRefresh) viewModel.replyMyThemeAdapter.setNewData(null)
            viewModel.replyMyThemeAdapter.loadMoreEnd()
            return
        }

        if (viewModel.isRefresh) {
            viewModel.replyMyThemeAdapter.setNewData(data.list)
        } else {
            // The !! cannot fail here, because the list was checked above to be non-null and
            // non-empty.
            viewModel.replyMyThemeAdapter.addData(data.list!!)
        }
        // Marks this page as loaded so the adapter can ask for the next one.
        viewModel.replyMyThemeAdapter.loadMoreComplete()
    }

    private fun handleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes that every adapter row is a ReplyMyEntity.
        val item: ReplyMyEntity = adapter.getItem(position) as ReplyMyEntity
        when (view.id) {
            // Builds a UserBean from the reply's author id and name and passes it under the
            // class's simple name.
            R.id.mTvReplyName -> {
                var bean = UserBean()
                bean.uid = item.authorid
                bean.username = item.author

                var intent = Intent(activity, OthersActivity::class.java);
                intent.putExtra(UserBean::class.java.simpleName, bean)
                startActivity(intent)
            }
            R.id.mIvReply -> {
                StatisticsUtils.buryPoint("click_app_colg_PersonalCenter_ReplyBtn")
                val intent = Intent(activity, ReplyThreadActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // The reply screen receives the post's pid together with its thread url and tid.
                intent.putExtra("pid", item.pid)
                intent.putExtra(ThreadInfo::class.java.simpleName, NewThreadInfo(item.url, item.tid))
                startActivity(intent)
            }
            R.id.tvMessage -> {
                val intent = Intent(activity, ViewThreadActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra(ThreadInfo::class.java.simpleName, NewThreadInfo(item.message_url))
                startActivity(intent)
            }
        }
    }

    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        // Ignores the tap when the fragment is no longer attached to an activity.
        if (activity == null) {
            return
        }

        val item: ReplyMyEntity = adapter?.getItem(position) as ReplyMyEntity
        val intent = Intent(activity, ViewThreadActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra(ThreadInfo::class.java.simpleName, NewThreadInfo(item.message_url))
        startActivity(intent)
    }
}
