/*
 * Renders one page of the female outdoor walking stories flow in Compose, picked by the view
 * state's current page index among the page enum's entries. Each page passes fixed string and
 * drawable resources, plus the matching view-state data, to a shared stories composable from the
 * home UI package, and hands the caller's modifier through. Moving between pages is driven by the
 * view state; this object only maps the index to page content.
 */
package stories.outdoor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.jalvivo.obvibex.stories.viewstate.OutdoorWalkingFemaleStoriesPage
import com.jalvivo.workoutme.R

import app.stories.state.OutdoorWalkingFemaleStoriesViewState

import app.compose.draw.getString

import app.home.ui.ChecklistItem
import app.home.ui.StoriesContent
import app.home.ui.NutritionStoriesContent
import app.home.ui.StoriesDone
import app.home.ui.showExploreHeader as StoriesExploreHeader
import app.home.ui.StoriesHeader
import app.home.ui.StoriesWelcomeContent
import app.home.ui.WarmUpStories

internal object OutdoorWalkingStories {

    // Static for its compiled recomposition piece (ModifiedComposable), which calls it from Java.
    @JvmStatic
    @Composable
    fun Content(
        viewState: OutdoorWalkingFemaleStoriesViewState,
        modifier: Modifier,
    ) {
        // The entries follow declaration order, so reordering the enum changes which page each
        // index shows.
        val pages = OutdoorWalkingFemaleStoriesPage.entries
        // getOrNull turns a negative or too-large index into null instead of throwing.
        when (pages.getOrNull(viewState.currentPageIndex)) {
            OutdoorWalkingFemaleStoriesPage.WELCOME -> StoriesWelcomeContent(
                headerTitle = getString(R.string.outdoor_walking_stories_welcome_header),
                pageItems = viewState.welcomePageItems,
                modifier = modifier,
                image = R.drawable.img_stories_outdoor_walking_f_welcome,
            )

            // The arguments are positional here; the third one is passed as null.
            OutdoorWalkingFemaleStoriesPage.GET_STARTED -> StoriesContent(viewState.workoutPreviews, modifier, null)

            // The trailing lambda supplies the content drawn inside the header, here a checklist
            // of outfit items.
            OutdoorWalkingFemaleStoriesPage.OUTFIT -> StoriesHeader(
                modifier = modifier,
                null,
                titleRes = R.string.preparation_stories_outfit_title,
                descriptionRes = R.string.preparation_stories_outfit_description_v2,
                imageRes = R.drawable.img_stories_outdoor_walking_f_outfit,
            ) {
                // A fixed 136 by 156 dp box aligned to the end edge, inset 20 dp from the top and
                // end, with its items stacked 8 dp apart and aligned to the start.
                Column(
                    modifier = Modifier
                        .padding(top = 20.dp, end = 20.dp)
                        .size(width = 136.dp, height = 156.dp)
                        .width(IntrinsicSize.Min)
                        .align(Alignment.End),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // One checklist row is drawn per overlay, in list order, and every row carries
                    // the same test tag so tests can find them; an empty list leaves the box
                    // blank.
                    viewState.outfitOverlays.forEach {
                        ChecklistItem(modifier = Modifier.testTag("OutfitItemCardTestTag"), itemText = getString(it.titleRes))
                    }
                }
            }

            // The food and water items come from the view state, while the title, description and
            // advice text are fixed resources.
            OutdoorWalkingFemaleStoriesPage.FOOD_AND_WATER -> NutritionStoriesContent(
                modifier = modifier,
                null,
                titleRes = R.string.preparation_stories_nutrition_title,
                descriptionRes = R.string.preparation_stories_nutrition_description,
                adviceRes = R.string.preparation_stories_nutrition_advice_v2,
                items = viewState.foodAndWater,
            )

            OutdoorWalkingFemaleStoriesPage.WARM_UP -> WarmUpStories(
                modifier = modifier,
                text = R.string.preparation_stories_warm_up_before_walking_title,
                description = R.string.preparation_stories_warm_up_before_outdoor_walking_description,
                firstImage = R.drawable.img_stories_walking_female_circle_1,
                secondImage = R.drawable.img_stories_walking_female_circle_2,
            )

            // The header is set to null, so only the icon, title, description and image are shown
            // around the first workout info.
            OutdoorWalkingFemaleStoriesPage.DONE -> StoriesDone(
                firstWorkoutInfo = viewState.firstWorkoutInfo,
                modifier = modifier,
                iconRes = R.drawable.ic_fire_fill,
                headerRes = null,
                titleRes = R.string.preparation_stories_done_title,
                descriptionRes = R.string.outdoor_walking_stories_done_description,
                imageRes = R.drawable.img_stories_outdoor_walking_f_done,
            )

            // Passes only the modifier, a null second argument and the page image.
            OutdoorWalkingFemaleStoriesPage.LETS_EXPLORE -> StoriesExploreHeader(
                modifier = modifier,
                null,
                imageRes = R.drawable.img_stories_outdoor_walking_f_lets_explore,
            )

            // An out-of-range index renders nothing.
            null -> Unit
        }
    }
}
