/*
 * Draws the body of a single stories page. It switches on the page to choose the page composable,
 * its background drawable and its title and subtitle strings, and reads only the part of the view
 * state that page needs. The progress page branches again on the kind of preview state. After the
 * page, it registers a system back handler that launches BackOrCloseEffect in the shared scope.
 * The class takes the page, padding, Composer and changed flags as a composable content lambda
 * does, and runs its body inside composer.composeBody.
 */
package app.createflow

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.render.composeBody
import androidx.compose.ui.graphics.Color
import app.compose.rememberCallback
import androidx.compose.ui.res.stringResource
import app.stories2.ProgramViewState
import app.stories2.equipmentPage
import app.stories2.getReadyPage
import app.stories2.programSettingsPage
import app.stories2.storiesPage
import app.stories2.whatsInsidePage
import app.stories2.workoutsProgressPage
import app.theme.LocaleTheme
import app.theme.progressGradientColor
import com.jalvivo.obvibex.nortetix.screens.stories.calisthenics.female.CalisthenicsFemaleStoriesPage
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps the view state and the scope from CalisthenicsFemaleStoriesWorkoutsContent, so every
 * invocation reads the same data and launches effects where the screen can cancel them.
 */
internal class PageContent2(
    private val viewState: CalisthenicsFemaleStoriesViewState,
    private val scope: CoroutineScope,
) : Function4<CalisthenicsFemaleStoriesPage, PaddingValues, Composer, Int, Unit> {
    /**
     * The page switched on is the one passed in, not viewState.page.
     */
    override fun invoke(
        page: CalisthenicsFemaleStoriesPage,
        innerPadding: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        composer.composeBody {
        // Adding a page constant means adding a branch here with its own background and strings.
        when (page) {
            // Only this page uses the two duration cards.
            CalisthenicsFemaleStoriesPage.WELCOME -> {
                storiesPage(
                    planDurationCardProps = viewState.planDurationCardProps,
                    workoutDurationCardProps = viewState.workoutDurationCardProps,
                    bgRes = R.drawable.img_stories_calisthenics_female_welcome_bg,
                    title = stringResource(id = R.string.welcome_stories_calisthenics_welcome_title),
                    subtitle = stringResource(id = R.string.welcome_stories_calisthenics_welcome_subtitle),
                    innerPadding = innerPadding,
                )
            }

            // Only this page reads the what's-inside items.
            CalisthenicsFemaleStoriesPage.WHATS_INSIDE -> {
                whatsInsidePage(
                    whatsInsideInfoItems = viewState.whatsInsideInfoItems,
                    bgRes = R.drawable.img_stories_calisthenics_female_whats_inside_bg,
                    title = stringResource(id = R.string.welcome_stories_whats_inside_title),
                    subtitle = stringResource(id = R.string.welcome_stories_whats_inside_subtitle),
                    innerPadding = innerPadding,
                )
            }

            // Nothing here comes from the view state. Its extra body comes from
            // equipmentPageContent.
            CalisthenicsFemaleStoriesPage.EQUIPMENT -> {
                equipmentPage(
                    bgRes = R.drawable.img_stories_calisthenics_female_equipment_bg,
                    title = stringResource(id = R.string.welcome_stories_no_equipment_title),
                    subtitle = stringResource(id = R.string.welcome_stories_no_equipment_subtitle),
                    innerPadding = innerPadding,
                    content = equipmentPageContent,
                )
            }

            CalisthenicsFemaleStoriesPage.PROGRESS -> {
                // Binding the value in the when subject smart-casts it, so each page function
                // receives the narrowed type. A value that matches neither branch draws no page
                // body.
                when (val programPreviewScreenType = viewState.programPreviewScreenType) {
                    is ProgramViewState.WorkoutsProgress -> {
                        // The gradient runs from transparent at stop 0 to the theme's progress
                        // color at alpha 0.2 by stop 0.3, then to full opacity at stop 1.
                        workoutsProgressPage(
                            title = stringResource(id = R.string.welcome_stories_workouts_progress_title),
                            subtitle = stringResource(id = R.string.welcome_stories_workouts_progress_subtitle_consistency),
                            state = programPreviewScreenType,
                            gradientColorStops = listOf(
                                0f to Color.Transparent,
                                0.3f to LocaleTheme.colorsLocal.current.progressGradientColor.copy(alpha = 0.2f),
                                1f to LocaleTheme.colorsLocal.current.progressGradientColor,
                            ),
                            innerPadding = innerPadding,
                        )
                    }

                    is ProgramViewState.ProgramSettings -> {
                        // This page gets the solid stories background, the same theme color
                        // StoriesPage receives as its gradient.
                        programSettingsPage(
                            state = programPreviewScreenType,
                            backgroundColor = LocaleTheme.colorsLocal.current.storiesBackground,
                            innerPadding = innerPadding,
                        )
                    }
                }
            }

            // The final page pairs the get-ready title with the start-workout subtitle.
            CalisthenicsFemaleStoriesPage.DONE -> {
                getReadyPage(
                    bgRes = R.drawable.img_stories_calisthenics_female_start_workout_bg,
                    title = stringResource(id = R.string.welcome_stories_get_ready_title),
                    subtitle = stringResource(id = R.string.welcome_stories_start_workout_subtitle),
                    innerPadding = innerPadding,
                )
            }
        }

        // System back runs backClicked when present, otherwise closeClicked
        BackHandler(
            onBack = rememberCallback { scope.launch { BackOrCloseEffect(viewState) } }
        )
        }
    }
}
