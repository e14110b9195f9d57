/*
 * Holds everything the tai chi stories screen draws: progress counts, current page, card and
 * info-item data, the program preview, the primary button, and the back and close actions. A
 * companion invoke lets callers build it with another set of parameter names and a page of a
 * different type, which it converts with toBuiltPage.
 */
package storyviewer

import com.jalvivo.obvibex.nortetix.screens.stories.taichi.male.TaiChiMaleStoriesPage
import actions.ActionFlow
import app.nortetix.stories.NorteTixStoriesButtonProps
import app.nortetix.stories.ProgramPreviewViewState
import app.nortetix.stories.WelcomePageInfoItem
import app.stories2.ProgramViewState
import app.stories2.WelcomeInfoValueCardProps
import app.nortetix.stories.pages.TaiChiMaleStoriesPage as StoriesFactoryPage

/**
 * A null backClicked means no back action: the content then hides the back button and routes
 * system back to closeClicked. It also implements ProgramPreviewViewState.
 */
internal data class TaiChiMaleStoriesViewState(
  val totalPages: Int,
  val progress: Int,
  val page: TaiChiMaleStoriesPage,
  val planDurationCardProps: WelcomeInfoValueCardProps,
  val workoutDurationCardProps: WelcomeInfoValueCardProps,
  val whatsInsideInfoItems: List<WelcomePageInfoItem>,
  val programPreviewScreenType: ProgramViewState,
  val primaryButton: NorteTixStoriesButtonProps,
  val backClicked: ActionFlow<suspend () -> Unit>?,
  val closeClicked: ActionFlow<suspend () -> Unit>,
) : ProgramPreviewViewState {
    /**
     * Because invoke is an operator on the companion, a call TaiChiMaleStoriesViewState(totalSteps
     * = ..., ...) with these names resolves here rather than to the constructor.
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
        ): TaiChiMaleStoriesViewState = TaiChiMaleStoriesViewState(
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
