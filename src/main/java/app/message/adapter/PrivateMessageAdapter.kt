package app.message.adapter

import app.ui.adapter.BaseDataAdapter
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.R
import app.databinding.ItemPrivateMessageBinding
import cn.dratero.base.util.MyImageLoader
import cn.dratero.base.util.TimeUtils
import com.blankj.utilcode.util.Utils
import cn.dratero.forum.data.entity.PrivateMessageEntity

/**
 * Binds one private-message row: avatar, unread mark, recipient name, time and last message.
 */
class PrivateMessageAdapter : BaseDataAdapter<PrivateMessageEntity>(R.layout.base_thread_stats) {
    override fun convert(holder: DataBindingViewHolder, position: Int, item: PrivateMessageEntity) {
        val itemBinding: ItemPrivateMessageBinding =
            holder.binding as ItemPrivateMessageBinding
        loadAvatar(itemBinding.ivAvatar, item.avatar)
        // Only the exact string "1" shows the unread indicator.
        itemBinding.newIndicator.setVisibility(if ("1" == item.is_new) View.VISIBLE else View.GONE)
        itemBinding.tvToUsername.setText(item.tousername)
        itemBinding.tvTime.setText(TimeUtils.getTimeFormatText(item.display_time))
        itemBinding.tvLastMessage.setText(item.last_message)
    }

    /**
     * A null or empty avatar uses the bundled default drawable.
     */
    private fun loadAvatar(view: ImageView, avatar: String?) {
        if (!TextUtils.isEmpty(avatar)) {
            MyImageLoader.loadCircleAvatar(view, avatar)
        } else {
            view.setImageDrawable(ContextCompat.getDrawable(Utils.getApp(), R.drawable.defaultavatar))
        }
    }
}
