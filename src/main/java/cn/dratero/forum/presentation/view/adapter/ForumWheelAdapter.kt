/*
 * Binds each forum entry of the wheel selector by writing its title into the binding's text view.
 */
package cn.dratero.forum.presentation.view.adapter

import app.ui.adapter.BaseDataAdapter
import cn.dratero.android.R
import cn.dratero.base.entity.ReportForumListBean
import app.databinding.TitleTextBinding2 as ItemWheelForumBinding

/**
 * 论坛元素select数据
 */
class ForumWheelAdapter : BaseDataAdapter<ReportForumListBean>(R.layout.item_wheel_forum) {

    /**
     * The cast throws if the layout's binding is of another class.
     */
    override fun convert(holder: BaseDataAdapter.DataBindingViewHolder, position: Int, item: ReportForumListBean) {
        (holder.binding as ItemWheelForumBinding).textView.text = item.title
    }

}
