package app.async

/**
 * A callback that takes a value and does nothing; the debug panel hands it out while there is
 * nothing to act on.
 */
class NoOpAsyncSource : suspend (Int) -> Unit {

    override suspend fun invoke(value: Int) {
    }
}
