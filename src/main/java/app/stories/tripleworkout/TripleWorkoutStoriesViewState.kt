package app.stories.tripleworkout

import actions.ActionFlow
import app.nortetix.stories.NorteTixStoriesButtonProps
import app.nortetix.stories.ProgramPreviewViewState
import app.nortetix.stories.WelcomePageInfoItem
import app.nortetix.stories.WorkoutInfo
import com.jalvivo.obvibex.nortetix.screens.stories.tripleworkout.TripleWorkoutStoriesPage

/**
 * Implements ProgramPreviewViewState. secondaryButton and backClicked may be null, while
 * closeClicked is always set, so a close handler is always available.
 */
internal data class TripleWorkoutStoriesViewState(
    val totalPages: Int,
    val progress: Int,
    val welcomePageInfoItems: List<WelcomePageInfoItem>,
    val workoutPreviews: ArrayList<WorkoutInfo>,
    val firstWorkoutInfo: WorkoutInfo,
    val page: TripleWorkoutStoriesPage,
    val primaryButton: NorteTixStoriesButtonProps,
    val secondaryButton: NorteTixStoriesButtonProps?,
    val backClicked: ActionFlow<suspend () -> Unit>?,
    val closeClicked: ActionFlow<suspend () -> Unit>,
) : ProgramPreviewViewState
