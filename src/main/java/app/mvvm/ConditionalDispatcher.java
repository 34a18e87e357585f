/*
 * Guards a stored Action and an optional value Consumer behind one shared condition, so each is
 * invoked only when the condition passes or is unset.
 */
package app.mvvm;

/**
 * 条件调度器用于根据设置的条件，调度Action或值通知
 */
public class ConditionalDispatcher<T> {

    public Consumer<T> consumer;
    public Supplier<Boolean> condition;
    public Action action;

    public ConditionalDispatcher(Action action) {
        this.action = action;
    }

    /**
     * A null condition counts as passing, so dispatch is unconditional by default.
     */
    public final boolean checkCondition() {
        if (condition == null) {
            return true;
        } else {
            return condition.call();
        }
    }

    public void runAction() {
        if (action != null && checkCondition()) {
            action.call();
        }
    }

    public void dispatchValue(T t) {
        if (consumer != null && checkCondition()) {
            consumer.call(t);
        }
    }
}
