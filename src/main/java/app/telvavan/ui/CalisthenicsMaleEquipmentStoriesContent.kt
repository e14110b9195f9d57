/*
 * Builds the page body for the calisthenics male equipment stories. Each call picks a layout from
 * the page's ordinal and passes it strings, background images and view-state fields, all padded by
 * the caller's inner padding. Ordinals 0 to 4 map to stats cards, an info list, equipment images,
 * a program preview and a closing header, and any other ordinal throws. After drawing the page, it
 * registers a back handler built from the same state and scope. That handler is remembered until
 * either of them changes.
 */
package app.telvavan.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import app.compose.callback.rememberBackCallback
import androidx.compose.ui.res.stringResource
import app.navigation.back.StoriesBackHandler
import app.stories2.ProgramViewState
import app.stories2.WelcomeSection
import app.stories2.gradientColorStops
import app.stories2.header
import app.stories2.showInfoList
import app.stories2.showStatsCards
import app.stories2.showStoriesWelcome
import app.stories2.showWelcomeStories
import app.theme.colorsLocal as LocalAppColors

import com.jalvivo.obvibex.nortetix.screens.stories.calisthenics.male.equipment.CalisthenicsMaleEquipmentStoriesPage
import com.jalvivo.workoutme.R

import kotlinx.coroutines.CoroutineScope

/**
 * Renders the current step of Calisthenics Male Equipment stories.
 *
 * @param uiState the screen state for this flow.
 * @param scope scope used by the back action.
 */
internal fun CalisthenicsMaleEquipmentStoriesContent(
    uiState: CalisthenicsMaleEquipmentStoriesViewState,
    scope: CoroutineScope,
): @Composable (CalisthenicsMaleEquipmentStoriesPage, PaddingValues) -> Unit = { page, innerPadding ->
    // Pages are matched by their declaration order.
    when (page.ordinal) {
        // Ordinal 0 is the first page: plan-duration and workout-duration cards drawn over the
        // welcome background, with the equipment welcome title.
        0 -> {
            showStatsCards(
                uiState.planDurationCardProps,
                uiState.workoutDurationCardProps,
                R.drawable.img_stories_calisthenics_male_equipment_welcome_bg,
                stringResource(R.string.welcome_stories_calisthenics_equipment_welcome_title),
                stringResource(R.string.welcome_stories_calisthenics_welcome_subtitle),
                innerPadding,
            )
        }
        // Ordinal 1 lists the what's-inside items from state over their own background.
        1 -> {
            showInfoList(
                uiState.whatsInsideInfoItems,
                R.drawable.img_stories_calisthenics_male_equipment_whats_inside_bg,
                stringResource(R.string.welcome_stories_whats_inside_title),
                stringResource(R.string.welcome_stories_whats_inside_subtitle),
                innerPadding,
            )
        }
        2 -> {
            // The equipment images from state go straight to the welcome layout with the equipment
            // title and subtitle.
            val images = uiState.equipmentImages
            showStoriesWelcome(
                stringResource(R.string.welcome_stories_calisthenics_equipment_title),
                stringResource(R.string.welcome_stories_calisthenics_equipment_subtitle),
                images,
                innerPadding,
            )
        }
        3 -> {
            // The preview type decides the layout. Workout progress gets the consistency texts and
            // a gradient. Program settings gets the welcome section in the theme's welcome colour.
            when (val viewState = uiState.programPreviewScreenType) {
                is ProgramViewState.WorkoutsProgress -> {
                    showWelcomeStories(
                        stringResource(R.string.welcome_stories_workouts_progress_title),
                        stringResource(R.string.welcome_stories_workouts_progress_subtitle_consistency),
                        viewState,
                        gradientColorStops(),
                        innerPadding,
                    )
                }
                is ProgramViewState.ProgramSettings -> {
                    WelcomeSection(
                        viewState,
                        LocalAppColors.current.welcomeSectionColor,
                        innerPadding,
                    )
                }
            }
        }
        // Ordinal 4 is the last page handled: the get-ready header over the start-workout
        // background. Any ordinal above 4 reaches the throwing else branch.
        4 -> {
            header(
                R.drawable.img_stories_calisthenics_male_equipment_start_workout_bg,
                stringResource(R.string.welcome_stories_get_ready_title),
                stringResource(R.string.welcome_stories_get_ready_subtitle),
                innerPadding,
            )
        }
        else -> throw NoWhenBranchMatchedException()
    }
    val onBack = remember(scope, uiState) { StoriesBackAction(uiState, scope) }
    StoriesBackHandler(onBack = rememberBackCallback(onBack))
}
