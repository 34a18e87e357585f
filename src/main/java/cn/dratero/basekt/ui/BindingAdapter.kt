/*
 * Data-binding adapters that wire RecyclerViews, load images with optional rounded-corner
 * clipping, enable link clicks and shorten long text. Binding calls initRecyclerview,
 * simpleRecyclerViewAdapter, loadImage, loadSImage, setLinkMovementMethod and the first limitText
 * from layout attributes. The two image adapters check the URL and then hand off to the private
 * intoView, which loads the image and chooses an outline provider. Both limitText variants weigh
 * text the same way and append the same colored "<查看全文>" marker when the text is cut, but the
 * builder variant is not a binding adapter and must be called directly.
 */
package cn.dratero.basekt.ui

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import cn.dratero.base.util.BottomRoundViewOutlineProvider
import cn.dratero.base.util.LeftRoundViewOutlineProvider
import cn.dratero.base.util.RightRoundViewOutlineProvider
import cn.dratero.base.util.RoundViewOutlineProvider
import cn.dratero.base.util.TopRoundViewOutlineProvider
import cn.dratero.base.util.loadUrl
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.facebook.drawee.view.SimpleDraweeView

@BindingAdapter(requireAll = false, value = arrayOf("layoutManager", "adapter"))
fun <VH : RecyclerView.ViewHolder> initRecyclerview(
    recyclerView: RecyclerView,
    factory: ILayoutManagerFactory?,
    adapter: RecyclerView.Adapter<VH>?
) {
    // The layout manager is always replaced, and a null factory clears it, but a null adapter
    // leaves the current adapter in place.
    recyclerView.layoutManager = factory?.create(recyclerView.context)
    if (adapter != null) {
        recyclerView.adapter = adapter
    }
}

@BindingAdapter(requireAll = false, value = arrayOf("adapter"))
fun <VH : RecyclerView.ViewHolder> simpleRecyclerViewAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<VH>?) {
    // Each binding builds a new layout manager from
    // LayoutManagers.linearLayoutManagerHorizontal(), so any earlier one is dropped.
    recyclerView.layoutManager = LayoutManagers.linearLayoutManagerHorizontal().create(recyclerView.context)
    if (adapter != null) {
        recyclerView.adapter = adapter
    }
}

private fun intoView(view: ImageView, url: String, radius: Float = 0f, radiusType: Int = 0, placeHolder: Drawable? = null, errorDrawable: Drawable? = null) {
    view.loadUrl(url, placeHolder, errorDrawable)

    // With a radius of zero or less, the outline provider and clipping are left as they were.
    if (radius > 0f) {
        // The radius is given in dp and converted to pixels; for example, radius 8 with radiusType
        // 2 gives a TopRoundViewOutlineProvider built from dp2px(8).
        var pix = SizeUtils.dp2px(radius).toFloat()
        when(radiusType) {
            1 -> {
                view.outlineProvider = RightRoundViewOutlineProvider(pix)
            }
            2 -> {
                view.outlineProvider = TopRoundViewOutlineProvider(pix)
            }
            3 -> {
                view.outlineProvider = LeftRoundViewOutlineProvider(pix)
            }
            4 -> {
                view.outlineProvider = BottomRoundViewOutlineProvider(pix)
            }
            else -> {
                view.outlineProvider = RoundViewOutlineProvider(pix)
            }
        }
        // The outline provider has no visible effect unless clipping to the outline is turned on.
        view.clipToOutline = true
    }
}

@BindingAdapter(requireAll = false, value = arrayOf("imageUrl", "radius", "radiusType", "placeHolder", "errorDrawable", "cosThumbnail"))
fun loadImage(
    imageView: ImageView,
    imageUrl: String? = "",
    radius: Float = 0f,
    radiusType: Int = 0,
    placeHolder: Drawable? = null,
    errorDrawable: Drawable? = null,
    cosThumbnail: Boolean?
) {
    // A null or empty URL skips intoView, so the view keeps its previous image and outline.
    if (!TextUtils.isEmpty(imageUrl)) {
        intoView(
            imageView,
            imageUrl ?: "",
            radius,
            radiusType,
            placeHolder,
            errorDrawable
        )
    }
}

