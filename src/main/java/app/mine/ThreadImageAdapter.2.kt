package app.mine

import cn.dratero.basekt.ui.MVVMQuickAdapter
import cn.dratero.base.util.RoundViewOutlineProvider
import cn.dratero.forum.data.entity.MyPublishEntity
import cn.dratero.forum.data.entity.ThreadImageEntity
import com.chad.library.adapter.base.BaseViewHolder
import android.view.View
import android.widget.ImageView

/**
 * Binds at most 3 cells for one publication. The publication is kept so the third cell can show
 * its full image count.
 */
class ThreadImageAdapter(private val publication: MyPublishEntity) :
    MVVMQuickAdapter<ThreadImageEntity, BaseViewHolder>(R.layout.thread_image_item, BR.data) {

    override fun convert(helper: BaseViewHolder, im: ThreadImageEntity) {
        super.convert(helper, im)
        // Cells are recycled, so the count is shown on position 2 only and hidden everywhere else.
        // For example, 7 images show three cells, with "7" on the third.
        if (helper.adapterPosition == 2) {
            helper.setText(R.id.total, publication.thread_images?.size.toString())
            helper.getView<View>(R.id.total).visibility = View.VISIBLE
        } else
            helper.getView<View?>(R.id.total)?.visibility = View.GONE

        // A padding placeholder hides the image, count and GIF marker, leaving an empty grid cell.
        // This also hides the count on position 2.
        if (im.image_url.isEmpty() && im.url.isEmpty()) {
            helper.getView<View?>(R.id.image)?.visibility = View.GONE
            helper.getView<View?>(R.id.total)?.visibility = View.GONE
            helper.getView<View?>(R.id.forumGif)?.visibility = View.GONE
        } else {
            // GIFs are recognised only by an image_url ending in "ori_gif".
            if (im.image_url.endsWith("ori_gif"))
                helper.getView<View?>(R.id.forumGif)?.visibility = View.VISIBLE
            else
                helper.getView<View?>(R.id.forumGif)?.visibility = View.GONE
        }

        val image = helper.getView<ImageView>(R.id.image)
        image?.apply {
            // The outline gives 4f rounded corners. clipToOutline is needed for the image to be
            // cut to them.
            outlineProvider = RoundViewOutlineProvider(4f)
            clipToOutline = true
        }
    }
}
