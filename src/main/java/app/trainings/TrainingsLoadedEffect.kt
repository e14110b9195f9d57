package app.trainings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TrainingsLoadedEffect(
    private val state: ScreenState.ContentState,
) : suspend (CoroutineScope) -> Unit {
    /** The form the compiled click handler launches it in: (state, continuation). */
    constructor(state: ScreenState.ContentState, continuation: Continuation<*>?) : this(state)

    /**
     * Throws ClassCastException unless the state is DefaultMode (the recommendations block present).
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (state as ScreenState.ContentState.DefaultMode)
            .recommendations!!
            .onInfoClick
            .action
            .invoke()
    }
}
