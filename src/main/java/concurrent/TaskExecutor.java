/*
 * Shares one thread pool across callers. The SynchronousQueue holds no tasks: each task goes to an
 * idle thread or a new one, up to 2n+1 threads. Beyond that, CallerRunsPolicy runs the task on the
 * calling thread.
 */
package concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Description: 线程池
 */
public class TaskExecutor {
	public static ExecutorService executor;

	static {
		int nThreads = Runtime.getRuntime().availableProcessors();
		// With 4 cores the pool keeps 4 threads, grows to 9, and threads above 4 end after 20 idle
		// seconds.
		executor = new ThreadPoolExecutor(nThreads, nThreads * 2 + 1, 20, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(),
				new ThreadPoolExecutor.CallerRunsPolicy());
	}

	public static void execute(Runnable task) {
		try {
			executor.execute(task);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
