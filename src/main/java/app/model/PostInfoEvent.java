package app.model;

/**
 * Asks the thread screens to show the thread's info.
 */
public class PostInfoEvent {
}
