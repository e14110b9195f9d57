/*
 * Holds the view state for the chair-workouts male stories screen: the page count and progress,
 * the current page, two value cards, the info items, and the button and close actions. It
 * implements ProgramPreviewViewState and ProgramPreviewButtonsViewState, so the override fields
 * are the ones those interfaces require. The companion invoke lets a caller build it from
 * factory-side parameter names and a factory page type, mapping each argument onto exactly one
 * field.
 */
package app.ui.settings

import actions.ActionFlow
import app.nortetix.stories.NorteTixStoriesButtonProps
import app.nortetix.stories.ProgramPreviewViewState
import app.nortetix.stories.WelcomePageInfoItem
import app.stories2.ProgramViewState
import app.stories2.WelcomeInfoValueCardProps
import com.jalvivo.obvibex.nortetix.screens.stories.chairworkouts.male.ChairWorkoutsMaleStoriesPage
import app.nortetix.stories.pages.ChairWorkoutsMaleStoriesPage as StoriesFactoryPage
import app.nortetix.stories.ProgramPreviewButtonsViewState

/**
 * As a data class, equality and copy cover all ten fields. backClicked is nullable but
 * closeClicked is not, so every instance must carry a close action.
 */
internal data class ChairWorkoutsMaleStoriesViewState(
    val totalPages: Int,
    val progress: Int,
    val page: ChairWorkoutsMaleStoriesPage,
    val planDurationCardProps: WelcomeInfoValueCardProps,
    val workoutDurationCardProps: WelcomeInfoValueCardProps,
    val whatsInsideInfoItems: List<WelcomePageInfoItem>,
    override val programPreviewScreenType: ProgramViewState,
    override val primaryButton: NorteTixStoriesButtonProps,
    override val backClicked: ActionFlow<suspend () -> Unit>?,
    override val closeClicked: ActionFlow<suspend () -> Unit>
) : ProgramPreviewViewState, ProgramPreviewButtonsViewState {
    /**
     * Because invoke is an operator on the companion, a call shaped like a constructor with these
     * parameter names resolves here. Note that secondaryButtonProps becomes backClicked and
     * termClickAction becomes closeClicked.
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
            previewScreenProps: ProgramViewState,
            primaryButtonProps: NorteTixStoriesButtonProps,
            secondaryButtonProps: ActionFlow<suspend () -> Unit>?,
            termClickAction: ActionFlow<suspend () -> Unit>,
        ): ChairWorkoutsMaleStoriesViewState = ChairWorkoutsMaleStoriesViewState(
            totalPages = totalSteps,
            progress = currentStep,
            page = page.toBuiltPage(),
            planDurationCardProps = programCardProps,
            workoutDurationCardProps = durationCardProps,
            whatsInsideInfoItems = planFeatures,
            programPreviewScreenType = previewScreenProps,
            primaryButton = primaryButtonProps,
            backClicked = secondaryButtonProps,
            closeClicked = termClickAction,
        )
    }
}
