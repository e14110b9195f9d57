package app.actionflow

/**
 * The action of a one-flag callback that dispatches nothing: the flag is dropped.
 */
class EmptyBooleanSource : suspend (Boolean) -> Unit {
    override suspend fun invoke(p1: Boolean) = Unit
}
