/*
 * Shows a list of image URLs as fixed square thumbnails. The public data list is read directly by
 * getItemCount and onBindViewHolder, so whoever changes it must call one of the adapter's notify
 * methods.
 */
package app.image

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.dratero.base.util.loadUrl
import com.blankj.utilcode.util.SizeUtils

/**
 * 回复中已选图片的列表，每张图一格
 */
class PostElementAdapter : RecyclerView.Adapter<PostElementAdapter.ImageHolder>() {

    val data = ArrayList<String>()

    class ImageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        // 80dp converted to pixels, for example 240 px at density 3.0; using it for both sides
        // makes each cell square, and CENTER_CROP fills the cell by cropping the longer side.
        val size = SizeUtils.dp2px(80f)
        val image = ImageView(parent.context)
        image.layoutParams = RecyclerView.LayoutParams(size, size)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(image)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        holder.image.loadUrl(data[position])
    }

    override fun getItemCount(): Int = data.size
}
