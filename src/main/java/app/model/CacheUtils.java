/*
 * Wraps registration on the default EventBus so that registering an object twice, or unregistering
 * one that is not registered, does nothing. Any exception from these calls is caught and dropped.
 */
package app.model;

import org.greenrobot.eventbus.EventBus;

public class CacheUtils {

    /**
     * 未注册时才注册，避免重复注册
     */
    public static void addIfAbsent(Object object) {
        try {
            if (EventBus.getDefault().isRegistered(object)) {
                return;
            }
            EventBus.getDefault().register(object);
        } catch (Exception e) {
        }
    }

    /**
     * 避免没有注册时反注销
     */
    public static void removeIfPresent(Object object) {
        try {
            if (!EventBus.getDefault().isRegistered(object)) {
                return;
            }
            EventBus.getDefault().unregister(object);
        } catch (Exception e) {
        }
    }

}
