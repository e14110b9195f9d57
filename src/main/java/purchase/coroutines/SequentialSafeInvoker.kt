/*
 * Runs suspending actions in order after a data-store update that returns its data unchanged. An
 * action that throws does not stop the later ones, and the first failure is rethrown with the rest
 * suppressed onto it.
 */
package purchase.coroutines

import androidx.datastore.core.InitializerApi

object SequentialSafeInvoker {

    suspend fun <T> invokeAllSafely(
        actions: List<suspend () -> Unit>,
        scope: InitializerApi<T>,
    ) {
        val cleanUps = mutableListOf<suspend () -> Unit>()

        // Collects the steps to run once the update has completed
        scope.updateData { data ->
            cleanUps.addAll(actions)
            data
        }

        var lastException: Throwable? = null

        for (block in cleanUps) {
            try {
                block()
            } catch (e: Throwable) {
                if (lastException == null) {
                    lastException = e
                } else {
                    // With failures A then B, A is thrown and B appears in its suppressed list.
                    lastException.addSuppressed(e)
                }
            }
        }

        lastException?.let { throw it }
    }
}
