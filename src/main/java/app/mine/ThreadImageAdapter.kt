/*
 * Binds the image cells of a thread row: each cell is clipped to a RoundViewOutlineProvider(4f)
 * outline and gets a gif badge when its image_url ends with "ori_gif". The cell at position 2
 * shows the full image count. Empty padding cells hide the image and both badges.
 */
package app.mine

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import cn.dratero.base.util.RoundViewOutlineProvider
import cn.dratero.basekt.ui.MVVMQuickAdapter
import cn.dratero.forum.data.entity.MyPublishEntity
import cn.dratero.forum.data.entity.ThreadImageEntity
import cn.dratero.forum.data.entity.ThreadMessageEntity

/**
 * Binds at most 3 cells of a thread's or a publication's images; imageCount is the full count the
 * third cell shows.
 */
class ThreadImageAdapter(private val imageCount: Int?) :
    MVVMQuickAdapter<ThreadImageEntity, BaseViewHolder>(R.layout.image_item2, BR.item) {

    constructor(entity: ThreadMessageEntity) : this(entity.thread_images?.size)

    constructor(publication: MyPublishEntity) : this(publication.thread_images?.size)

    override fun convert(helper: BaseViewHolder, im: ThreadImageEntity) {
        super.convert(helper, im)
        if (helper.adapterPosition == 2) {
            // imageCount is the list size given at construction, not the number of cells, so with
            // 5 images the third cell reads 5.
            helper.setText(R.id.size, imageCount.toString())
            helper.getView<View>(R.id.size)!!.visibility = View.VISIBLE
        } else {
            helper.getView<View>(R.id.size)?.visibility = View.GONE
        }
        // A cell with empty image_url and url is padding; hiding size here also overrides the
        // count set above, so a two-image row shows no count.
        if (im.image_url!!.isEmpty() && im.url.isEmpty()) {
            helper.getView<View>(R.id.iv)?.visibility = View.GONE
            helper.getView<View>(R.id.size)?.visibility = View.GONE
            helper.getView<View>(R.id.gif)?.visibility = View.GONE
        } else {
            if (im.image_url!!.endsWith("ori_gif")) {
                helper.getView<View>(R.id.gif)?.visibility = View.VISIBLE
            } else {
                helper.getView<View>(R.id.gif)?.visibility = View.GONE
            }
        }
        val view = helper.getView<ImageView>(R.id.iv)
        if (view != null) {
            view.outlineProvider = RoundViewOutlineProvider(4f)
            view.clipToOutline = true
        }
    }
}
