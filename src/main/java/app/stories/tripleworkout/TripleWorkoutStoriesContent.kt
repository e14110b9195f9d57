/*
 * Builds the triple-workout stories screen from one view state: a pager with seven page kinds, a
 * top app bar and a buttons column. Each click and the system back gesture launch a small effect
 * class on one remembered coroutine scope, and each effect calls a suspend action held by the
 * state. The pager position comes from viewState.page, and the current page value picks which
 * content composable draws it. Some pages get data from the state and others are built only from
 * fixed resources.
 */
package app.stories.tripleworkout

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvivo.obvibex.nortetix.screens.stories.tripleworkout.TripleWorkoutStoriesPage
import com.jalvivo.obvibex.storiescore.ui.ButtonsColumn
import com.jalvivo.obvibex.storiescore.ui.StoriesPage
import com.jalvivo.workoutme.R
import app.nortetix.stories.ChecklistItem
import app.nortetix.stories.FoodAndWaterPageInfoItem
import kotlinx.coroutines.launch
import app.carousel.InfoList
import app.carousel.PreparationExplore
import app.carousel.PreparationStories
import app.carousel.StoriesContent
import app.carousel.StoriesDoneContent
import app.carousel.StoriesScreen
import app.carousel.WorkoutPreviewsSection
import util.rememberOnClick as rememberCallback

@Composable
internal fun TripleWorkoutStoriesContent(viewState: TripleWorkoutStoriesViewState) {
    // This scope is tied to this composable's lifetime, so actions launched from clicks are
    // cancelled if the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    StoriesPage(
        pagerState = viewState.page,
        scrollState = rememberScrollState(),
        topBarContent = {
            TopAppBar(
                title = {},
                navigationIcon = if (viewState.backClicked != null) {
                    {
                        // The arrow exists only when backClicked is non-null, and that is what
                        // lets FirstActionEffect assume the back action is set.
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = null,
                            modifier = Modifier.clickable {
                                coroutineScope.launch { FirstActionEffect(viewState)() }
                            }
                        )
                    }
                } else {
                    // With no back action in state, no arrow is drawn, but the close icon is still
                    // offered.
                    null
                },
                actions = {
                    with(TopBarContent(viewState)) { content() }
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null,
                        modifier = Modifier.clickable {
                            // Close always runs closeClicked, whether or not a back action exists.
                            coroutineScope.launch { SecondActionEffect(viewState)() }
                        }
                    )
                }
            )
        },
        buttonsContent = {
            ButtonsColumn {
                // ButtonsContent gets the same scope, so its button actions share this screen's
                // lifetime.
                with(ButtonsContent(viewState, coroutineScope)) { content() }
            }
        },
        pageContent = { page, padding ->
            when (page) {
                // WELCOME, GET_STARTED and DONE take data from the state, and the other pages use
                // only padding and resources. Here only the bottom part of the pager padding is
                // applied, through the modifier.
                TripleWorkoutStoriesPage.WELCOME -> InfoList(
                    modifier = Modifier.padding(bottom = padding.calculateBottomPadding()),
                    headerImageRes = R.drawable.triple_workout_stories_welcome_header,
                    title = stringResource(R.string.personal_program_stories_triple_workout_welcome_header),
                    subtitle = stringResource(R.string.personal_program_stories_triple_workout_welcome_title),
                    items = viewState.welcomePageInfoItems
                )

                // Unlike WELCOME, this page receives the whole padding value and not a modifier.
                TripleWorkoutStoriesPage.GET_STARTED -> WorkoutPreviewsSection(
                    title = stringResource(R.string.preparation_stories_get_started_title),
                    subtitle = stringResource(R.string.preparation_stories_get_started_description),
                    workoutPreviews = viewState.workoutPreviews,
                    padding = padding
                )

                // The checklist is a fixed pair of entries; nothing on this page depends on state.
                TripleWorkoutStoriesPage.PLACE -> StoriesContent(
                    padding = padding,
                    checklist = listOf(
                        ChecklistItem(R.string.preparation_stories_comfy_clothes),
                        ChecklistItem(R.string.preparation_stories_place_room_to_move)
                    ),
                    title = R.string.preparation_stories_space_title,
                    description = R.string.preparation_stories_space_description
                )

                TripleWorkoutStoriesPage.EQUIPMENT -> StoriesScreen(
                    padding = padding,
                    backgroundRes = R.drawable.triple_workout_stories_equipment_header,
                    title = R.string.preparation_stories_equipment_title,
                    description = R.string.preparation_stories_without_equipment_bodyweight_sculpt_pilates_support,
                    shouldUseWhiteBackground = true
                )

                // Three fixed entries, each with an image, a text resource, an icon and a
                // plain-text string; the third uses the drink icon where the first two use a
                // check.
                TripleWorkoutStoriesPage.FOOD_AND_WATER -> PreparationStories(
                    padding = padding,
                    descriptionHintResId = R.string.preparation_stories_description_nutrition_hydration_hint,
                    foodAndWaterPageInfoItems = listOf(
                        FoodAndWaterPageInfoItem(
                            R.drawable.img_stories_preparation_meal,
                            R.string.preparation_stories_nutrition_balanced_meal,
                            R.drawable.ic_check,
                            "Eat balanced meal"
                        ),
                        FoodAndWaterPageInfoItem(
                            R.drawable.img_stories_triple_a_break,
                            R.string.preparation_stories_nutrition_digestion_break,
                            R.drawable.ic_check,
                            "1\u20132 h digestion break"
                        ),
                        FoodAndWaterPageInfoItem(
                            R.drawable.img_stories_triple_a_water,
                            R.string.preparation_stories_nutrition_drink_water,
                            R.drawable.ic_drink,
                            "Drink water"
                        )
                    )
                )

                // Only the first workout's info comes from state; the background and text are
                // fixed resources.
                TripleWorkoutStoriesPage.DONE -> StoriesDoneContent(
                    padding = padding,
                    firstWorkoutInfo = viewState.firstWorkoutInfo,
                    backgroundRes = R.drawable.triple_workout_stories_done_header,
                    readyText = R.string.preparation_stories_done_description_v2
                )

                // Gets only the padding and a header image.
                TripleWorkoutStoriesPage.LETS_EXPLORE -> PreparationExplore(
                    padding = padding,
                    headerImageRes = R.drawable.triple_workout_stories_lets_explore_header
                )
            }
        }
    )

    // The system back gesture runs AutoAdvanceEffect, which uses the back action if present and
    // otherwise close, matching what the top bar offers. The lambda is keyed on scope and state.
    val onBack: () -> Unit = remember(coroutineScope, viewState) {
        { coroutineScope.launch { AutoAdvanceEffect(viewState)() } }
    }
    // While this composable is in composition, BackHandler intercepts system back, so back presses
    // go to onBack.
    BackHandler(onBack = rememberCallback(onBack))
}
