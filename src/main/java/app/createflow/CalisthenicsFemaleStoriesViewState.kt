package app.createflow

import actions.ActionFlow
import app.nortetix.stories.NorteTixStoriesButtonProps
import app.nortetix.stories.ProgramPreviewViewState
import app.nortetix.stories.WelcomePageInfoItem
import app.stories2.ProgramViewState
import app.stories2.WelcomeInfoValueCardProps
import com.jalvivo.obvibex.nortetix.screens.stories.calisthenics.female.CalisthenicsFemaleStoriesPage

/**
 * backClicked is null when there is no earlier step. System back then falls through to
 * closeClicked, which is always set.
 */
internal data class CalisthenicsFemaleStoriesViewState(
    val totalPages: Int,
    val progress: Int,
    val page: CalisthenicsFemaleStoriesPage,
    val planDurationCardProps: WelcomeInfoValueCardProps,
    val workoutDurationCardProps: WelcomeInfoValueCardProps,
    val whatsInsideInfoItems: List<WelcomePageInfoItem>,
    val programPreviewScreenType: ProgramViewState,
    val primaryButton: NorteTixStoriesButtonProps,
    val backClicked: ActionFlow<suspend () -> Unit>?,
    val closeClicked: ActionFlow<suspend () -> Unit>,
) : ProgramPreviewViewState
