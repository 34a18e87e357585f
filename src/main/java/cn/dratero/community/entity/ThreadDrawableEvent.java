/*
 * Field-less event class, so an instance carries nothing beyond its type.
 */
package cn.dratero.community.entity;

public class ThreadDrawableEvent {

    public ThreadDrawableEvent() {
    }

}
