package app.event;

/**
 * Sticky: the thread type chosen in a section changed.
 */
public class ThreadTypeChangedEvent {

    public final String typeId;

    public ThreadTypeChangedEvent(String typeId) {
        this.typeId = typeId;
    }
}
