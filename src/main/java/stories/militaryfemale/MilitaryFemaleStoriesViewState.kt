package stories.militaryfemale

import actions.ActionFlow
import app.nortetix.stories.NorteTixStoriesButtonProps
import app.nortetix.stories.StoriesViewState
import app.nortetix.stories.WelcomePageInfoItem
import app.stories2.ProgramViewState
import app.stories2.WelcomeInfoValueCardProps
import com.jalvivo.obvibex.nortetix.screens.stories.military.female.MilitaryFemaleStoriesPage

/**
 * State for one stories page. backClicked is nullable while closeClicked is not, so every page can
 * be closed but a page may have no back action.
 */
internal data class MilitaryFemaleStoriesViewState(
    val totalPages: Int,
    val progress: Int,
    val page: MilitaryFemaleStoriesPage,
    val hasEquipment: Boolean,
    val planDurationCardProps: WelcomeInfoValueCardProps,
    val workoutDurationCardProps: WelcomeInfoValueCardProps,
    val whatsInsideInfoItems: List<WelcomePageInfoItem>,
    val equipmentImages: List<Int>,
    val programPreviewScreenType: ProgramViewState,
    val primaryButton: NorteTixStoriesButtonProps,
    val backClicked: ActionFlow<suspend () -> Unit>?,
    val closeClicked: ActionFlow<suspend () -> Unit>,
) : StoriesViewState
