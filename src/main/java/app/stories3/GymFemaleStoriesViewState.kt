package app.stories3

import actions.ActionFlow
import app.nortetix.stories.NorteTixStoriesButtonProps
import app.nortetix.stories.ProgramPreviewViewState
import app.nortetix.stories.WelcomePageInfoItem
import app.nortetix.stories.WorkoutInfo
import com.jalvivo.obvibex.nortetix.screens.stories.ProgressColorScheme

/**
 * A null backClicked makes NextOrCloseAction close and makes BackClickAction throw. closeClicked
 * and primaryButton are always present. secondaryButton may be absent.
 */
internal data class GymFemaleStoriesViewState(
    val totalPages: Int,
    val progress: Int,
    val page: ProgramStoryPage,
    val progressColorScheme: ProgressColorScheme,
    val welcomePageInfoItems: List<WelcomePageInfoItem>,
    val workoutPreviews: ArrayList<WorkoutInfo>,
    val firstWorkoutInfo: WorkoutInfo,
    val equipmentItems: List<String>,
    val primaryButton: NorteTixStoriesButtonProps,
    val secondaryButton: NorteTixStoriesButtonProps?,
    val backClicked: ActionFlow<suspend () -> Unit>?,
    val closeClicked: ActionFlow<suspend () -> Unit>,
) : ProgramPreviewViewState
