/*
 * Snapshot the stories screen draws: the page count, the 1-based progress, the page shown, the
 * button props and the tap actions. A null backClicked marks the first page, which has no back
 * step.
 */
package veldetec

import com.jalvivo.obvibex.calorie.tracker.ui.stories.ai.AiCalorieTrackerStoriesPage
import calorie.stories.CalorieTrackerStoriesButtonProps
import calorie.stories.UiState
import actions.ActionFlow

data class AiCalorieTrackerStoriesViewState(
    val totalPages: Int,
    val progress: Int,
    val currentPage: AiCalorieTrackerStoriesPage,
    val showAiBarcodeHintPage: Boolean,
    val primaryButton: CalorieTrackerStoriesButtonProps,
    val backClicked: ActionFlow<suspend () -> Unit>?,
    val closeClicked: ActionFlow<suspend () -> Unit>,
) : UiState
