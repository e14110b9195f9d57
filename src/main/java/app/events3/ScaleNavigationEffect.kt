package app.events3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ScaleNavigationEffect(private val state: MyScaleViewState) : suspend (CoroutineScope) -> Unit {
    /** The form LaunchSeventhCoroutineAction builds (the compiled form's null continuation). */
    constructor(state: MyScaleViewState, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(state)

    /** The coroutine LaunchSeventhCoroutineAction launches: [run]. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Calls the confirm action of the remove-scale view state.
     */
    suspend fun run() {
        state.removeScaleViewState.onRemoveConfirmClick.action()
    }
}
