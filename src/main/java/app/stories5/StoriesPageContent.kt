/*
 * Renders the body of one stories page. From the current OnboardingPage and the inner padding, it
 * picks one screen composable and fills it with localized strings, drawables and data from
 * HomeGymFemaleStoriesViewState, then emits an action button after it on every page. Before
 * drawing, it folds the page and padding changes into a dirty bitmask. That mask decides whether
 * the body is skipped and supplies the change bits handed to each child for the padding. The
 * button's action is remembered in the composer and rebuilt only when the scope or state instance
 * changes.
 */
package app.stories5

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function4
import com.jalvivo.workoutme.R
import app.launcher.ActionButton2
import app.nortetix.stories.FoodAndWaterPageInfoItem
import kotlinx.coroutines.CoroutineScope
import app.carousel.BalanceCardItem
import app.carousel.BalanceDrawable
import app.carousel.CarouselItemComposables
import app.carousel.InfoList
import app.carousel.InfoScreen
import app.carousel.PreparationExplore
import app.carousel.PreparationStories
import app.carousel.StoriesDoneScreen
import app.carousel.CaltaTixComposables
import ui.lifecycle2.ActionCallbacks
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.PaddingValues

/**
 * Holds the coroutine scope and view state captured by the page lambda; both are compared by
 * instance to decide when the remembered action is replaced.
 */
