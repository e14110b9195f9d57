package app.functions

/**
 * A callback that takes one value (the form TriggerUpdateHandler and ForegroundRateLimitLogger
 * implement with `accept`). Written from its callers alone.
 */
fun interface Consumer2<T> {
    fun accept(o: T)
}
