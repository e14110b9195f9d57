package action

/**
 * The action of a flow that does nothing when run (the congratulations screen's back action).
 */
class EmptyAsyncSourceMapper : suspend () -> Unit {
    override suspend fun invoke() = Unit
}
