package app.imageloader

import kotlinx.coroutines.Deferred

/**
 * A handle for an image request.
 */
interface RequestHandle {

    /** The deferred result of the request. */
    fun result(): Deferred<ImageResult>
}
