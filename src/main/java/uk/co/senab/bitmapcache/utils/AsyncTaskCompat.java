package uk.co.senab.bitmapcache.utils;

import android.os.AsyncTask;

/**
 * executeOnExecutor needs API level 11 or later.
 */
public class AsyncTaskCompat {

	/** Runs the task on the thread pool, so image loads run side by side. */
	@SafeVarargs
	public static <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
	}
}
