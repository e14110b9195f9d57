package app.trainings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.trainings.ScreenState.ContentState

internal class TrainingsLoaded4Continuation(
    private val state: ContentState,
) : suspend (CoroutineScope) -> Unit {
    /** The form the compiled click handlers launch it in: (state, continuation). */
    constructor(state: ContentState, continuation: Continuation<*>?) : this(state)

    /**
     * Throws ClassCastException unless state is DefaultContentState; otherwise fires the recovery
     * secondary action.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (state as ContentState.DefaultMode).recoveryContent!!.onGotItClick.action()
    }
}
