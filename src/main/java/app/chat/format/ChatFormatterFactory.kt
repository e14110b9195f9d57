package app.chat.format

/**
 * Creates the current user provider used by the chat formatter.
 */
object ChatFormatterFactory {

    @JvmStatic
    fun createFormatter(): CurrentUserProvider {
        // Returns a new instance on every call, so no state is shared.
        return CurrentUserProvider()
    }
}
