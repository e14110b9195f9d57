/*
 * Builds a fetch chain over the registry's interceptors from index 0 and runs it; the final flag
 * is true only when a cached result exists.
 */
package app.imageloader2

import app.imageloader.ImageModel
import app.imageloader.intercept.FetchChain
import app.imageloader.size.CoilSize

suspend fun executeResultCoroutine(
    request: ImageModel,
    imageOptions: ImageOptions,
    size: CoilSize,
    listener: EventListener,
    cachedResult: Image2?,
) = FetchChain(request, imageOptions.registry.interceptors, 0, request, size, listener, cachedResult != null).proceed()