@BindingAdapter(requireAll = false, value = arrayOf("imageUrl", "radius", "radiusType", "placeHolder", "errorDrawable", "cosThumbnail"))
fun loadSImage(
    imageView: SimpleDraweeView,
    imageUrl: String? = "",
    radius: Float = 0f,
    radiusType: Int = 0,
    placeHolder: Drawable? = null,
    errorDrawable: Drawable? = null,
    cosThumbnail: Boolean?
) {
    // This takes the same attributes and path as loadImage, but for a SimpleDraweeView target.
    if (!TextUtils.isEmpty(imageUrl)) {
        intoView(
            imageView,
            imageUrl ?: "",
            radius,
            radiusType,
            placeHolder,
            errorDrawable
        )
    }
}

@BindingAdapter(requireAll = false, value = arrayOf("linkMovementMethod"))
fun setLinkMovementMethod(textView: TextView, linkMovementMethod: Boolean?) {
    // Only an explicit true installs the link movement method; false or null leave the current one
    // unchanged.
    if (true == linkMovementMethod) {
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}


@BindingAdapter(requireAll = true, value = arrayOf("textToLimit", "textLimitedLength"))
fun limitText(textView: TextView, textToLimit: String?, textLimitedLength: Int) {
    if (textToLimit == null) {
        return
    }
    // 小写字母、数字和逗号按半个字符计算
    var len = 0f
    // Example: "abcd中" weighs 4 × 0.5 + 1 = 3, so with a limit of 2 it is cut.
    textToLimit.forEachIndexed { index, c ->
        len += if (c in 'a'..'z' || Character.isDigit(textToLimit[index]) || ',' == textToLimit[index]) {
            0.5f
        } else {
            1f
        }
    }
    if (len > textLimitedLength) {
        // The cut uses the raw character count and not the weighted length, so "abcd中" with a
        // limit of 2 becomes "ab<查看全文>".
        val subSequence = textToLimit.substring(0, textLimitedLength)
        val spannableStringBuilder = SpannableStringBuilder(subSequence)
        val len2 = spannableStringBuilder.length
        spannableStringBuilder.append("<查看全文>")
        val len3 = spannableStringBuilder.length
        // Only the appended marker, from len2 to len3, gets the color span, which uses the same
        // color id as ColgUrlSpan and EllipsizeTextView.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), 2131099718)),
            len2,
            len3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableStringBuilder
    } else {
        textView.text = textToLimit
    }
}

fun limitText(textView: TextView, builder: SpannableStringBuilder?, limit: Int) {
    if (builder == null) {
        return
    }
    var len = 0f
    var lastIndex = limit
    // The return@run leaves the whole forEachIndexed at the first character that pushes the weight
    // past the limit, so lastIndex and len keep the values from that point.
    run {
        builder.forEachIndexed { index, c ->
            len += if (c in 'a'..'z' || Character.isDigit(builder[index]) || ',' == builder[index]) {
                0.5f
            } else {
                1f
            }
            // Example: "ab中cd" with a limit of 2 reaches 2.5 at 'c', so lastIndex is 3.
            if (len > limit) {
                lastIndex = index
                return@run
            }
        }
    }
    if (len > limit) {
        // SpannableStringBuilder.delete returns the same builder, so the caller's builder is cut
        // and gets the marker in place.
        val subSequence = builder.delete(lastIndex, builder.length)
        val len2 = subSequence.length
        subSequence.append("<查看全文>")
        val len3 = subSequence.length
        subSequence.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), 2131099718)),
            len2,
            len3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = subSequence
    } else {
        textView.text = builder
    }
}
