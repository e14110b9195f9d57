/*
 * Renders one page of the male outdoor walking stories flow, picked by turning the view state's
 * current page index into a page enum value. Each page hands off to a shared stories composable
 * and passes this flow's string and image resources. Where a page needs data, it also passes the
 * matching list or info from the view state. The caller's modifier goes only to each page's root
 * composable, and the nested overlay content builds its own modifiers.
 */
package app.stories.outdoorwalking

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
import androidx.compose.ui.res.stringResource
import app.home.ui.ChecklistItem
import app.home.ui.NutritionStoriesContent
import app.home.ui.PrepareEquipmentContent as OutfitPage
import app.home.ui.StoriesContent
import app.home.ui.StoriesDone
import app.home.ui.StoriesWelcomeContent
import app.home.ui.WarmUpStories
import app.home.ui.showExploreHeader
import app.stories.state.OutdoorWalkingMaleStoriesViewState
import com.jalvivo.obvibex.stories.viewstate.OutdoorWalkingMaleStoriesPage
import com.jalvivo.workoutme.R

internal object OutdoorWalkingStoriesPage {
/**
 * Index i selects entries[i], so the page shown for an index follows the enum's declaration order,
 * not the order of the branches below; reordering the enum changes which page each index shows.
 */
@Composable
internal fun Content(
    viewState: OutdoorWalkingMaleStoriesViewState,
    modifier: Modifier
) {
    // An index outside the known pages renders nothing
    when (OutdoorWalkingMaleStoriesPage.entries.getOrNull(viewState.currentPageIndex)) {
        OutdoorWalkingMaleStoriesPage.WELCOME -> StoriesWelcomeContent(
            headerTitle = stringResource(R.string.outdoor_walking_stories_welcome_header),
            pageItems = viewState.welcomePageItems,
            image = R.drawable.img_stories_outdoor_walking_m_welcome,
            modifier = modifier
        )
        // The trailing null fills the third parameter by position. Kotlin accepts this only
        // because the named arguments before it sit in their own positions, and the same rule
        // holds for the bare nulls in OUTFIT, FOOD_AND_WATER and LETS_EXPLORE.
        OutdoorWalkingMaleStoriesPage.GET_STARTED -> {
            StoriesContent(
                workoutPreviews = viewState.workoutPreviews,
                modifier = modifier,
                null
            )
        }
        // In the overlay column, padding comes before size, so the 20 dp top and end insets sit
        // outside the fixed 136 by 156 dp box, taking 156 by 176 dp in all.
        OutdoorWalkingMaleStoriesPage.OUTFIT -> OutfitPage(
            modifier = modifier,
            null,
            titleRes = R.string.preparation_stories_outfit_title,
            descriptionRes = R.string.preparation_stories_outfit_description_v2,
            imageRes = R.drawable.img_stories_outdoor_walking_m_outfit,
            imageOverlayContent = {
                Column(
                    modifier = Modifier
                        .padding(top = 20.dp, end = 20.dp)
                        .size(width = 136.dp, height = 156.dp)
                        .width(IntrinsicSize.Min)
                        .align(Alignment.Center),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val outfitItems = viewState.outfitOverlays
                    // Every row carries the same test tag, so a test can only address the rows as
                    // a group; each row's label is resolved from its item's titleRes.
                    outfitItems.forEach {
                        ChecklistItem(
                            modifier = Modifier.testTag("OutfitItemCardTestTag"),
                            itemText = stringResource(it.titleRes)
                        )
                    }
                }
            }
        )
        OutdoorWalkingMaleStoriesPage.FOOD_AND_WATER -> NutritionStoriesContent(
            modifier = modifier,
            null,
            titleRes = R.string.preparation_stories_nutrition_title,
            descriptionRes = R.string.preparation_stories_nutrition_description,
            adviceRes = R.string.preparation_stories_nutrition_advice_v2,
            items = viewState.foodAndWater
        )
        // The warm-up page is built from fixed resources alone and reads nothing from the view
        // state.
        OutdoorWalkingMaleStoriesPage.WARM_UP -> WarmUpStories(
            modifier = modifier,
            text = R.string.preparation_stories_warm_up_before_walking_title,
            description = R.string.preparation_stories_warm_up_before_outdoor_walking_description,
            firstImage = R.drawable.img_stories_walking_male_circle_1,
            secondImage = R.drawable.img_stories_walking_male_circle_2
        )
        // The done page is the only one here that reads firstWorkoutInfo.
        OutdoorWalkingMaleStoriesPage.DONE -> StoriesDone(
            firstWorkoutInfo = viewState.firstWorkoutInfo,
            modifier = modifier,
            iconRes = R.drawable.ic_fire_fill,
            headerRes = null,
            titleRes = R.string.preparation_stories_done_title,
            descriptionRes = R.string.outdoor_walking_stories_done_description,
            imageRes = R.drawable.img_stories_outdoor_walking_m_done
        )
        OutdoorWalkingMaleStoriesPage.LETS_EXPLORE -> showExploreHeader(
            modifier = modifier,
            null,
            imageRes = R.drawable.img_stories_outdoor_walking_m_lets_explore
        )
        // This branch is what makes the when exhaustive over the nullable page value that
        // getOrNull returns.
        null -> {}
    }
}
}
