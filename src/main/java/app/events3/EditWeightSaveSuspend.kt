package app.events3

/**
 * Forwards to onTargetWeightClick and suspends until that action completes.
 */
private suspend fun editWeightSaveSuspend(viewState: EditWeightViewState) {
    viewState.onTargetWeightClick.action()
}

/**
 * The coroutine app.calendar.DateCallbackAction (kind 1) starts for the weight stats'
 * target-weight row: [editWeightSaveSuspend] as the coroutine's block. Written from its caller
 * alone (the compiled form takes a null continuation).
 */
class EditWeightSaveSuspend(
    private val state: EditWeightViewState,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = editWeightSaveSuspend(state)
}
