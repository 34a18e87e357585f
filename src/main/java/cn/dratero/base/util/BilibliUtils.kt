/*
 * Resolves a Bilibili video page URL into a VideoInfoEntity through two chained HTTP GET requests,
 * reporting the outcome through the caller's onResponse or onFailure lambdas. The API base URLs
 * come from an AppExtendBean.AppEditor stored as JSON in SPUtils under "app_editor", so that value
 * must be saved before getVideoInfo is called. A BV path first queries bilibili_bv_api_url for a
 * cid, an av path queries bilibili_av_api_url for a bvid, and either result then feeds
 * bilibili_api_url for the final info.
 */
package cn.dratero.base.util

import android.text.TextUtils
import app.http.HttpUtil
import cn.dratero.base.entity.AppExtendBean
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import java.net.URL

object BilibliUtils {

    /**
     * 解析哔哩哔哩视频信息
     * @param url         哔哩哔哩地址 www.bilibili.com/video/BVxxxx
     * @param onResponse  成功回调接口
     * @param onFailure   失败回调接口
     */
    @JvmStatic
    fun getVideoInfo(url: String,
                     onResponse: (VideoInfoEntity) -> Unit,
                     onFailure: (Exception) -> Unit) {
        // An empty or missing stored value ends the call through onFailure, and no request is
        // sent.
        val editorJson = SPUtils.getInstance().getString("app_editor")
        if (TextUtils.isEmpty(editorJson)) {
            onFailure(NullPointerException("获取链接白名单失败"))
            return
        }
        try {
            // If the JSON is malformed, Gson throws, and the catch below turns that into
            // onFailure.
            val editor = Gson().fromJson(editorJson, AppExtendBean.AppEditor::class.java)
            if (editor == null) {
                onFailure(NullPointerException("获取链接白名单失败"))
                return
            }

            val urlPath = URL(url).path.substring(7).trimEnd('/')
            // The two-character prefix is compared case-sensitively, so only uppercase BV and
            // lowercase av are accepted.
            val code = urlPath.substring(0, 2)

            when (code) {
                "BV" -> {
                    val param = "?bvid=$urlPath"
                    HttpUtil.get(
                            editor.bilibili_bv_api_url + param,
                            { bvResult ->
                                val urlEntity = Gson().fromJson(bvResult, BvUrlEntity::class.java)
                                // Only the first entry's cid is used. If data is null, onFailure
                                // is called.
                                if (urlEntity?.data == null) onFailure(NullPointerException("获取视频信息失败"))
                                urlEntity?.data?.let {
                                    // The cid from the first request and the original BV id
                                    // together form the info query, for example
                                    // ?cid=<cid>&bvid=BVxxxx.
                                    val infoParam = "?cid=" + it[0].cid + "&bvid=" + urlPath
                                    HttpUtil.get(
                                            editor.bilibili_api_url + infoParam,
                                            { infoResult ->
                                                val videoInfoEntity = Gson().fromJson(infoResult, VideoInfoEntity::class.java)
                                                if (videoInfoEntity == null) onFailure(NullPointerException("获取视频信息失败"))
                                                videoInfoEntity?.let {
                                                    onResponse(it)
                                                }
                                            },
                                            { infoEx ->
                                                onFailure(infoEx)
                                            })
                                }
                            },
                            { bvEx ->
                                onFailure(bvEx)
                            })
                }
                "av" -> {
                    // The av prefix is stripped, so av170001 yields ?aid=170001.
                    val param = "?aid=" + urlPath.substring(2)
                    HttpUtil.get(
                            editor.bilibili_av_api_url + param,
                            { avResult ->
                                val urlEntity = Gson().fromJson(avResult, AvUrlEntity::class.java)
                                if (urlEntity?.data == null) onFailure(NullPointerException("获取视频信息失败"))
                                urlEntity?.data?.let {
                                    // For av links the info query carries only the bvid from the
                                    // av response, with no cid.
                                    val infoParam = "?bvid=" + it.bvid
                                    HttpUtil.get(
                                            editor.bilibili_api_url + infoParam,
                                            { infoResult ->
                                                val videoInfoEntity = Gson().fromJson(infoResult, VideoInfoEntity::class.java)
                                                if (videoInfoEntity == null) onFailure(NullPointerException("获取视频信息失败"))
                                                videoInfoEntity?.let {
                                                    onResponse(it)
                                                }
                                            },
                                            { infoEx ->
                                                onFailure(infoEx)
                                            })
                                }
                            },
                            { avEx -> onFailure(avEx) })
                }
                else -> {
                    // Any other prefix, including lowercase bv or uppercase AV, is rejected before
                    // any request is made.
                    onFailure(NullPointerException("B站链接地址错误"))
                }
            }
        } catch (e: Exception) {
            // Failures from parsing the stored JSON or the URL arrive here.
            onFailure(e)
        }
    }
}
