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
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        activitys.remove(activity.javaClass.name)
        // onBackground fires whenever the list is empty after the remove.
        if (activitys.size == 0) {
            listener?.onBackground()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Every started activity is recorded, as the next one starts before the last one stops;
        // only the start that finds the list empty fires onForeground.
        if (activitys.size == 0) {
            listener?.onForeground()
        }
        activitys.add(activity.javaClass.name)
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

}
