/*
 * Holds what one stories screen shows and reacts to. It covers page count and progress, the
 * current page, the equipment flag, two info-value cards, what's-inside items, equipment image
 * values, the program preview, the primary button, and the back and close actions. The companion's
 * invoke lets a builder use its own parameter names and page type. It maps each argument to
 * exactly one field, and only the page is converted on the way.
 */
package stories.militaryfemale

import actions.ActionFlow
import app.nortetix.stories.NorteTixStoriesButtonProps
import app.nortetix.stories.StoriesViewState
import app.nortetix.stories.WelcomePageInfoItem
import app.stories2.ProgramViewState
import app.stories2.WelcomeInfoValueCardProps
import com.jalvivo.obvibex.nortetix.screens.stories.military.female.MilitaryFemaleStoriesPage
import app.nortetix.stories.pages.MilitaryFemaleStoriesPage as StoriesFactoryPage

/**
 * backClicked is nullable but closeClicked is not, so a state may offer no back action but always
 * carries a close action.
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
) : StoriesViewState {
    /**
     * invoke is an operator, so a call written with the factory's argument names resolves here
     * instead of to the constructor. For example, totalSteps becomes totalPages, currentStep
     * becomes progress, secondaryButtonProps becomes backClicked and termClickAction becomes
     * closeClicked.
     */
    companion object {
        /**
         * The form StoriesStateFactory builds it in: its names for the fields, and its page, drawn as
         * the content's page of the same meaning.
         */
        operator fun invoke(
            totalSteps: Int,
            currentStep: Int,
            page: StoriesFactoryPage,
            isEquipmentProgram: Boolean,
            programCardProps: WelcomeInfoValueCardProps,
            durationCardProps: WelcomeInfoValueCardProps,
            planFeatures: List<WelcomePageInfoItem>,
            gridItems: List<Int>,
            previewScreenProps: ProgramViewState,
            primaryButtonProps: NorteTixStoriesButtonProps,
            secondaryButtonProps: ActionFlow<suspend () -> Unit>?,
            termClickAction: ActionFlow<suspend () -> Unit>,
        ): MilitaryFemaleStoriesViewState = MilitaryFemaleStoriesViewState(
            totalPages = totalSteps,
            progress = currentStep,
            page = page.toBuiltPage(),
            hasEquipment = isEquipmentProgram,
            planDurationCardProps = programCardProps,
            workoutDurationCardProps = durationCardProps,
            whatsInsideInfoItems = planFeatures,
            equipmentImages = gridItems,
            programPreviewScreenType = previewScreenProps,
            primaryButton = primaryButtonProps,
            backClicked = secondaryButtonProps,
            closeClicked = termClickAction,
        )
    }
}
