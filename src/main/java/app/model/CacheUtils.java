package app.model;

import event.EventBus;

/**
 * Each call checks registration state first, so repeating an add or remove call has no further
 * effect.
 */
public class CacheUtils {

    /**
     * 未注册时才注册，避免重复注册
     */
    public static void addIfAbsent(Object object) {
        try {
            if (EventBus.getInstance().isRegistered(object)) {
                return;
            }
            EventBus.getInstance().register(object);
        } catch (Exception e) {
        }
    }

    /**
     * 避免没有注册时反注销
     */
    public static void removeIfPresent(Object object) {
        try {
            if (!EventBus.getInstance().isRegistered(object)) {
                return;
            }
            EventBus.getInstance().unregister(object);
        } catch (Exception e) {
        }
    }

}
