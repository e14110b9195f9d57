package app.actionflow

/**
 * The action of a callback that dispatches nothing: invoking it does no work and returns at once.
 */
class EmptyAsyncSource : suspend () -> Unit {
    override suspend fun invoke() = Unit
}
