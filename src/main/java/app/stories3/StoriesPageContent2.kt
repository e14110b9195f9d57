/*
 * Draws one story page picked by the given ProgramStoryPage and then, below it, an ActionButton2
 * whose back click runs a StoryStateAction. The state and coroutine scope are supplied at
 * construction, so the object can be passed anywhere a composable (ProgramStoryPage,
 * PaddingValues) lambda is expected. Pages read only welcomeDescription, getStartedHighlights and
 * startWorkoutTitle from the state, and the MustHaves page hands the same state to
 * StoryHighlightsContent. The three Balance pages share fixed legs and arms cards and differ only
 * in the subtitle and the middle card. Everything else comes from string and drawable resources.
 */
package app.stories3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import util.rememberOnClick as rememberCallback
import app.carousel.BalanceCardItem
import app.carousel.BalanceDrawable
import app.carousel.EquipmentList
import app.carousel.InfoList
import app.carousel.SectionHeader
import app.carousel.StoriesDoneScreen
import app.carousel.StoriesScreen
import app.carousel.WorkoutDetailsStory
import app.carousel.WorkoutPreviewsSection
import app.common.WelcomePageEffect
import app.launcher.ActionButton2
import app.storyactions.StoryStateAction
import androidx.compose.ui.res.stringResource as localizedString
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import app.stories3.GymMachinesStoriesScreen.showMachinesStories

/**
 * Implementing the composable function type lets callers invoke an instance like a lambda while it
 * keeps its state and scope as fields.
 */
