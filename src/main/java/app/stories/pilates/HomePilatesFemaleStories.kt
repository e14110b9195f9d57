/*
 * Draws one page of the home pilates female stories flow, picked by the view state's current page
 * index among the HomePilatesFemaleStoriesPage entries. Each branch hands the shared modifier to
 * one page composable, along with page resources and view-state fields such as welcome items and
 * title, workout previews, the members-only discount and first-workout info. Unlike the
 * with-equipment flow, it adds a members-only offer page and draws the equipment page through
 * PrepareEquipmentContent. An index outside the entries draws nothing.
 */
package app.stories.pilates

import androidx.compose.ui.Modifier
import app.compose.draw.getString
import app.home.ui.NutritionStoriesContent
import app.home.ui.PrepareEquipmentContent
import app.home.ui.StoriesContent
import app.home.ui.StoriesDone
import app.home.ui.showExploreHeader as StoriesExploreHeader
import app.home.ui.StoriesWelcomeContent
import app.pilates.MembersOnlyBanner
import app.pilates.PilatesStories
import app.stories.state.FoodAndWaterPageInfoItem
import app.stories.state.HomePilatesFemaleStoriesViewState
import com.jalvivo.obvibex.stories.screen.homepilates.HomePilatesFemaleStoriesPage
import com.jalvivo.obvibex.stories.screen.homepilates.HomePilatesFemaleStoriesPage.*
import com.jalvivo.workoutme.R
import androidx.compose.runtime.Composable

internal object HomePilatesFemaleStories {
@Composable
internal fun showStories(
    viewState: HomePilatesFemaleStoriesViewState,
    modifier: Modifier,
) {
    // Page order follows the enum's declaration order, so inserting an entry shifts the index of
    // every later page; getOrNull maps out-of-range indexes to null instead of throwing.
    when (HomePilatesFemaleStoriesPage.entries.getOrNull(viewState.currentPageIndex)) {
        // Unlike the with-equipment welcome page, this one also passes a title taken from view
        // state.
        WELCOME -> StoriesWelcomeContent(
            headerTitle = getString(R.string.home_pilates_stories_welcome_header),
            pageItems = viewState.welcomePageItems,
            modifier = modifier,
            title = viewState.welcomeTitle,
            image = R.drawable.img_stories_home_pilates_welcome
        )
        GET_STARTED -> StoriesContent(
            workoutPreviews = viewState.workoutPreviews,
            modifier = modifier
        )
        PLACE_AND_OUTFIT -> PilatesStories(
            modifier = modifier,
        )
        // The equipment page is built from string and image resources only, with an empty
        // containDescription lambda and allowVerticalScroll set to true.
        EQUIPMENT -> PrepareEquipmentContent(
            modifier = modifier,
            headerRes = R.string.preparation_stories_equipment_header,
            descriptionRes = R.string.home_pilates_stories_equipment_description_v2,
            imageRes = R.drawable.img_home_pilates_equipment,
            containDescription = {},
            allowVerticalScroll = true,
        )
        // The discount is passed as plain text via toString, so if it holds the Int 20 the banner
        // gets "20", with no percent sign or locale formatting added here.
        MEMBERS_ONLY_OFFER -> MembersOnlyBanner(
            modifier = modifier,
            subtitleDiscount = viewState.membersOnlyDiscount.toString(),
        )
        // The same three fixed tips as the with-equipment flow, built inline and rebuilt each time
        // this page recomposes.
        FOOD_AND_WATER -> NutritionStoriesContent(
            modifier = modifier,
            items = listOf(
                FoodAndWaterPageInfoItem(
                    imageRes = R.drawable.img_stories_balanced_meal,
                    titleRes = R.string.preparation_stories_nutrition_balanced_meal,
                    iconRes = R.drawable.ic_check,
                    contentDescription = "Eat balanced meal"
                ),
                FoodAndWaterPageInfoItem(
                    imageRes = R.drawable.img_stories_home_pilates_female_break,
                    titleRes = R.string.preparation_stories_nutrition_digestion_break,
                    iconRes = R.drawable.ic_check,
                    contentDescription = "1–2 h digestion break"
                ),
                FoodAndWaterPageInfoItem(
                    imageRes = R.drawable.img_stories_home_pilates_female_water,
                    titleRes = R.string.preparation_stories_nutrition_drink_water,
                    iconRes = R.drawable.ic_drink,
                    contentDescription = "Drink water"
                ),
            )
        )
        DONE -> StoriesDone(
            firstWorkoutInfo = viewState.firstWorkoutInfo,
            modifier = modifier,
            imageRes = R.drawable.img_home_pilates_done
        )
        // Only an image is given; no description resource is passed, unlike the with-equipment
        // flow.
        LETS_EXPLORE -> StoriesExploreHeader(
            modifier = modifier,
            imageRes = R.drawable.img_home_pilates_explore
        )
        // Reached only for an out-of-range index; nothing is drawn.
        null -> Unit
    }
}
}
