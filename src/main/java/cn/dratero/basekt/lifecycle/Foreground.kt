package cn.dratero.basekt.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tracks foreground state by activity class name. init must be called once from the Application
 * before any callbacks arrive.
 */
object Foreground : Application.ActivityLifecycleCallbacks {

    val activitys = ArrayList<String>()
    var listener: ForegroundListener? = null

    /**
     * 在application里面初始化，是监听前后台
     */
    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
        // The list holds at most one name: only the resume that finds it empty is recorded and
        // fires onForeground.
        if (activitys.size == 0) {
            activitys.add(activity.javaClass.name)
            listener?.onForeground()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        activitys.remove(activity.javaClass.name)
        // onBackground fires whenever the list is empty after the remove.
        if (activitys.size == 0) {
            listener?.onBackground()
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

}
