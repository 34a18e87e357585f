/*
 * At init, sets this object as uncaught exception handler on the threads of the current thread
 * group and of its parent.
 */
package threads;

import cn.dratero.base.exception.IgnoreThrow;
import com.blankj.utilcode.util.LogUtils;

public class UncaughtHandlerInstaller extends IgnoreThrow {

  public final void installHandlers(ThreadGroup threadGroup) {
    if (threadGroup == null || threadGroup.activeCount() == 0) {
      return;
    }

    try {
      final int threadsCount = threadGroup.activeCount();
      final Thread[] threads = new Thread[threadsCount];
      threadGroup.enumerate(threads);

      // activeCount is only an estimate, so the loop stops at the first empty slot; enumerate also
      // walks subgroups and drops threads that do not fit.
      for (int i = 0; i < threadsCount && threads[i] != null; i++) {
        final Thread t = threads[i];

        // With no handler set, getUncaughtExceptionHandler returns the thread group, and null only
        // once the thread has ended; the group is kept in originalHandler before replacement.
        if (t.getUncaughtExceptionHandler() == null) {
          t.setUncaughtExceptionHandler(this);
        } else if (ThreadGroup.class.getSimpleName()
            .equals(t.getUncaughtExceptionHandler().getClass().getSimpleName())) {
          originalHandler = t.getUncaughtExceptionHandler();
          t.setUncaughtExceptionHandler(this);
        }
      }
    } catch (Exception e) {
      LogUtils.d(e.toString());
    }
  }

  @Override
  public void init() {
    try {
      ThreadGroup threadGroup = Thread.currentThread().getThreadGroup();
      if (threadGroup != null) {
        installHandlers(threadGroup);

        threadGroup = threadGroup.getParent();
        if (threadGroup != null) {
          installHandlers(threadGroup);
        }
      }
    } catch (Exception e) {
      // IGNORE
    }
  }
}
