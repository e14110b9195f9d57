package app.telvavan.ui

import actions.ActionFlow
import app.nortetix.stories.NorteTixStoriesButtonProps
import app.nortetix.stories.ProgramPreviewViewState
import app.nortetix.stories.WelcomePageInfoItem
import app.stories2.ProgramViewState
import app.stories2.WelcomeInfoValueCardProps
import com.jalvivo.obvibex.nortetix.screens.stories.calisthenics.male.equipment.CalisthenicsMaleEquipmentStoriesPage

/**
 * One page of the equipment stories; page, primaryButton, backClicked and closeClicked satisfy
 * ProgramPreviewViewState. backClicked may be null, while closeClicked must always be supplied.
 */
internal data class CalisthenicsMaleEquipmentStoriesViewState(
    val totalPages: Int,
    val progress: Int,
    val page: CalisthenicsMaleEquipmentStoriesPage,
    val planDurationCardProps: WelcomeInfoValueCardProps,
    val workoutDurationCardProps: WelcomeInfoValueCardProps,
    val whatsInsideInfoItems: List<WelcomePageInfoItem>,
    val equipmentImages: List<Int>,
    val programPreviewScreenType: ProgramViewState,
    val primaryButton: NorteTixStoriesButtonProps,
    val backClicked: ActionFlow<suspend () -> Unit>?,
    val closeClicked: ActionFlow<suspend () -> Unit>
) : ProgramPreviewViewState
