/*
 * Draws the body of one stories page and installs back handling for it. The page enum picks a
 * layout helper with its own background image and strings. The progress page branches again on the
 * program preview type. Whatever page is shown, a system back press launches
 * ConditionalActionCoroutine in the shared scope.
 */
package app.ui.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.compose.action.rememberAction
import androidx.compose.ui.res.stringResource
import app.stories2.ProgramViewState
import app.stories.pages.WelcomeSection
import app.stories.pages.gradientColorStops
import app.stories.pages.header
import app.stories.pages.showInfoList
import app.stories.pages.showStatsCards
import app.stories.pages.showStoriesImage
import app.stories.pages.showWelcomeStories
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun ChairWorkoutsStoriesPager(
    viewState: ChairWorkoutsMaleStoriesViewState,
    coroutineScope: CoroutineScope,
    page: ChairWorkoutsMaleStoriesPage,
    innerPadding: PaddingValues,
) {
    // Each page value needs its own branch here, or that page draws no body.
    when(page) {
        ChairWorkoutsMaleStoriesPage.WELCOME -> {
            // The welcome page shows two card lists, plan duration first and workout duration
            // second.
            showStatsCards(
                cards = viewState.planDurationCardProps,
                cards1 = viewState.workoutDurationCardProps,
                storyImage = R.drawable.img_stories_chair_workout_male_welcome_bg,
                title = stringResource(R.string.welcome_stories_chair_workouts_welcome_title),
                subtitle = stringResource(R.string.welcome_stories_chair_workouts_welcome_subtitle),
                innerPadding = innerPadding
            )
        }
        ChairWorkoutsMaleStoriesPage.WHATS_INSIDE -> {
            // Only this page reads the info item list from the view state.
            showInfoList(
                infoItems = viewState.whatsInsideInfoItems,
                storyImage = R.drawable.img_stories_chair_workout_male_whats_inside_bg,
                title = stringResource(R.string.welcome_stories_whats_inside_title),
                subtitle = stringResource(R.string.welcome_stories_whats_inside_subtitle),
                innerPadding = innerPadding
            )
        }
        // The equipment page uses no view-state data, only fixed resources.
        ChairWorkoutsMaleStoriesPage.EQUIPMENT -> {
            showStoriesImage(
                innerPadding = innerPadding,
                title = stringResource(R.string.preparation_stories_equipment_title),
                storyImage = R.drawable.img_stories_chair_workout_male_equipment_bg,
                subtitle = stringResource(R.string.welcome_stories_chair_workouts_equipment_subtitle)
            )
        }
        ChairWorkoutsMaleStoriesPage.PROGRESS -> {
            // Binding the value to local lets each branch pass it on as its narrowed type.
            when(val local = viewState.programPreviewScreenType) {
                is ProgramViewState.ProgramSettings -> {
                    // The animation background uses the same theme colour that StoriesPage uses
                    // for the screen background.
                    WelcomeSection(
                        screenType = local,
                        animationBackground = LocaleTheme.colorsLocal.current.storiesBackground,
                        innerPadding = innerPadding
                    )
                }
                is ProgramViewState.WorkoutsProgress -> {
                    // The workouts-progress variant uses a gradient instead of the flat stories
                    // background.
                    showWelcomeStories(
                        title = stringResource(R.string.welcome_stories_workouts_progress_title),
                        subtitle = stringResource(R.string.welcome_stories_workouts_progress_subtitle_consistency),
                        screenType = local,
                        gradientStops = gradientColorStops(),
                        innerPadding = innerPadding
                    )
                }
            }
        }
        ChairWorkoutsMaleStoriesPage.DONE -> {
            // The last page shows only a header with an image, title and subtitle.
            header(
                storyImage = R.drawable.img_stories_chair_workout_male_start_workout_bg,
                title = stringResource(R.string.welcome_stories_get_ready_title),
                innerPadding = innerPadding,
                subtitle = stringResource(R.string.welcome_stories_get_ready_subtitle)
            )
        }
    }
    // Because it sits after the when, this handler is composed for every page. Its lambda is
    // remembered per scope and view state.
    BackHandler(
        onBack = rememberAction(
            remember<() -> Unit>(coroutineScope, viewState) {
                { coroutineScope.launch(block = ConditionalActionCoroutine(viewState)) }
            }
        )
    )
}
