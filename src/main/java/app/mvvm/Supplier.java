/*
 * Callback producing a value; ConditionalDispatcher calls it for its Boolean condition.
 */
package app.mvvm;

public interface Supplier<T> {
    T call();
}
