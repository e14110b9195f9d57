package app.events3

import kotlinx.coroutines.CoroutineScope

class MyScaleTrackingSuspendAction(
    val state: MyScaleViewState,
) : suspend (CoroutineScope) -> Unit {
    /** The compiled form the delete block's tap (ShowDialogLaunchAction) builds it in; the continuation (null there) is not used. */
    constructor(state: MyScaleViewState, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(state)

    override suspend fun invoke(scope: CoroutineScope) {
        // Ignores the scope and runs the remove-scale primary button's click handler.
        state.removeScaleViewState.onRemoveClick.action()
    }
}
