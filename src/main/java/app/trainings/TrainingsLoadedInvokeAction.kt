package app.trainings

import kotlinx.coroutines.CoroutineScope

internal class TrainingsLoadedInvokeAction(
    private val state: ScreenState.ContentState,
) : suspend (CoroutineScope) -> Unit {
    /** The form the compiled click handler launches it in: (state, continuation). */
    constructor(state: ScreenState.ContentState, continuation: kotlin.coroutines.Continuation<*>?) : this(state)

    /**
     * Expects a Loaded state and runs the B2B card button action. The scope goes unused.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        (state as ScreenState.ContentState.DefaultMode).b2bContent!!.card.onClick.action()
    }
}
