/*
 * Opens ViewThreadActivity when a list item that is a ThreadInfo is tapped. The item is passed as
 * an extra, and items of any other type are ignored.
 */
package app.image

import android.app.Activity
import android.content.Intent
import android.view.View
import cn.dratero.base.entity.ThreadInfo
import cn.dratero.community.view.viewthread.ViewThreadActivity
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 打开帖子列表监听
 */
open class ThreadItemClickListener(private val activity: Activity?) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Without an activity there is nothing to start from, so taps do nothing.
        if (activity == null) {
            return
        }

        val item = adapter?.getItem(position)
        if (item is ThreadInfo) {
            val intent = Intent(activity, ViewThreadActivity::class.java)
            // With SINGLE_TOP, a ViewThreadActivity already on top is reused rather than launched
            // again.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // The receiving activity must read the extra with the same key, ThreadInfo's simple
            // class name.
            intent.putExtra(ThreadInfo::class.java.simpleName, item)
            activity.startActivity(intent)
        }
    }

}