class StoriesPageContent2(
    private val state: GymFemaleStoriesViewState,
    private val scope: CoroutineScope,
) : @Composable (ProgramStoryPage, PaddingValues) -> Unit {

    @Composable
    override fun invoke(
        page: ProgramStoryPage,
        innerPadding: PaddingValues,
    ) {
        // Exactly one branch runs per call, and whatever it draws sits above the action button
        // added after the when.
        when (page) {
            ProgramStoryPage.Welcome -> {
                WelcomePageEffect()

                // Only the bottom inset of innerPadding is kept here, so the top and side insets
                // that the other pages receive in full are not applied to the welcome page.
                InfoList(
                    PaddingValues(bottom = innerPadding.calculateBottomPadding()),
                    R.drawable.img_stories_gym_female_welcome,
                    null,
                    localizedString(R.string.stories_gym_welcome_title),
                    state.welcomeDescription,
                    Alignment.TopCenter,
                )
            }

            ProgramStoryPage.GetStarted -> {
                WorkoutPreviewsSection(
                    localizedString(R.string.preparation_stories_get_started_title),
                    localizedString(R.string.stories_gym_get_started_description),
                    state.getStartedHighlights,
                    innerPadding,
                )
            }

            ProgramStoryPage.MustHaves -> {
                // This screen takes raw resource ids instead of resolved strings, and its inner
                // content is a StoryHighlightsContent built from the same state, so the must-haves
                // list follows state.mustHaves.
                StoriesScreen(
                    innerPadding,
                    R.drawable.img_stories_gym_female_must_haves,
                    R.string.gym_female_stories_must_haves_title,
                    R.string.stories_gym_must_haves_description,
                    content = StoryHighlightsContent(state),
                )
            }

            ProgramStoryPage.GymMachines -> {
                // This page's content comes from GymMachinesStoriesScreen.showMachinesStories,
                // which receives the full innerPadding.
                showMachinesStories(innerPadding)
            }

            ProgramStoryPage.PlaceToggle -> {
                SectionHeader(
                    innerPadding,
                    true,
                    localizedString(R.string.stories_gym_place_title),
                    localizedString(R.string.stories_gym_place_subtitle),
                )
            }

            // Shows three fixed cards: legs, rest and arms. The numbers are format arguments to
            // the short-minutes and short-kcal strings. For example, the first card passes 40 and
            // 205, and the rest card passes 15 and 112.
            ProgramStoryPage.Balance -> {
                EquipmentList(
                    localizedString(R.string.stories_gym_balance_title),
                    localizedString(R.string.stories_gym_balance_subtitle),
                    listOf(
                        BalanceCardItem(
                            BalanceDrawable.ImageIcon(
                                R.drawable.img_stories_gym_female_balance_workout_legs,
                            ),
                            localizedString(R.string.stories_gym_balance_toned_legs_workout),
                            listOf(
                                localizedString(R.string.workout_completed_minutes_short, 40),
                                localizedString(R.string.workout_completed_kcal_short, 205),
                            )
                        ),
                        BalanceCardItem(
                            BalanceDrawable.ImageIcon(
                                R.drawable.img_stories_gym_female_balance_workout_rest,
                            ),
                            localizedString(R.string.stories_gym_balance_rest_and_stretch),
                            listOf(
                                localizedString(R.string.workout_completed_minutes_short, 15),
                                localizedString(R.string.workout_completed_kcal_short, 112),
                            )
                        ),
                        BalanceCardItem(
                            BalanceDrawable.ImageIcon(
                                R.drawable.img_stories_gym_female_balance_workout_arms,
                            ),
                            localizedString(R.string.stories_gym_balance_volume_arms_workout),
                            listOf(
                                localizedString(R.string.workout_completed_minutes_short, 35),
                                localizedString(R.string.workout_completed_kcal_short, 156),
                            )
                        ),
                    ),
                    innerPadding
                )
            }

            // Matches Balance except for the middle card, which uses the meal image and the
            // rest-day label with a single gentle-stretching line instead of minute and kcal
            // figures.
            ProgramStoryPage.BalanceA -> {
                EquipmentList(
                    localizedString(R.string.stories_gym_balance_title),
                    localizedString(R.string.stories_gym_balance_subtitle),
                    listOf(
                        BalanceCardItem(
                            BalanceDrawable.ImageIcon(
                                R.drawable.img_stories_gym_female_balance_workout_legs,
                            ),
                            localizedString(R.string.stories_gym_balance_toned_legs_workout),
                            listOf(
                                localizedString(R.string.workout_completed_minutes_short, 40),
                                localizedString(R.string.workout_completed_kcal_short, 205),
                            )
                        ),
                        BalanceCardItem(
                            BalanceDrawable.ImageIcon(
                                R.drawable.img_strength_meal,
                            ),
                            localizedString(R.string.stories_gym_balance_rest_day),
                            listOf(
                                localizedString(R.string.stories_gym_balance_or_gentle_stretching),
                            )
                        ),
                        BalanceCardItem(
                            BalanceDrawable.ImageIcon(
                                R.drawable.img_stories_gym_female_balance_workout_arms,
                            ),
                            localizedString(R.string.stories_gym_balance_volume_arms_workout),
                            listOf(
                                localizedString(R.string.workout_completed_minutes_short, 35),
                                localizedString(R.string.workout_completed_kcal_short, 156),
                            )
                        ),
                    ),
                    innerPadding
                )
            }

            // Uses the rest-days subtitle. Its middle card shows TeaIcon instead of an image
            // resource and offers an at-home workout line. The legs (40, 205) and arms (35, 156)
            // cards are unchanged from the other Balance pages.
            ProgramStoryPage.BalanceB -> {
                EquipmentList(
                    localizedString(R.string.stories_gym_balance_title),
                    localizedString(R.string.stories_gym_balance_subtitle_rest_days),
                    listOf(
                        BalanceCardItem(
                            BalanceDrawable.ImageIcon(
                                R.drawable.img_stories_gym_female_balance_workout_legs,
                            ),
                            localizedString(R.string.stories_gym_balance_toned_legs_workout),
                            listOf(
                                localizedString(R.string.workout_completed_minutes_short, 40),
                                localizedString(R.string.workout_completed_kcal_short, 205),
                            )
                        ),
                        BalanceCardItem(
                            BalanceDrawable.TeaIcon(),
                            localizedString(R.string.stories_gym_balance_rest_day),
                            listOf(
                                localizedString(R.string.stories_gym_balance_or_at_home_workout),
                            )
                        ),
                        BalanceCardItem(
                            BalanceDrawable.ImageIcon(
                                R.drawable.img_stories_gym_female_balance_workout_arms,
                            ),
                            localizedString(R.string.stories_gym_balance_volume_arms_workout),
                            listOf(
                                localizedString(R.string.workout_completed_minutes_short, 35),
                                localizedString(R.string.workout_completed_kcal_short, 156),
                            )
                        ),
                    ),
                    innerPadding
                )
            }

            ProgramStoryPage.StartWorkout -> {
                // The title comes from state, so it can vary per user, while the image and
                // description are fixed resources.
                StoriesDoneScreen(
                    innerPadding,
                    state.startWorkoutTitle,
                    R.drawable.img_stories_gym_female_start_workout,
                    R.string.stories_gym_start_workout_description,
                )
            }

            ProgramStoryPage.WorkoutDetails -> {
                WorkoutDetailsStory(
                    innerPadding,
                    R.drawable.img_stories_gym_female_workout_details,
                )
            }
        }
        // Because scope and state are the remember keys, the same StoryStateAction instance
        // survives recompositions and is rebuilt only when one of them changes, which keeps the
        // input to rememberCallback stable.
        val onAction = remember(scope, state) { StoryStateAction(1, state, scope) }
        // This is drawn after every page branch, so each page gets the back button.
        ActionButton2(
            onBackClick = rememberCallback(onAction),
        )
    }
}
