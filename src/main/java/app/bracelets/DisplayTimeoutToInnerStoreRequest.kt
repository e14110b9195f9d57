/*
 * Inline wrapper around an Int timeout, where of builds it with no range check.
 */
package app.bracelets

@JvmInline
value class DisplayTimeoutToInnerStoreRequest(
    val timeout: Int
) {
    companion object {
        fun of(timeout: Int) = DisplayTimeoutToInnerStoreRequest(timeout)
    }
}
