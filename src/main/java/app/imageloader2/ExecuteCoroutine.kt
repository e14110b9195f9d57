/*
 * Starts the request as a deferred job on the configured context, wraps it through createDelegate,
 * and suspends until that delegate's job yields the image result.
 */
package app.imageloader2

import app.imageloader.ImageModel
import app.imageloader.ImageResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.executeCoroutine(options: ImageOptions, request: ImageModel): ImageResult {
    val job = async(options.config.coroutineContext.value) {
        options.execute(request, 1)
    }
    return createDelegate(request, job).job.await()
}
