package imageloader

import android.graphics.Bitmap
import coil.intercept.RealInterceptorChain
import kotlinx.coroutines.CoroutineScope
import coil.request.ImageRequest
import coil.size.Size

// Passes the request through the loader's interceptor chain.
internal fun RealImageLoader.executeMainResultCoroutine(
    initialRequest: ImageRequest,
    size: Size,
    eventListener: EventListener,
    placeholderBitmap: Bitmap?
): suspend CoroutineScope.() -> ImageResult = {
    val chain = RealInterceptorChain(
        initialRequest,
        interceptors,
        0,
        initialRequest,
        size,
        eventListener,
        placeholderBitmap != null
    )
    chain.proceed(initialRequest)
}
