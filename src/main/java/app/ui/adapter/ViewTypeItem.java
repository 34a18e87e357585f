package app.ui.adapter;

/**
 * An item that chooses its own view type. Declared in Java, so Kotlin code reads it as viewType
 * while Kotlin items override getViewType().
 */
public interface ViewTypeItem {
    int getViewType();
}
