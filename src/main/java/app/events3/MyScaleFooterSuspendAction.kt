package app.events3

import kotlinx.coroutines.CoroutineScope

class MyScaleFooterSuspendAction(
    val state: MyScaleViewState,
) : suspend (CoroutineScope) -> Unit {
    /** The compiled form the remove dialog's confirm (ShowDialogAndLaunchAction) builds it in; the continuation (null there) is not used. */
    constructor(state: MyScaleViewState, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(state)

    override suspend fun invoke(scope: CoroutineScope) {
        // Ignores the scope and runs the remove-scale secondary button's click handler.
        state.removeScaleViewState.onRemoveConfirmClick.action()
    }
}
