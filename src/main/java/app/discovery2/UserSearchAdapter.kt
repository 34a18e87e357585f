/*
 * Binds user search results: the avatar loads as a circle, or falls back to avatar_error when the
 * url is null or empty. The username fills countText, the group fills nameText, and the follow
 * view shows followStatus. Only the fv_status id is registered with the base adapter's
 * addOnClickListener.
 */
package app.discovery2

import android.text.TextUtils
import android.widget.ImageView

import androidx.core.content.ContextCompat

import cn.dratero.base.util.MyImageLoader
import com.blankj.utilcode.util.Utils
import cn.dratero.forum.presentation.view.discovery.entity.NewSearchUserListEntity

import app.R
import app.databinding.FollowItemBinding as ItemNewSearchUserBinding

import app.ui.adapter.BaseDataAdapter

class UserSearchAdapter : BaseDataAdapter<NewSearchUserListEntity>(R.layout.item_new_search_user) {
    init {
        addOnClickListener(R.id.fv_status)
    }

    override fun convert(
        holder: DataBindingViewHolder,
        position: Int,
        item: NewSearchUserListEntity
    ) {
        val binding2 = holder.binding as ItemNewSearchUserBinding
        loadAvatar(binding2.avatar, item.avatar)
        binding2.countText.text = item.username
        binding2.nameText.text = item.group_name
        binding2.followView.setStatus(item.followStatus)
    }

    /**
     * Uses the same fallback rule as SearchThreadAdapter.loadAvatar.
     */
    fun loadAvatar(avatarView: ImageView, url: String?) {
        if (!TextUtils.isEmpty(url)) {
            MyImageLoader.loadCircleAvatar(avatarView, url)
        } else {
            avatarView.setImageDrawable(ContextCompat.getDrawable(Utils.getApp(), R.drawable.avatar_error))
        }
    }
}
