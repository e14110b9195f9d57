/*
 * Resumes by reporting the tooltip as closed to the middleware, passing false and null.
 */
package app.calriria

class ScreenSharingTooltipClosedContinuation(
    private val middleware: CaltaTixMiddlewareImpl
) {
    suspend fun resume() {
        middleware.screenSharingTooltipClosed(false, null)
    }
}
