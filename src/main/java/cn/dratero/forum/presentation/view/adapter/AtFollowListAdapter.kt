/*
 * Binds followed users into rows of one layout, showing each username with a circular avatar and
 * skipping binds where holder or item is null.
 */
package cn.dratero.forum.presentation.view.adapter

import android.widget.ImageView

import androidx.annotation.LayoutRes

import cn.dratero.base.util.MyImageLoader
import cn.dratero.basekt.data.entity.FollowListEntity
import cn.dratero.forum.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AtFollowListAdapter(@LayoutRes layoutResId: Int) : BaseQuickAdapter<FollowListEntity, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder?, item: FollowListEntity?) {
        if (holder != null && item != null) {
            // Both dividers are hidden on the first data row, whose position equals the header
            // count.
            holder.setGone(R.id.divider, holder.layoutPosition == 0 + headerLayoutCount)
            holder.setGone(R.id.divider2, holder.layoutPosition == 0 + headerLayoutCount)
            holder.setText(R.id.tv_username, item.username)
            val avatarView = holder.getView<ImageView>(R.id.civ_userHead)
            MyImageLoader.loadCircleAvatar(avatarView, item.avatar)
        }
    }
}
