/*
 * Schedules or cancels cache cleanup, and each call returns a ListenableFuture for the request.
 */
package app.cache.work

import com.google.common.util.concurrent.ListenableFuture

interface CacheWorker {
    fun scheduleCleanup(): ListenableFuture<Void>
    fun cancelCleanup(): ListenableFuture<Void>
}
