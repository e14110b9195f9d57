/*
 * Holds the built view state for one page of the calisthenics male equipment stories, and adapts
 * the factory's way of building it. The data class carries the paging numbers, the page, two value
 * cards, info items, an integer list of equipment images, the program preview state, the primary
 * button and two click flows. The companion invoke takes the factory's argument names and maps
 * each one onto a field. It converts only the page, through toBuiltPage, and passes every other
 * argument through unchanged.
 */
package app.telvavan.ui

import actions.ActionFlow
import app.nortetix.stories.NorteTixStoriesButtonProps
import app.nortetix.stories.ProgramPreviewViewState
import app.nortetix.stories.WelcomePageInfoItem
import app.stories2.ProgramViewState
import app.stories2.WelcomeInfoValueCardProps
import com.jalvivo.obvibex.nortetix.screens.stories.calisthenics.male.equipment.CalisthenicsMaleEquipmentStoriesPage
import app.nortetix.stories.pages.CalisthenicsMaleEquipmentStoriesPage as StoriesFactoryPage

/**
 * Immutable state with data-class value equality, so two states built from the same arguments
 * compare equal. backClicked may be null while closeClicked is required, and no check here keeps
 * progress within totalPages.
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
) : ProgramPreviewViewState {
    /**
     * Because invoke is an operator on the companion, a call to
     * CalisthenicsMaleEquipmentStoriesViewState(...) with the factory's argument names resolves
     * here rather than to the constructor. For example, totalSteps = 5 and currentStep = 2 become
     * totalPages 5 and progress 2.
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
            programCardProps: WelcomeInfoValueCardProps,
            durationCardProps: WelcomeInfoValueCardProps,
            planFeatures: List<WelcomePageInfoItem>,
            gridItems: List<Int>,
            previewScreenProps: ProgramViewState,
            primaryButtonProps: NorteTixStoriesButtonProps,
            secondaryButtonProps: ActionFlow<suspend () -> Unit>?,
            termClickAction: ActionFlow<suspend () -> Unit>,
        ): CalisthenicsMaleEquipmentStoriesViewState = CalisthenicsMaleEquipmentStoriesViewState(
            totalPages = totalSteps,
            progress = currentStep,
            page = page.toBuiltPage(),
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
