/*
 * Share sheet showing a preview image with save, WeChat, moments and QQ actions. A caller creates
 * it through newInstance, chains setMode, setBitmap and setOnSaveListener, and shows it. setBitmap
 * writes to the PhotoView and loading fields directly, so it works only after onCreateView has
 * bound them. Share and cancel clicks notify their listener and then dismiss, while save only
 * notifies.
 */
package app.dialog2

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import cn.dratero.base.ui.ColgLoadingAnimView
import com.github.chrisbanes.photoview.PhotoView
import cn.dratero.base.util.TopRoundViewOutlineProvider
import com.luck.picture.lib.dialog.BaseDialog

internal class ShareDialog : BaseDialogFragment()
{
    /**
     * Mode 1 makes the preview, the three share buttons and the loading view visible; any other
     * value leaves the layout's defaults. It is read once in onViewCreated, so set it before
     * showing.
     */
    private var mode: Int = 0

    lateinit var bg: View
    lateinit var saveBitmap: RelativeLayout
    lateinit var wechatFriend: RelativeLayout
    lateinit var friendCircle: RelativeLayout
    lateinit var qqFriend: RelativeLayout
    lateinit var cancel: Button
    lateinit var bitmap: PhotoView
    lateinit var loading: ColgLoadingAnimView

    private var onFinishListener: OnFinishListener? = null
    private var onCancelListener: OnCancelListener? = null
    private var onSaveListener: OnSaveListener? = null

    private var listener: ShareListener? = null
    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = -1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        val view = inflater.inflate(R.layout.share_dialog, container)
        bg = view.findViewById(R.id.bg)
        saveBitmap = view.findViewById(R.id.save_bitmap)
        wechatFriend = view.findViewById(R.id.wechat_friend)
        friendCircle = view.findViewById(R.id.friend_circle)
        qqFriend = view.findViewById(R.id.qq_friend)
        cancel = view.findViewById(R.id.cancel)
        bitmap = view.findViewById(R.id.bitmap)
        loading = view.findViewById(R.id.loading)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        bg.setOnClickListener { onBgClick(it) }
        cancel.setOnClickListener { onCancelClick(it) }
        saveBitmap.setOnClickListener { onSaveClick(it) }
        wechatFriend.setOnClickListener { onWechatClick(it) }
        friendCircle.setOnClickListener { onFriendCircleClick(it) }
        qqFriend.setOnClickListener { onQqClick(it) }
        if (mode == 1)
        {
            bitmap.visibility = View.VISIBLE
            wechatFriend.visibility = View.VISIBLE
            friendCircle.visibility = View.VISIBLE
            qqFriend.visibility = View.VISIBLE
            loading.visibility = View.VISIBLE
        }
    }

    fun setOnSaveListener(listener: OnSaveListener): ShareDialog
    {
        onSaveListener = listener
        return this
    }

    fun setBitmap(bitmap: Bitmap?, listener: ShareListener): ShareDialog
    {
        // With a null bitmap only the listener is stored, and the loading view stays as it was.
        if (bitmap != null)
        {
            // 缩放图片
            var w: Int = bitmap.width
            var h: Int = bitmap.height
            // Bitmaps over 64 MiB are scaled so their byte count drops to about 64 MiB. Each side
            // is multiplied by the square root of the ratio, because the area changes with its
            // square. Example: a 4000 by 5000 ARGB_8888 bitmap is 80,000,000 bytes; scale =
            // sqrt(67,108,864 / 80,000,000) ≈ 0.9159, giving 3663 by 4579 after truncation.
            if (bitmap.byteCount > 64 * 1024 * 1024)
            {
                val scale = Math.sqrt((64 * 1024 * 1024) / bitmap.byteCount.toDouble()).toFloat()
                w = (w * scale).toInt()
                h = (h * scale).toInt()
                this.bitmap.setImageBitmap(Bitmap.createScaledBitmap(bitmap, w, h, true))
            }
            else
            {
                this.bitmap.setImageBitmap(bitmap)
            }
            this.bitmap.setBackgroundColor(Color.TRANSPARENT)
            this.bitmap.outlineProvider = TopRoundViewOutlineProvider(10f)
            this.bitmap.clipToOutline = true
            // A supplied image replaces the loading indicator.
            this.loading.visibility = View.GONE
        }
        this.listener = listener
        return this
    }

    fun setMode(mode: Int): ShareDialog
    {
        this.mode = mode
        return this
    }

    private fun onBgClick(view: View)
    {
        onFinishListener?.onFinish()
        dismiss()
    }

    private fun onCancelClick(view: View)
    {
        onCancelListener?.onCancel()
        dismiss()
    }

    /**
     * Saving leaves the dialog open, so the share buttons stay available afterwards.
     */
    private fun onSaveClick(view: View)
    {
        onSaveListener?.onSave()
    }

    /**
     * Each share action calls the listener before dismissing; with no ShareListener set, the click
     * just closes the dialog.
     */
    private fun onWechatClick(view: View)
    {
        listener?.onWechat()
        dismiss()
    }

    private fun onFriendCircleClick(view: View)
    {
        listener?.onFriendCircle()
        dismiss()
    }

    private fun onQqClick(view: View)
    {
        listener?.onQq()
        dismiss()
    }

    /**
     * The finish callback follows the base dismiss, which swallows its exceptions, so the callback
     * runs even when dismissing fails.
     */
    override fun dismiss()
    {
        super.dismiss()
        onFinishListener?.onFinish()
    }

    interface ShareListener
    {
        fun onWechat()

        fun onFriendCircle()

        fun onQq()
    }

    interface OnFinishListener
    {
        fun onFinish()
    }

    interface OnCancelListener
    {
        fun onCancel()
    }

    interface OnSaveListener
    {
        fun onSave()
    }

    companion object
    {
        @JvmStatic
        fun newInstance(): ShareDialog
        {
            return ShareDialog()
        }
    }
}
