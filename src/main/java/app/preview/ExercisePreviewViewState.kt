/*
 * Screen state for the exercise preview. Loaded carries the title, URLs, equipment names and back
 * action; Empty carries nothing.
 */
package app.preview

import actions.ActionFlow

sealed interface ExercisePreviewViewState {
    data class Loaded(
        val title: String,
        val descriptionUrl: String?,
        val videoUrl: String,
        val equipmentItems: ArrayList<String>,
        val backClicked: ActionFlow<suspend () -> Unit>
    ) : app.preview.ExercisePreviewViewState
    /**
     * ViewStateContent draws nothing for this state.
     */
    data object Empty : app.preview.ExercisePreviewViewState
}
