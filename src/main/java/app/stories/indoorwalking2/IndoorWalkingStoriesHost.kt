/*
 * Renders one page of the indoor walking stories: the view state's pageIndex selects an
 * IndoorWalkingMaleStoriesPage entry by position, and the matching story component is drawn with
 * the shared modifier and page-specific strings, drawables and texts. An index outside the entries
 * yields null and falls to the else branch, which opens and closes a keyed group with no content.
 * Each branch brackets its content between q with its own key and X(false). After the body, a
 * restart lambda holding viewState, modifier and the caller's changed is stored on the scope when
 * Z returns one.
 */
package app.stories.indoorwalking2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.annotations.ComposeEntry
import app.stories.components.ChecklistStory
import app.stories.components.DoneStory
import app.stories.components.ExploreStory
import app.stories.components.GetStartedStory
import app.stories.components.PlaceStory
import app.stories.components.WelcomeStory
import app.stories.state.IndoorWalkingStoriesViewState
import app.stories.state.StoryChecklistItem
import app.ui.resources.StringLookup
import com.jalvivo.obvibex.stories.viewstate.IndoorWalkingMaleStoriesPage
import com.jalvivo.workoutme.R
import kotlin.collections.EmptyList

object IndoorWalkingStoriesHost {

    @JvmStatic
    @ComposeEntry
    fun IndoorWalkingStoriesContent(viewState: IndoorWalkingStoriesViewState, modifier: Modifier, composer: Composer?, changed: Int) {
        // composer is declared nullable but is asserted non-null, so a null composer throws at
        // once.
        val current = composer!!.x(-1272540342)
        // change flags: viewState in bits 0x6, modifier in bits 0x30
        val dirty = (if (current.J(viewState)) 4 else 2) or changed or (if (current.p(modifier)) 32 else 16)
        // Example: viewState changed and modifier did not, with changed = 0, gives dirty = 4 or 16
        // = 20; 20 and 0x13 = 16, which differs from 18, so B gets true as its second argument.
        // With neither changed, dirty = 18 and the comparison yields false.
        if (current.B(dirty and 1, (dirty and 0x13) != 18)) {
            // getOrNull returns null for a negative or too-large index instead of throwing.
            val currentPage = IndoorWalkingMaleStoriesPage.entries.getOrNull(viewState.pageIndex)
            when (currentPage) {
                IndoorWalkingMaleStoriesPage.WELCOME -> {
                    current.q(1427360219)
                    // Shifting left by 3 moves modifier's bits from 0x30 to 0x180, the slot of the
                    // third argument; for dirty = 20 this gives 0xA0, and masking with 0x380
                    // leaves 0x80.
                    WelcomeStory.Content(
                        StringLookup.string(R.string.indoor_walking_stories_welcome_header, emptyArray(), current),
                        viewState.welcomeText,
                        modifier,
                        null,
                        R.drawable.img_stories_indoor_walking_m_welcome,
                        0.0f,
                        null,
                        current,
                        (dirty shl 3) and 0x380,
                        104
                    )
                    current.X(false)
                }

                IndoorWalkingMaleStoriesPage.GET_STARTED -> {
                    current.q(1427724283)
                    // Modifier is the second argument here, so its bits stay at 0x30 and the fixed
                    // bits 0x180 are added.
                    GetStartedStory.Content(
                        viewState.getStartedText,
                        modifier,
                        null,
                        current,
                        (dirty and 0x70) or 0x180,
                        0
                    )
                    current.X(false)
                }

                IndoorWalkingMaleStoriesPage.PLACE -> {
                    current.q(1427966238)
                    PlaceStory.Content(
                        EmptyList.a,
                        modifier,
                        null,
                        R.string.indoor_walking_stories_place_title,
                        R.string.indoor_walking_stories_place_description,
                        R.drawable.img_stories_indoor_walking_m_preparation_place,
                        current,
                        (dirty and 0x70) or 0x186
                    )
                    current.X(false)
                }

                IndoorWalkingMaleStoriesPage.OUTFIT -> {
                    current.q(1428417040)
                    // Shifting right by 3 moves modifier's bits from 0x30 down to the first slot;
                    // dirty = 20 gives 2.
                    PreparationStories.OutfitStoryContent(modifier, current, (dirty shr 3) and 0xe)
                    current.X(false)
                }

                IndoorWalkingMaleStoriesPage.FOOD_AND_WATER -> {
                    current.q(1428733178)
                    // The three checklist items are built fresh each time this page is composed,
                    // in the listed order.
                    ChecklistStory.Content(
                        modifier,
                        null,
                        0,
                        0,
                        0,
                        listOf(
                            StoryChecklistItem(R.drawable.img_stories_balanced_meal, R.string.preparation_stories_nutrition_balanced_meal, R.drawable.ic_check, "Eat balanced meal"),
                            StoryChecklistItem(R.drawable.img_stories_indoor_walking_male_break, R.string.preparation_stories_nutrition_digestion_break, R.drawable.ic_check, "1\u20132 h digestion break"),
                            StoryChecklistItem(R.drawable.img_stories_indoor_walking_male_water, R.string.preparation_stories_nutrition_drink_water, R.drawable.ic_drink, "Drink water"),
                        ),
                        current,
                        ((dirty shr 3) and 0xe) or 0x30,
                        28
                    )
                    current.X(false)
                }

                IndoorWalkingMaleStoriesPage.DONE -> {
                    current.q(1428976094)
                    DoneStory.Content(
                        viewState.doneText,
                        modifier,
                        R.drawable.ic_fire_fill,
                        null,
                        0,
                        R.string.indoor_walking_stories_done_description,
                        R.drawable.img_stories_indoor_walking_m_done,
                        current,
                        (dirty and 0x70) or 0x6000,
                        32
                    )
                    current.X(false)
                }

                IndoorWalkingMaleStoriesPage.LETS_EXPLORE -> {
                    current.q(1429461647)
                    ExploreStory.Content(
                        modifier,
                        null,
                        0,
                        R.drawable.img_stories_indoor_walking_m_explore,
                        current,
                        ((dirty shr 3) and 0xe) or 0x30,
                        4
                    )
                    current.X(false)
                }

                else -> {
                    current.q(1154497134)
                    current.X(false)
                }
            }
        } else {
            current.m()
        }
        val scope = current.Z()
        if (scope != null) {
            // The caller's original changed is captured here, not dirty.
            scope.d = IndoorWalkingStoriesRestart(viewState, modifier, changed)
        }
    }
}
