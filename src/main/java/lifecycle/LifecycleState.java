/*
 * Declared in occurrence order, so ordinal rises from CREATE to DESTROY.
 */
package lifecycle;

/**
 * Lifecycle states
 */

public enum LifecycleState {
 CREATE, START, RESUME, PAUSE, STOP, DESTROY
}