class StoriesPageContent(
    private val scope: CoroutineScope,
    private val state: HomeGymFemaleStoriesViewState
) : Function4<OnboardingPage, PaddingValues, Composer, Int, Unit> {

    override fun invoke(page: OnboardingPage, innerPadding: PaddingValues, composer: Composer, changed: Int) {
        // Work out which of the page and padding arguments changed since the last composition
        var dirty = changed
        // Bits 1–2 hold the page result: 4 when composer.changed(page) returns true, 2 otherwise. They
        // are computed only when the caller left both bits clear.
        if ((changed and 6) == 0) {
            // For example, when the caller passes changed = 0 and the page differs from the last
            // pass, dirty becomes 4; if the page is the same, dirty becomes 2.
            dirty = (if (composer.changed(page)) 4 else 2) or changed
        }
        // innerPadding follows the same rule in bits 4–5: 32 when composer.changed reports a
        // difference, 16 when not, and only if the caller left both bits clear; with an unchanged
        // page and padding, dirty ends at 2 or 16 = 18.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(innerPadding)) 32 else 16)
        }
        // Skips only when dirty masked with 0x93 is exactly 146, which needs bits 1, 4 and 7 set
        // and bit 0 clear, and the composer is skipping; dirty = 18 from the steps above lacks bit
        // 7, so it still recomposes unless the caller supplied that bit.
        if (((dirty and 0x93) != 146 || !composer.skipping)) {
            // Each page opens its own replace group with a distinct key, so switching pages swaps
            // whole groups instead of reusing slots laid out by a different screen.
            when (page) {
                OnboardingPage.WelcomePage -> {
                    composer.startReplaceGroup(448241228)
                    // Only the bottom inset is kept: PaddingValues(bottom = ...) leaves start, top
                    // and end at zero, and Dp wraps the same float that calculateBottomPadding
                    // returned.
                    InfoList(
                        PaddingValues(bottom = Dp(innerPadding.calculateBottomPadding().value)),
                        R.drawable.img_stories_home_gym_female_welcome,
                        null,
                        stringResource(R.string.stories_home_gym_welcome_title, arrayOf<Any>(), composer),
                        state.welcomePageInfoItems,
                        null,
                        composer,
                        384,
                        32
                    )
                    composer.endReplaceGroup()
                }

                OnboardingPage.GetStartedPage -> {
                    composer.startReplaceGroup(448858500)
                    // (dirty shr 3) and 0xe moves the padding bits down to bits 1–3: dirty = 18
                    // gives 2, and dirty = 34 (padding changed) gives 4; this call takes the flags
                    // first and the padding last.
                    CaltaTixComposables.WorkoutPreviewsSection(
                        (dirty shr 3) and 0xe,
                        composer,
                        stringResource(R.string.preparation_stories_get_started_title, arrayOf<Any>(), composer),
                        stringResource(R.string.preparation_stories_get_started_description, arrayOf<Any>(), composer),
                        state.workoutPreviews,
                        innerPadding
                    )
                    composer.endReplaceGroup()
                }

                OnboardingPage.PlacePage -> {
                    composer.startReplaceGroup(449285463)
                    HomeGymSetupScreen.Content(innerPadding, composer, (dirty shr 3) and 0xe)
                    composer.endReplaceGroup()
                }

                OnboardingPage.EquipmentPage -> {
                    composer.startReplaceGroup(449452243)
                    EquipmentComponents.EquipmentSection(innerPadding, composer, (dirty shr 3) and 0xe)
                    composer.endReplaceGroup()
                }

                OnboardingPage.PlaceTogglePage -> {
                    composer.startReplaceGroup(449631175)
                    InfoScreen(
                        innerPadding,
                        false,
                        stringResource(R.string.stories_home_gym_place_title, arrayOf<Any>(), composer),
                        stringResource(R.string.stories_gym_place_subtitle, arrayOf<Any>(), composer),
                        composer,
                        ((dirty shr 3) and 0xe) or 0x30
                    )
                    composer.endReplaceGroup()
                }

                OnboardingPage.FoodAndWaterPage -> {
                    composer.startReplaceGroup(450039290)
                    // The three food-and-water entries are built as a fresh list on every
                    // composition of this branch, each holding two drawable ids, a string id and a
                    // literal label.
                    PreparationStories(
                        innerPadding,
                        0,
                        R.string.preparation_stories_nutrition_description,
                        R.string.gym_female_stories_nutrition_hydration_hint,
                        listOf(
                            FoodAndWaterPageInfoItem(
                                R.drawable.img_stories_preparation_meal,
                                R.string.stories_home_gym_balanced_meal,
                                R.drawable.ic_check,
                                "Eat balanced meal"
                            ),
                            FoodAndWaterPageInfoItem(
                                R.drawable.img_stories_home_gym_female_break,
                                R.string.stories_home_gym_digestion_break,
                                R.drawable.ic_check,
                                "1–2 h digestion break"
                            ),
                            FoodAndWaterPageInfoItem(
                                R.drawable.img_stories_water,
                                R.string.stories_home_gym_drink_water,
                                R.drawable.ic_drink,
                                "Drink water"
                            )
                        ),
                        composer,
                        (dirty shr 3) and 0xe,
                        2
                    )
                    composer.endReplaceGroup()
                }

                OnboardingPage.BalanceAPage -> {
                    composer.startReplaceGroup(451456300)
                    // The 40, 63 and 82 values are format arguments passed through stringResource
                    // into the minutes and kcal strings; all three cards are rebuilt on every
                    // composition of this branch.
                    CarouselItemComposables.TitledItemsSection(
                        (dirty shr 3) and 0xe,
                        composer,
                        stringResource(R.string.stories_gym_balance_title, arrayOf<Any>(), composer),
                        stringResource(R.string.stories_gym_balance_subtitle_strength, arrayOf<Any>(), composer),
                        listOf(
                            BalanceCardItem(BalanceDrawable.ImageIcon(R.drawable.img_stories_home_gym_full_body_strength), stringResource(R.string.stories_gym_balance_full_body_strength, arrayOf<Any>(), composer), listOf(stringResource(R.string.workout_completed_minutes_short, arrayOf<Any>(40), composer), stringResource(R.string.workout_completed_kcal_short, arrayOf<Any>(63), composer))),
                            BalanceCardItem(BalanceDrawable.ImageIcon(R.drawable.img_strength_meal), stringResource(R.string.stories_gym_balance_rest_day, arrayOf<Any>(), composer), listOf(stringResource(R.string.stories_gym_balance_or_gentle_stretching, arrayOf<Any>(), composer))),
                            BalanceCardItem(BalanceDrawable.ImageIcon(R.drawable.img_stories_home_gym_lower_body_builder), stringResource(R.string.stories_gym_balance_lower_body_builder, arrayOf<Any>(), composer), listOf(stringResource(R.string.workout_completed_minutes_short, arrayOf<Any>(40), composer), stringResource(R.string.workout_completed_kcal_short, arrayOf<Any>(82), composer)))
                        ),
                        innerPadding
                    )
                    composer.endReplaceGroup()
                }

                OnboardingPage.BalanceBPage -> {
                    composer.startReplaceGroup(453378517)
                    // Same titles and cards as BalanceAPage except the middle card, which shows a
                    // TeaIcon and the muscle-recovery line instead of an image and the
                    // gentle-stretching line.
                    CarouselItemComposables.TitledItemsSection(
                        (dirty shr 3) and 0xe,
                        composer,
                        stringResource(R.string.stories_gym_balance_title, arrayOf<Any>(), composer),
                        stringResource(R.string.stories_gym_balance_subtitle_strength, arrayOf<Any>(), composer),
                        listOf(
                            BalanceCardItem(BalanceDrawable.ImageIcon(R.drawable.img_stories_home_gym_full_body_strength), stringResource(R.string.stories_gym_balance_full_body_strength, arrayOf<Any>(), composer), listOf(stringResource(R.string.workout_completed_minutes_short, arrayOf<Any>(40), composer), stringResource(R.string.workout_completed_kcal_short, arrayOf<Any>(63), composer))),
                            BalanceCardItem(BalanceDrawable.TeaIcon(), stringResource(R.string.stories_gym_balance_rest_day, arrayOf<Any>(), composer), listOf(stringResource(R.string.stories_gym_balance_support_muscle_recovery, arrayOf<Any>(), composer))),
                            BalanceCardItem(BalanceDrawable.ImageIcon(R.drawable.img_stories_home_gym_lower_body_builder), stringResource(R.string.stories_gym_balance_lower_body_builder, arrayOf<Any>(), composer), listOf(stringResource(R.string.workout_completed_minutes_short, arrayOf<Any>(40), composer), stringResource(R.string.workout_completed_kcal_short, arrayOf<Any>(82), composer)))
                        ),
                        innerPadding
                    )
                    composer.endReplaceGroup()
                }

                OnboardingPage.DonePage -> {
                    composer.startReplaceGroup(455246918)
                    // Of all the pages, only this one reads state.firstWorkoutInfo; its drawable
                    // and string ids are fixed.
                    StoriesDoneScreen.StoriesDoneContent(
                        innerPadding,
                        state.firstWorkoutInfo,
                        R.drawable.img_stories_home_gym_female_start_workout,
                        R.string.stories_home_gym_start_workout_description,
                        composer,
                        ((dirty shr 3) and 0xe) or 0x180
                    )
                    composer.endReplaceGroup()
                }

                OnboardingPage.LetsExplorePage -> {
                    composer.startReplaceGroup(455837313)
                    PreparationExplore(
                        innerPadding,
                        R.drawable.img_stories_home_gym_female_workout_details,
                        composer,
                        (dirty shr 3) and 0xe
                    )
                    composer.endReplaceGroup()
                }

                else -> throw NoWhenBranchMatchedException()
            }
            // The action is remembered and only recreated when the scope or state instance changes
            val invalid = composer.changedInstance(scope) or composer.changedInstance(state)
            var action = composer.rememberedValue()
            // A new LaunchScopedEffect is stored when either J check is true or H returns the
            // Composer.Empty marker. Otherwise the stored action object is reused.
            if (invalid || action === Composer.Empty) {
                // Storing the new object means later passes with the same scope and state get back
                // this same action object instead of a new one.
                action = LaunchScopedEffect(scope, state)
                composer.updateRememberedValue(action)
            }
            // Emitted after whichever page branch ran, so every page gets the button; the
            // remembered action goes through ActionCallbacks.wrap rather than being passed
            // directly.
            @Suppress("UNCHECKED_CAST")
            ActionButton2.Show(0, 1, composer, ActionCallbacks.wrap(action as () -> Unit, composer, 0), false)
        } else {
            // When skipped, the composer jumps past everything in this group, leaving the previous
            // page content and button in place.
            composer.skipToGroupEnd()
        }
    }
}
