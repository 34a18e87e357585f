/*
 * Empty event type. Posting an instance is the whole signal, and it carries no draft data.
 */
package cn.dratero.community.entity;

public class SaveDraftEvent {
    public SaveDraftEvent() {
    }
}
