/*
 * Supplies placeholder views for a list's empty, error and first-loading states, each with a
 * default implementation. The error view falls back to the generic placeholder unless the response
 * carries error_data. When it does, the view fills a layout with the response message, the error
 * text, an image and an underlined link that opens a web page.
 */
package cn.dratero.basekt.ui

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.dratero.base.http.BaseResponse
import cn.dratero.base.util.MyImageLoader
import cn.dratero.basekt.net.BaseList
import cn.dratero.community.view.WebViewActivity
import app.community.view.PlaceholderViews

interface StateViewFactory<T> {
  /**
   * 数据源为空时默认视图
   */
  fun emptyView(context: Context): View = PlaceholderViews.createEmptyView(context)

  /**
   * 请求出错时默认视图
   */
  fun errorView(context: Context, response: BaseResponse<BaseList<T>>?): View {
    // Both the response and its error_data must be non-null to get the detailed view.
    val errorData = response?.error_data
    if (response == null || errorData == null) {
      return PlaceholderViews.createErrorView(context)
    }
    val view = LayoutInflater.from(context).inflate(R.layout.base_view_empty, null)
    val tvMsg = view.findViewById<TextView>(R.id.item_no_data_msg)
    val tvMsg1 = view.findViewById<TextView>(R.id.item_no_data_msg1)
    val ivImage = view.findViewById<ImageView>(R.id.item_no_data_iv)
    val tvBt = view.findViewById<TextView>(R.id.item_no_data_bt)
    // OR-ing the flag keeps the paint's existing flags while adding the underline.
    tvBt.paint.flags = tvBt.paint.flags or Paint.UNDERLINE_TEXT_FLAG

    tvMsg.text = response.msg
    tvMsg1.text = errorData.message ?: ""
    // errorData.title is passed to the image loader as the image source.
    MyImageLoader.load(ivImage, errorData.title)
    tvBt.text = errorData.detail
    // errorData.detail serves as both the link's text and the url extra passed to WebViewActivity.
    tvBt.setOnClickListener {
      context.startActivity(Intent(context, WebViewActivity::class.java).apply {
        putExtra("url", errorData.detail)
      })
    }
    return view
  }

  /**
   * 首次加载时默认视图
   */
  fun loadingView(context: Context): View = PlaceholderViews.createLoadingView(context)
}
