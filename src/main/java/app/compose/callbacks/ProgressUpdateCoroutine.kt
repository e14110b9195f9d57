package app.compose.callbacks

import androidx.compose.runtime.MutableFloatState
import app.longvideo.player.LongPlaybackControlsProps

class ProgressUpdateCoroutine(
    private val state: LongPlaybackControlsProps,
    private val slider: MutableFloatState,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The constructor form the first commit's Java `CoroutineLaunchAction` calls (a compiled suspend lambda's trailing completion, unused). */
    constructor(state: LongPlaybackControlsProps, slider: MutableFloatState, completion: kotlin.coroutines.Continuation<*>?) : this(state, slider)

    /** Launched as a coroutine block (`CoroutineLaunchAction`): [run]. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    /**
     * Stages the slider value as read at call time through onDragProgress.
     */
    suspend fun run() {
        val value = slider.floatValue
        state.onDragProgress.action(value)
    }
}
