package app.dialog2

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import cn.dratero.base.entity.AppExtendBean
import cn.dratero.base.util.loadUrl
import cn.dratero.community.view.WebViewActivity
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils

/**
 * Shows the ad of AppExtendBean.ext_info over the activity's content, in a view with id
 * ad_container (Back in MainActivity removes it). A tap on the image opens its url, a tap beside it
 * closes it. The show time is stored as "lastExtendShowTime" in the "main" store.
 */
class AdvertisementDialog {

    fun showAdvertisement(activity: Activity?, appExtendBean: AppExtendBean?) {
        val info = appExtendBean?.ext_info ?: return
        val thumb = info.thumb
        if (activity == null || activity.isFinishing || thumb.isNullOrEmpty()) {
            return
        }
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        if (content.findViewById<View>(R.id.ad_container) != null) {
            return
        }
        val container = FrameLayout(activity)
        container.id = R.id.ad_container
        container.setBackgroundColor(0x99000000.toInt())
        container.setOnClickListener { content.removeView(container) }

        val image = ImageView(activity)
        image.adjustViewBounds = true
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        image.setOnClickListener {
            content.removeView(container)
            if (!info.url.isNullOrEmpty()) {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", info.url)
                activity.startActivity(intent)
            }
        }
        val margin = SizeUtils.dp2px(40f)
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        params.setMargins(margin, margin, margin, margin)
        container.addView(image, params)
        content.addView(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        image.loadUrl(thumb)
        SPUtils.getInstance("main").put("lastExtendShowTime", System.currentTimeMillis())
    }
}
