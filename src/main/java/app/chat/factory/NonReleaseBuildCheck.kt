package app.chat.factory

/**
 * Tells whether this is a non-release (debug, dev or admin) build. A fun interface, so the store's
 * owner can pass a lambda.
 */
fun interface NonReleaseBuildCheck {
    fun isNonReleaseBuild(): Boolean
}
