package app.uikit

/**
 * A suspending callback that does nothing with its argument; the action of a view state that has
 * nothing to report yet.
 */
class EmptyAction<T> : suspend (T) -> Unit {
    override suspend fun invoke(value: T) = Unit
}
