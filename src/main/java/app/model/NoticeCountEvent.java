package app.model;

/**
 * Posted after every response envelope; the count is in the "notice_count" preference.
 */
public class NoticeCountEvent {
}
