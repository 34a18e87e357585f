/*
 * Maps fixed URL prefixes on two hosts to activity classes. navigate picks the class by prefix,
 * parses the path as a Uri and copies each query parameter into the Intent as a string extra.
 * Paths that match no prefix are opened as a forum thread via ViewThreadActivity, carrying
 * NewThreadInfo built from the raw path.
 */
package app.discovery

import android.app.Activity
import android.content.Intent
import android.net.Uri
import cn.dratero.base.entity.NewThreadInfo
import cn.dratero.base.entity.ThreadInfo
import cn.dratero.community.view.viewthread.ViewThreadActivity
import cn.dratero.forum.presentation.view.discovery.ColumnsActivity
import cn.dratero.forum.presentation.view.discovery.EncyclopediaActivity
import cn.dratero.forum.presentation.view.discovery.NewSearchActivity
import cn.dratero.forum.presentation.view.discovery.ProfessionStrategyActivity

/**
 * 页面路由分发器，根据路由路径找到对应的 Activity 并启动。
 */
object RouteNavigator {

    /**
     * Both hosts share the same four paths; values are typed Any, and only Class values are
     * started.
     */
    private val routeMap: Map<String, Any> = mapOf(

        "forum://bbs.forum.example/discovery/strategy" to ProfessionStrategyActivity::class.java,
        "forum://bbs.forum.example/discovery/encyclopedia" to EncyclopediaActivity::class.java,
        "forum://bbs.forum.example/column/list" to ColumnsActivity::class.java,
        "forum://bbs.forum.example/discovery/search" to NewSearchActivity::class.java,

        "forum://simulator_test.forum.example/discovery/strategy" to ProfessionStrategyActivity::class.java,
        "forum://simulator_test.forum.example/discovery/encyclopedia" to EncyclopediaActivity::class.java,
        "forum://simulator_test.forum.example/column/list" to ColumnsActivity::class.java,
        "forum://simulator_test.forum.example/discovery/search" to NewSearchActivity::class.java
    )

    fun navigate(context: Activity, routePath: String) {
        var clazz: Any? = null
        for (entry in routeMap.entries) {
            if (routePath.startsWith(entry.key)) {
                clazz = entry.value
            }
        }
        // 未匹配到路由时按帖子打开
        if (clazz == null) {
            val intent = Intent(context, ViewThreadActivity::class.java)
            // SINGLE_TOP reuses a ViewThreadActivity that is already on top instead of stacking a
            // new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra(ThreadInfo::class.java.simpleName, NewThreadInfo(routePath))
            context.startActivity(intent)
        } else {
            val uri = Uri.parse(routePath)
            // A value that is not a Class matches but starts nothing.
            if (clazz is Class<*>) {
                val intent = Intent(context, clazz)
                val params = uri.queryParameterNames
                for (param in params) {
                    // getQueryParameter returns the first decoded value, so a repeated name passes
                    // only its first value; for the example above, extra "keyword" is "abc".
                    intent.putExtra(param, uri.getQueryParameter(param))
                }
                context.startActivity(intent)
            }
        }
    }
}
