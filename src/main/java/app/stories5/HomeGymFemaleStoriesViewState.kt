package app.stories5

import actions.ActionFlow
import app.nortetix.stories.NorteTixStoriesButtonProps
import app.nortetix.stories.ProgramPreviewViewState
import app.nortetix.stories.WelcomePageInfoItem
import app.nortetix.stories.WorkoutInfo
import com.jalvivo.obvibex.nortetix.screens.stories.ProgressColorScheme

/**
 * backClicked is nullable; BackOrCloseSuspend then uses closeClicked, while PrimaryActionSuspend
 * throws.
 */
internal data class HomeGymFemaleStoriesViewState(
    val totalPages: Int,
    val progress: Int,
    val page: OnboardingPage,
    val progressColorScheme: ProgressColorScheme,
    val welcomePageInfoItems: List<WelcomePageInfoItem>,
    val workoutPreviews: ArrayList<WorkoutInfo>,
    val firstWorkoutInfo: WorkoutInfo,
    val primaryButton: NorteTixStoriesButtonProps,
    val secondaryButton: NorteTixStoriesButtonProps?,
    val backClicked: ActionFlow<suspend () -> Unit>?,
    val closeClicked: ActionFlow<suspend () -> Unit>,
) : ProgramPreviewViewState
