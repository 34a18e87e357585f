/*
 * Appends image size suffixes read from stored settings to URLs; a lazily created singleton parses
 * the "img_ext" JSON once, and the four companion getters all route through it, so later changes
 * to the stored value are not seen.
 */
package cn.dratero.base.util

import android.text.TextUtils
import cn.dratero.base.entity.AppExtendBean
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson

class ImgExtUtils {
    private var imgExt: AppExtendBean.ImgExt? = null

    constructor() {

        val spUtils = SPUtils.getInstance()
        val extStr = spUtils.getString("img_ext")

        // With no stored value imgExt stays null and every method returns the URL unchanged.
        if (!TextUtils.isEmpty(extStr)) {
            imgExt = Gson().fromJson<AppExtendBean.ImgExt>(
                extStr,
                AppExtendBean.ImgExt::class.java
            )
        }

    }

    /**
     * 拼接 小图 后缀
     * @param url 要处理的 url
     * @return 拼接好的 url
     */
    fun smallUrl(url: String): String {
        // Plain concatenation, so calling twice appends the suffix twice.
        return if (imgExt != null) url+ imgExt!!.small_key else url
    }

    /**
     * 拼接 中图 后缀
     * @param url 要处理的url
     * @return 拼接好的 url
     */
    fun middleUrl(url: String): String {
        return if (imgExt != null) url+ imgExt!!.middle_key else url
    }

    /**
     * 拼接 大图 后缀
     * @param url 要处理的url
     * @return 拼接好的 url
     */
    fun bigUrl(url: String): String {
        return if (imgExt != null) url+ imgExt!!.big_key else url
    }

    /**
     * 中图 转 大图,
     * @param url 要转变的 url
     */
    fun middleToBig(url: String): String {
        var temp = url
        imgExt?.let {
            val middle_key = it.middle_key
            val index = temp.indexOf(middle_key)
            // Everything from the first middle_key onward is replaced, so trailing text is
            // dropped: "a.jpg!m?x" with keys "!m" and "!b" becomes "a.jpg!b"; a key at index 0 or
            // absent leaves the URL as is.
            if (index > 0) {
                val length = temp.length
                temp = temp.replaceRange(index, length, it.big_key).toString()
            }
        }
        return temp
    }

    companion object {

        //保证可见性 当一个线程中修改了变量的值，新值对于其他线程来说是可以立即得知的
        @Volatile
        private var INSTANCE: ImgExtUtils? = null

        fun instance(): ImgExtUtils {
            // Double-checked locking: the volatile field lets the unsynchronized first check skip
            // the lock once an instance exists.
            if (INSTANCE == null) {
                synchronized(ImgExtUtils::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = ImgExtUtils()
                    }
                }
            }
            return INSTANCE!! //校验过了
        }

        fun getSmallUrl(url: String): String {
            return instance().smallUrl(url)
        }

        fun getMiddleUrl(url: String): String {
            return instance().middleUrl(url)
        }

        fun getBigUrl(url: String): String {
            return instance().bigUrl(url)
        }

        fun middleToBigUrl(url: String): String {
            return instance().middleToBig(url = url)
        }

    }

}
