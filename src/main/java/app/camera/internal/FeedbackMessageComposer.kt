package app.camera.internal

/**
 * Joins the support message and the warning shown under it.
 */
object FeedbackMessageComposer {
    fun compose(message: String, warning: String): String = "$message\n\n$warning"
}
