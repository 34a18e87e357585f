/*
 * Callback that receives one value, used by ConditionalDispatcher.dispatchValue.
 */
package app.mvvm;

public interface Consumer<T> {
    void call(T t);
}
