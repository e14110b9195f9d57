/*
 * Holds what the gym stories screen needs to draw one step: the page count and position, the page
 * shown, the content lists, the buttons, and the back and close actions.
 */
package app.stories3

import actions.ActionFlow
import app.nortetix.stories.NorteTixStoriesButtonProps
import app.nortetix.stories.ProgramPreviewViewState
import app.nortetix.stories.WelcomePageInfoItem
import app.nortetix.stories.WorkoutInfo
import com.jalvivo.obvibex.nortetix.screens.stories.ProgressColorScheme
import app.nortetix.stories.pages.ProgramStoryPage as StoriesFactoryPage

/**
 * backClicked may be null, and the actions treat that case differently. The back action forces it
 * and throws, while the next-or-close action falls back to closeClicked, which is never null. Only
 * secondaryButton among the buttons may be absent.
 */
data class GymFemaleStoriesViewState(
    val totalPages: Int,
    val progress: Int,
    val page: ProgramStoryPage,
    val progressColorScheme: ProgressColorScheme,
    val welcomePageInfoItems: List<WelcomePageInfoItem>,
    val workoutPreviews: ArrayList<String>,
    val firstWorkoutInfo: WorkoutInfo,
    val equipmentItems: List<String>,
    val primaryButton: NorteTixStoriesButtonProps,
    val secondaryButton: NorteTixStoriesButtonProps?,
    val backClicked: ActionFlow<suspend () -> Unit>?,
    val closeClicked: ActionFlow<suspend () -> Unit>,
) : ProgramPreviewViewState {
    /**
     * A call with the factory's argument names and a StoriesFactoryPage resolves to this invoke
     * rather than the constructor, because the parameter names and the page type differ. The
     * result is an ordinary instance, equal to one built directly with the mapped values.
     */
    companion object {
        /**
         * The form StoriesStateFactory builds it in: its names for the fields, and its page, drawn as
         * the content's page of the same meaning.
         */
        @JvmName("invoke") // the JVM name the built factory calls
        internal operator fun invoke(
            totalSteps: Int,
            currentStep: Int,
            page: StoriesFactoryPage,
            progressColorScheme: ProgressColorScheme,
            plansInfoList: List<WelcomePageInfoItem>,
            workoutsList: ArrayList<String>,
            workoutBox: WorkoutInfo,
            equipment: List<String>,
            primaryButtonProps: NorteTixStoriesButtonProps,
            secondaryButtonProps: NorteTixStoriesButtonProps?,
            backButtonAction: ActionFlow<suspend () -> Unit>?,
            termClickAction: ActionFlow<suspend () -> Unit>,
        ): GymFemaleStoriesViewState = GymFemaleStoriesViewState(
            totalPages = totalSteps,
            progress = currentStep,
            page = page.builtPage,
            progressColorScheme = progressColorScheme,
            welcomePageInfoItems = plansInfoList,
            workoutPreviews = workoutsList,
            firstWorkoutInfo = workoutBox,
            equipmentItems = equipment,
            primaryButton = primaryButtonProps,
            secondaryButton = secondaryButtonProps,
            backClicked = backButtonAction,
            closeClicked = termClickAction,
        )
    }
}
