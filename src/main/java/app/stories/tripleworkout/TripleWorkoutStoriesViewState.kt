/*
 * Holds everything a triple-workout stories page needs to draw itself, and is exposed as a
 * ProgramPreviewViewState. The companion invoke lets a builder pass its own argument names. It
 * copies each one unchanged into the matching field, for example totalSteps to totalPages and
 * currentStep to progress. Only the page is converted, through toBuiltPage. The back action and
 * secondary button may be absent, but the close action and primary button are always required.
 */
package app.stories.tripleworkout

import actions.ActionFlow
import app.nortetix.stories.NorteTixStoriesButtonProps
import app.nortetix.stories.ProgramPreviewViewState
import app.nortetix.stories.WelcomePageInfoItem
import app.nortetix.stories.WorkoutInfo
import com.jalvivo.obvibex.nortetix.screens.stories.tripleworkout.TripleWorkoutStoriesPage
import app.nortetix.stories.pages.TripleWorkoutStoriesPage as StoriesFactoryPage

/**
 * progress is stored as given and never checked against totalPages. workoutPreviews must be an
 * ArrayList, so a plain List cannot be passed.
 */
internal data class TripleWorkoutStoriesViewState(
    val totalPages: Int,
    val progress: Int,
    val welcomePageInfoItems: List<WelcomePageInfoItem>,
    val workoutPreviews: ArrayList<String>,
    val firstWorkoutInfo: WorkoutInfo,
    val page: TripleWorkoutStoriesPage,
    val primaryButton: NorteTixStoriesButtonProps,
    val secondaryButton: NorteTixStoriesButtonProps?,
    val backClicked: ActionFlow<suspend () -> Unit>?,
    val closeClicked: ActionFlow<suspend () -> Unit>,
) : ProgramPreviewViewState {
    /**
     * A call with the builder's argument names, or with a StoriesFactoryPage, resolves to this
     * operator rather than the primary constructor.
     */
    companion object {
        /**
         * The form StoriesStateFactory builds it in: its names for the fields, and its page, drawn as
         * the content's page of the same meaning.
         */
        operator fun invoke(
            totalSteps: Int,
            currentStep: Int,
            plansList: List<WelcomePageInfoItem>,
            workoutsList: ArrayList<String>,
            workoutBox: WorkoutInfo,
            page: StoriesFactoryPage,
            primaryButtonProps: NorteTixStoriesButtonProps,
            secondaryButtonProps: NorteTixStoriesButtonProps?,
            backButtonAction: ActionFlow<suspend () -> Unit>?,
            termClickAction: ActionFlow<suspend () -> Unit>,
        ): TripleWorkoutStoriesViewState = TripleWorkoutStoriesViewState(
            totalPages = totalSteps,
            progress = currentStep,
            welcomePageInfoItems = plansList,
            workoutPreviews = workoutsList,
            firstWorkoutInfo = workoutBox,
            page = page.toBuiltPage(),
            primaryButton = primaryButtonProps,
            secondaryButton = secondaryButtonProps,
            backClicked = backButtonAction,
            closeClicked = termClickAction,
        )
    }
}
