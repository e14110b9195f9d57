/*
 * Waits until a view has a measurable size during a pre-draw pass, then stops listening and
 * resumes the waiting coroutine with that size.
 */
package view.size

import android.view.ViewTreeObserver
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class PreDrawListener(
    private val view: ViewSizeResolverInterface<*>,
    private val observer: ViewTreeObserver,
    private val continuation: CancellableContinuation<Size>
) : ViewTreeObserver.OnPreDrawListener {

    /**
     * Guards against resuming the continuation twice, which would throw.
     */
    private var resumed = false

    override fun onPreDraw(): Boolean {
        val size = view.size ?: return true
        view.removePreDrawListener(observer, this)
        if (!resumed) {
            resumed = true
            continuation.resume(size)
        }
        return true
    }
}
