/*
 * Builds the military-female stories screen from a single view state, with StoriesPage hosting a
 * top bar, a button column and a per-page body. Every tap goes to a suspend handler launched in
 * one composition-scoped coroutine scope, and each handler runs an action held by the view state.
 * The body switches on the current page, and hasEquipment picks between equipment and no-equipment
 * artwork on every page except the program preview. After each page body an extra action button is
 * drawn; its tap runs the view state's optional action, or the close action when no optional
 * action is set.
 */
package stories.militaryfemale

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import app.click.rememberClickHandler
import androidx.compose.ui.res.stringResource
import app.launcher.ActionButton2
import app.stories2.ProgramViewState.ProgramSettings
import app.stories2.ProgramViewState.WorkoutsProgress
import app.stories2.StoriesHeader
import app.stories2.StoriesImage
import app.stories2.StoriesWelcome
import app.stories2.StoryInfoSection
import app.stories2.StoryStatsSection
import app.stories2.WelcomeSection
import app.stories2.WelcomeStoriesDefaults
import app.stories2.WelcomeStoriesScreen
import app.theme.LocaleTheme
import app.ui.buttons.ButtonsColumn
import com.jalvivo.obvibex.nortetix.screens.stories.military.female.MilitaryFemaleStoriesPage
import com.jalvivo.obvibex.storiescore.ui.StoriesPage
import com.jalvivo.obvibex.storiescore.ui.StoriesTopBar
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
internal fun MilitaryFemaleStoriesContent(
    viewState: MilitaryFemaleStoriesViewState,
) {
    // Click callbacks cannot suspend, so the handlers are launched in this scope; it is tied to
    // this composition, so pending handlers are cancelled when the composition leaves.
    val scope = rememberCoroutineScope()
    // In the top bar, the optional action runs backClicked only when it is set, while close always
    // runs closeClicked.
    StoriesPage(
        page = viewState.page,
        backgroundColor = LocaleTheme.colorsLocal.current.primaryColor,
        scrollState = rememberScrollState(),
        topBar = {
            StoriesTopBar(
                onOptionalActionClick = { scope.launch { StoriesFirstTapCoroutine(viewState) } },
                onCloseClick = { scope.launch { StoriesSecondTapCoroutine(viewState) } },
            ) {
                // The bar's content slot shows page progress.
                TopAppBarLambda(viewState)
            }
        },
        buttons = {
            ButtonsColumn {
                // The column holds only the primary button, whose tap launches in the same scope
                // as the top bar handlers.
                ButtonsColumnLambda(scope, viewState)
            }
        },

        pageContent = { page: MilitaryFemaleStoriesPage, innerPadding: PaddingValues ->
            val hasEquipment = viewState.hasEquipment
            when (page) {
                // For the background, takeIf yields the equipment image when hasEquipment is true
                // and null otherwise, so the elvis falls back to the plain image; for example,
                // hasEquipment = false gives img_stories_military_female_welcome_bg.
                MilitaryFemaleStoriesPage.WELCOME -> StoryStatsSection(
                    planDurationCardProps = viewState.planDurationCardProps,
                    workoutDurationCardProps = viewState.workoutDurationCardProps,
                    backgroundImage = R.drawable.img_stories_military_female_equipment_welcome_bg.takeIf { hasEquipment }
                        ?: R.drawable.img_stories_military_female_welcome_bg,
                    title = stringResource(id = R.string.welcome_stories_military_female_welcome_title),
                    subtitle = stringResource(id = R.string.welcome_stories_military_female_welcome_subtitle),
                    innerPadding = innerPadding,
                )

                // This page uses the same takeIf/elvis fallback as the welcome page, applied to
                // the what's-inside artwork.
                MilitaryFemaleStoriesPage.WHATS_INSIDE -> StoryInfoSection(
                    infoItems = viewState.whatsInsideInfoItems,
                    backgroundImage = R.drawable.img_stories_military_female_equipment_whats_inside_bg.takeIf { hasEquipment }
                        ?: R.drawable.img_stories_military_female_whats_inside_bg,
                    title = stringResource(id = R.string.welcome_stories_whats_inside_title),
                    subtitle = stringResource(id = R.string.welcome_stories_whats_inside_subtitle),
                    innerPadding = innerPadding
                )

                // With equipment, this page lists the view state's equipment images; without it, a
                // single no-equipment background is shown instead.
                MilitaryFemaleStoriesPage.EQUIPMENT -> when {
                    hasEquipment -> StoriesWelcome(
                        title = stringResource(id = R.string.welcome_stories_calisthenics_equipment_title),
                        subtitle = stringResource(id = R.string.welcome_stories_calisthenics_equipment_subtitle),
                        imageItems = viewState.equipmentImages,
                        innerPadding = innerPadding
                    )

                    else -> StoriesImage(
                        backgroundImage = R.drawable.img_stories_military_female_no_equipment_bg,
                        title = stringResource(id = R.string.welcome_stories_no_equipment_title),
                        subtitle = stringResource(id = R.string.welcome_stories_military_female_no_equipment_subtitle),
                        innerPadding = innerPadding
                    )
                }

                // The preview kind decides the screen: WorkoutsProgress gets the progress screen
                // with default gradient stops, and ProgramSettings gets the plan section with text
                // in the primary theme colour.
                MilitaryFemaleStoriesPage.PROGRAM_PREVIEW -> when (val preview = viewState.programPreviewScreenType) {
                    is WorkoutsProgress ->
                        WelcomeStoriesScreen(
                            title = stringResource(id = R.string.welcome_stories_workouts_progress_title),
                            subtitle = stringResource(id = R.string.welcome_stories_workouts_progress_subtitle_consistency),
                            screenType = preview,
                            gradientStops = WelcomeStoriesDefaults.gradientColorStops(),
                            innerPadding = innerPadding
                        )
                    is ProgramSettings -> WelcomeSection(
                        explorePlanScreens = preview,
                        textColor = LocaleTheme.colorsLocal.current.primaryColor,
                        innerPadding = innerPadding
                    )
                }

                // The final page uses the same equipment-based background fallback for its
                // get-ready header.
                MilitaryFemaleStoriesPage.DONE -> StoriesHeader(
                    backgroundImage = R.drawable.img_stories_military_female_equipment_start_workout_bg.takeIf { hasEquipment }
                        ?: R.drawable.img_stories_military_female_start_workout_bg,
                    title = stringResource(id = R.string.welcome_stories_get_ready_title),
                    subtitle = stringResource(id = R.string.welcome_stories_get_ready_subtitle),
                    innerPadding = innerPadding
                )
            }
            ActionButton2(
                onActionClick = rememberClickHandler {
                    // This button is drawn under every page body with its primary state disabled;
                    // its tap runs StoriesDoneCoroutine, which prefers the optional action and
                    // otherwise runs the close action.
                    scope.launch { StoriesDoneCoroutine(viewState) }
                },
                isPrimaryEnabled = false
            )
        }
    )
}
