/*
 * Declared in callback order, so ordinal comparisons follow the fragment lifecycle.
 */
package lifecycle;

/**
 * Fragment lifecycle states
 */

public enum FragmentLifecycle {
  ATTACH, CREATE, CREATE_VIEW, START, RESUME, PAUSE, STOP, DESTROY_VIEW, DESTROY, DETACH
}
