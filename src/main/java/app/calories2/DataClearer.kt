package app.calories2

import android.content.Context
import app.coroutines.DispatcherSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Failures, including an uninitialized shared instance, go to Timber.e and are never rethrown to
 * the caller.
 */
class DataClearer(val context: Context) {
    suspend fun clearUserData(directoryName: String) {
        try {
            // Fails if the shared instance has not been initialized yet.
            DispatcherSet.instance
            // Directory removal runs on the IO dispatcher so disk work stays off the caller's
            // thread.
            withContext(Dispatchers.IO) { RemoveDirectoryAction(this@DataClearer, directoryName)() }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /** The name the repository clears a directory of its files by. */
    suspend fun clearDirectory(directoryName: String) = clearUserData(directoryName)
}
