/*
 * A full-width image span for a TextView. It shows either an image URL or the cover of a Bilibili
 * video looked up by av number, with a play icon centred on top. load() fetches the image
 * asynchronously, scales it, and stores it in mDrawable with explicit bounds. It then reassigns
 * the TextView's text so the layout calls getSize and draw again. Until then getDrawable returns
 * null, so the span takes no width and draws nothing.
 */
package cn.dratero.basekt.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import android.widget.TextView
import androidx.annotation.IntRange
import androidx.core.content.ContextCompat
import cn.dratero.base.util.BilibliUtils
import cn.dratero.base.util.MyImageLoader
import cn.dratero.base.util.SimpleToast
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import coil.target.Target

class BilibiliVideoCoverSpan(val res: String, val textView: TextView) : DynamicDrawableSpan() {
    /**
     * Set only by the load callbacks; its bounds decide the span's height and drawn size.
     */
    var mDrawable: Drawable? = null

    init {
        updateBounds()
    }

    private fun updateBounds() {
        // During construction mDrawable is still null, so this returns without changing anything.
        if (drawable == null) return
        drawable?.let { drawable?.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight) }
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int,
                      x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        drawable?.run {
            // Offset that puts the image's bottom edge on the line's bottom.
            val paddingBottom = bottom - bounds.bottom
            canvas.save()
            // Centres the image horizontally using integer division: a canvas 1080 wide and an
            // image 1000 wide give 540 - 500 = 40.
            val shift = (canvas.width / 2 - bounds.right / 2).toFloat()
            canvas.translate(x + shift, paddingBottom.toFloat())
            draw(canvas)
            canvas.restore()
            //play
            val playDrawable = ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_video_cover_play)
            playDrawable?.let { drawable ->
                drawable.bounds.set(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                canvas.save()
                // Centres the icon on the image: with that image and a 100-pixel icon, x + 500 -
                // 50 + 40 = x + 490.
                canvas.translate(x + bounds.right / 2 - drawable.bounds.right / 2 + shift,
                        (paddingBottom + bounds.bottom / 2 - drawable.bounds.bottom / 2).toFloat())
                drawable.draw(canvas)
                canvas.restore()
            }
        }
    }

    override fun getSize(paint: Paint, text: CharSequence?, @IntRange(from = 0) start: Int, @IntRange(from = 0) end: Int, fm: Paint.FontMetricsInt?): Int {
        // With no drawable, the span measures 0 wide and leaves fm unchanged.
        drawable?.let {
            with(it.bounds) {
                // The line's height becomes the image height with nothing below the baseline, so
                // the image sits on the baseline.
                fm?.let { fm ->
                    fm.ascent = -bottom
                    fm.descent = 0
                    fm.top = fm.ascent
                    fm.bottom = 0
                }
                // Claims the full screen width so no other text shares the line.
                return ScreenUtils.getScreenWidth()
            }
        } ?: return 0
    }

    /**
     * [res] is either an image URL or a Bilibili av number whose cover is looked up.
     */
    fun load() {
        // Any res starting with "http" is loaded directly; every other value is treated as an av
        // number.
        if (res.startsWith("http")) {
            MyImageLoader.load(textView.context, res, 0, R.drawable.hold_note, object : Target {
                override fun onSuccess(result: Drawable) {
                    val aspectRatio: Float = result.intrinsicWidth.toFloat() / result.intrinsicHeight
                    val videoWidth = result.intrinsicWidth.toFloat()
                    val videoHeight = result.intrinsicHeight.toFloat()
                    val screenHeight = ScreenUtils.getScreenHeight()
                    var tWidth = videoWidth
                    var tHeight = videoHeight
                    // Scales the image to the TextView's content width, as measured when the image
                    // arrives, keeping the aspect ratio.
                    if (tWidth.toInt() != textView.measuredWidth - textView.paddingStart - textView.paddingEnd) {
                        tWidth = (textView.measuredWidth - textView.paddingStart - textView.paddingEnd).toFloat()
                        tHeight = tWidth / aspectRatio
                    }
                    // A tall result whose source height exceeds a third of the screen is capped at
                    // that height. Example: a 600x900 source, 1000 content width and a 2400 screen
                    // first give 1000x1500; since 900 > 800, the result becomes 800 tall and 533
                    // wide.
                    if (tHeight > tWidth && videoHeight > screenHeight / 3f) {
                        tHeight = screenHeight / 3f
                        tWidth = tHeight * aspectRatio
                    }
                    val width = tWidth.toInt()
                    val height = tHeight.toInt()
                    // Second load of the decoded drawable at the target size; only its success
                    // updates the span.
                    MyImageLoader.load(textView.context, result, 0, 0, width, height,
                            object : Target {
                                override fun onSuccess(result: Drawable) {
                                    mDrawable = result
                                    mDrawable?.setBounds(0, 0, width, height)
                                    // Reassigning the same text makes the TextView lay out again,
                                    // so the span is measured and drawn with the new drawable.
                                    textView.text = textView.text
                                }
                            })
                }

                override fun onError(result: Drawable?) {
                    // Uses the error drawable, if any, at its intrinsic size.
                    result?.let { drawable ->
                        mDrawable = drawable
                        mDrawable?.let { mDrawable?.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight) }
                        textView.text = textView.text
                    }
                }
            })
        } else {
            // Applies the same sizing as the URL branch to the cover picture taken from the video
            // info.
            BilibliUtils.getVideoInfo("https://www.bilibili.com/video/av" + res, { videoInfo ->
                MyImageLoader.load(textView.context, videoInfo.data?.pic
                        ?: "", 0, R.drawable.hold_note, object : Target {
                    override fun onSuccess(result: Drawable) {
                        val aspectRatio: Float = result.intrinsicWidth.toFloat() / result.intrinsicHeight
                        val videoWidth = result.intrinsicWidth.toFloat()
                        val videoHeight = result.intrinsicHeight.toFloat()
                        val screenHeight = ScreenUtils.getScreenHeight()
                        var tWidth = videoWidth
                        var tHeight = videoHeight
                        if (tWidth.toInt() != textView.measuredWidth - textView.paddingStart - textView.paddingEnd) {
                            tWidth = (textView.measuredWidth - textView.paddingStart - textView.paddingEnd).toFloat()
                            tHeight = tWidth / aspectRatio
                        }
                        if (tHeight > tWidth && videoHeight > screenHeight / 3f) {
                            tHeight = screenHeight / 3f
                            tWidth = tHeight * aspectRatio
                        }
                        val width = tWidth.toInt()
                        val height = tHeight.toInt()
                        MyImageLoader.load(textView.context, result, 0, 0, width, height,
                                object : Target {
                                    override fun onSuccess(result: Drawable) {
                                        mDrawable = result
                                        mDrawable?.setBounds(0, 0, width, height)
                                        textView.text = textView.text
                                    }
                                })
                    }

                    override fun onError(result: Drawable?) {
                        result?.let { drawable ->
                            mDrawable = drawable
                            mDrawable?.let { mDrawable?.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight) }
                            textView.text = textView.text
                        }
                    }
                })
            }, {
                // If the lookup fails, shows hold_note at its intrinsic size and toasts the error
                // text.
                val holdNote = ContextCompat.getDrawable(Utils.getApp(), R.drawable.hold_note)
                mDrawable = holdNote
                holdNote?.setBounds(0, 0, holdNote.intrinsicWidth, holdNote.intrinsicHeight)
                textView.text = textView.text
                SimpleToast.showShort(it.toString())
            })
        }
    }

    override fun getDrawable() = mDrawable
}
