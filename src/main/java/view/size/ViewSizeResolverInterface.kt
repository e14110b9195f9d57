/*
 * Measures a view to get an image size, returning it at once when layout already gives one and
 * otherwise suspending until a pre-draw pass does. resolveSize registers a PreDrawListener that
 * rereads size before each draw and removes itself on success; cancellation removes it too. Width
 * and height each go through calculateDimension, and if either is unknown the whole size is null.
 */
package view.size

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A [SizeResolver] that measures a [View].
 */
internal interface ViewSizeResolverInterface<T : View> : SizeResolver {

    /** The view to measure. */
    val view: T

    override suspend fun resolveSize(): Size {
        return size ?: suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver
            val preDrawListener = PreDrawListener(this, viewTreeObserver, continuation)
            viewTreeObserver.addOnPreDrawListener(preDrawListener)

            // Removes the listener if the caller cancels, so it does not stay on the observer.
            continuation.invokeOnCancellation {
                removePreDrawListener(viewTreeObserver, preDrawListener)
            }
        }
    }

    /** Return true if `view`'s padding should be subtracted from its measured size. */
    fun shouldUsePadding(): Boolean = true

    val size: Size?
        get() {
            // A missing layoutParams counts as MATCH_PARENT, which falls through to the measured
            // size.
            val width = calculateDimension(
                viewParamsSize = view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT,
                viewSize = view.width,
                paddingSize = if (shouldUsePadding()) view.paddingLeft + view.paddingRight else 0
            ) ?: return null

            val height = calculateDimension(
                viewParamsSize = view.layoutParams?.height ?: ViewGroup.LayoutParams.MATCH_PARENT,
                viewSize = view.height,
                paddingSize = if (shouldUsePadding()) view.paddingTop + view.paddingBottom else 0
            ) ?: return null

            return Size(width, height)
        }

    /**
     * Example: params width 300 with padding 20+20 gives Pixels(260); MATCH_PARENT (negative) with
     * measured width 500 gives Pixels(460); a measured width of 0 gives null.
     */
    private fun calculateDimension(viewParamsSize: Int, viewSize: Int, paddingSize: Int): Dimension? {
        return when (viewParamsSize) {
            // Leave the dimension undefined if its layout params are `WRAP_CONTENT`.
            ViewGroup.LayoutParams.WRAP_CONTENT -> Dimension.Undefined
            // Prefer the layout params if it's concrete.
            else -> viewParamsSize.minus(paddingSize)
                .takeIf { it > 0}
                ?.let { Dimension.Pixels(it) }
                // Fall back to the view's measured size.
                ?: viewSize.minus(paddingSize)
                        .takeIf { it > 0 }
                        ?.let {  Dimension.Pixels(it) }
        }
    }

    fun removePreDrawListener(
        viewTreeObserver: ViewTreeObserver,
        preDrawListener: ViewTreeObserver.OnPreDrawListener
    ) {
        // A captured observer that is no longer alive cannot be changed, so the view's current
        // observer is used instead.
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        } else {
            view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        }
    }
}
