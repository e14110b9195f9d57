/*
 * Runs the Loaded state's back action inside the caller's coroutine.
 */
package app.preview

import app.preview.ExercisePreviewViewState.Loaded

class FitnessPreviewLoadCoroutine(
    private val viewState: Loaded
) {
    suspend fun run(): Unit {
        viewState.backClicked.action.invoke()
    }
}
