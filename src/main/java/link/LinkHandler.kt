package link

import android.app.Activity
import android.net.Uri
import app.discovery.RouteNavigator

/**
 * In-app links inside web pages: forum:// routes open their screen through RouteNavigator. Any
 * other link is left to the web view client.
 */
object LinkHandler {

    @JvmStatic
    fun handleLink(uri: Uri, activity: Activity): Boolean {
        if ("forum" != uri.scheme) {
            return false
        }
        RouteNavigator.navigate(activity, uri.toString())
        return true
    }
}
