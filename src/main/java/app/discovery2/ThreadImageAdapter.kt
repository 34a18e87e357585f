/*
 * Binds one cell of the three-column image grid in type 1 search rows. The image comes from the
 * small url and is clipped to a rounded outline. The third cell overlays imageCount, and a badge
 * marks urls containing "ori_gif". Entries with both urls empty are the padding added by
 * SearchThreadAdapter and are rendered blank.
 */
package app.discovery2

import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import cn.dratero.base.util.ImgExtUtils
import cn.dratero.base.util.RoundViewOutlineProvider
import cn.dratero.basekt.ui.loadSImage
import cn.dratero.forum.data.entity.ThreadImageEntity

import app.R
import app.databinding.AvatarTextBinding3 as ItemNewSearchThreadImageBinding

import app.ui.adapter.BaseDataAdapter

class ThreadImageAdapter(private val imageCount: Int) :
    BaseDataAdapter<ThreadImageEntity>(R.layout.item_new_search_thread_image) {

    override fun convert(
        holder: DataBindingViewHolder,
        position: Int,
        item: ThreadImageEntity
    ) {
        val avatarTextBinding3 = holder.binding as ItemNewSearchThreadImageBinding
        // The last of the three cells shows the image count
        if (position == 2) {
            avatarTextBinding3.nameText.visibility = View.VISIBLE
            // imageCount is the thread's total, so five images trimmed to three show "5".
            avatarTextBinding3.nameText.text = imageCount.toString()
        } else {
            avatarTextBinding3.nameText.visibility = View.GONE
        }
        loadSImage(
            avatarTextBinding3.avatar,
            ImgExtUtils.getSmallUrl(item.image_url),
            0f,
            0,
            ContextCompat.getDrawable(avatarTextBinding3.avatar.context, 2131230907),
            null,
            true
        )
        // The load is still issued for blank entries before their views are hidden. Hiding
        // nameText here overrides the count, so a thread with two images shows no count, since its
        // third cell is blank.
        if (TextUtils.isEmpty(item.image_url) && TextUtils.isEmpty(item.url)) {
            avatarTextBinding3.avatar.visibility = View.GONE
            avatarTextBinding3.nameText.visibility = View.GONE
            avatarTextBinding3.badge.visibility = View.GONE
        } else {
            if (item.image_url.contains("ori_gif")) {
                avatarTextBinding3.badge.visibility = View.VISIBLE
            } else {
                avatarTextBinding3.badge.visibility = View.GONE
            }
        }

        avatarTextBinding3.avatar.outlineProvider = RoundViewOutlineProvider(4f)
        avatarTextBinding3.avatar.clipToOutline = true
    }
}
