package app.event;

/**
 * Posted with the number of threads a section list loaded for one thread type.
 */
public class ThreadCountEvent {

    public final String typeId;

    public final int count;

    public ThreadCountEvent(String typeId, int count) {
        this.typeId = typeId;
        this.count = count;
    }
}
