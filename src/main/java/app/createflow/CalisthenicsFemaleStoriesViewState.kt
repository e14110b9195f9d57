/*
 * Holds everything one step of the stories flow draws. That means the step count and position for
 * the progress bar, the page to show, the two duration cards, the what's-inside items, the
 * progress preview state, the primary button and the back and close actions. The companion invoke
 * lets a builder that uses other parameter names create it. It then converts the builder's page
 * type into the one the content switches on.
 */
package app.createflow

import actions.ActionFlow
import app.nortetix.stories.NorteTixStoriesButtonProps
import app.nortetix.stories.ProgramPreviewViewState
import app.nortetix.stories.WelcomePageInfoItem
import app.stories2.ProgramViewState
import app.stories2.WelcomeInfoValueCardProps
import com.jalvivo.obvibex.nortetix.screens.stories.calisthenics.female.CalisthenicsFemaleStoriesPage
import app.nortetix.stories.pages.CalisthenicsFemaleStoriesPage as StoriesFactoryPage

/**
 * totalPages and progress feed TopBarContent. page selects PageContent2's branch, and the cards,
 * items and preview state are each read by one page there. backClicked may be null, and
 * BackOrCloseEffect then falls back to closeClicked.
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
) : ProgramPreviewViewState {
    /**
     * As an operator on the companion, invoke makes CalisthenicsFemaleStoriesViewState(totalSteps
     * = 5, currentStep = 2, ...) resolve here rather than to the constructor, giving totalPages 5
     * and progress 2. The mapping pairs programCardProps with planDurationCardProps,
     * durationCardProps with workoutDurationCardProps, secondaryButtonProps with backClicked and
     * termClickAction with closeClicked.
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
        ): CalisthenicsFemaleStoriesViewState = CalisthenicsFemaleStoriesViewState(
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
