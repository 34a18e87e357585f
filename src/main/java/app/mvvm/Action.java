/*
 * Callback with no arguments and no result, run by ConditionalDispatcher.runAction.
 */
package app.mvvm;

public interface Action { void call(); }
