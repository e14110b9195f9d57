/*
 * Resumes by reporting the viewed event to the middleware with every argument null.
 */
package app.calriria

class CaltaTixViewedContinuation(
    private val middleware: CaltaTixMiddlewareImpl
) {
    suspend fun resume() {
        middleware.caltaTixViewed(null, null, null, null, null)
    }
}
