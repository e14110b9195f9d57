package imageloader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import coil.request.ImageRequest
import coil.target.ViewTarget
import util.requestManager

// Starts the request on the main thread and registers the job with the target view before awaiting it.
internal fun RealImageLoader.executeCoroutine(initialRequest: ImageRequest): suspend CoroutineScope.() -> ImageResult = {
    val job = async(Dispatchers.Main.immediate) {
        // Main.immediate starts this without a redispatch when already on the main thread. The
        // target must be a ViewTarget, or the cast below throws.
        executeMain(initialRequest, 1)
    }

    (initialRequest.target as ViewTarget<*>).view.requestManager.getDisposable(job)

    job.await()
}

// Runs the request without attaching it to a view.
internal fun RealImageLoader.executeDirectCoroutine(initialRequest: ImageRequest): suspend CoroutineScope.() -> ImageResult = {
    executeMain(initialRequest, 1)
}
