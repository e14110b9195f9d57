package app.workout.controls

import androidx.compose.runtime.MutableState
import app.screens.workout.ProgressState

/**
 * Updates the progress text state based on current phase.
 */
internal fun ProgressTextSyncCoroutine(progress: ProgressState, textState: MutableState<String>) {
    // Overwrites the stored text, so the next same-phase check compares against this latest phase.
    textState.value = progressStatusText(progress)
}
