/*
 * Draws one page of the indoor walking male stories by turning the view state's page index into an
 * IndoorWalkingMaleStoriesPage entry and handing that page's data to a shared stories composable.
 * The welcome, get-started and done pages take their lists and workout info from the view state.
 * The place, outfit, food-and-water and explore pages use only the fixed male images and string
 * resources named here.
 */
package app.stories.indoorwalking.male

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.home.ui.NutritionStoriesContent
import app.home.ui.StoriesContent
import app.home.ui.StoriesDone
import app.home.ui.StoriesHeader
import app.home.ui.StoriesWelcomeContent
import app.home.ui.showExploreHeader
import app.home.ui.showWelcomeList
import app.stories.state.FoodAndWaterPageInfoItem
import app.stories.state.IndoorWalkingMaleStoriesViewState
import com.jalvivo.obvibex.stories.viewstate.IndoorWalkingMaleStoriesPage
import com.jalvivo.workoutme.R

/**
 * The indoor walking male stories' page (written: the first commit's male screen, indoorwalking2's
 * IndoorWalkingStoriesHost.IndoorWalkingStoriesContent, is the compiled form of another version whose view state,
 * IndoorWalkingStoriesViewState, stands nowhere). It draws the built IndoorWalkingMaleStoriesViewState page by page as
 * the female indoor walking screen does, with the male pages' art and texts that the compiled host names.
 */
@Composable
internal fun IndoorWalkingStoriesContent(viewState: IndoorWalkingMaleStoriesViewState, modifier: Modifier) {
    // The index is matched against the enum's declaration order, so reordering
    // IndoorWalkingMaleStoriesPage changes which page each index draws; getOrNull turns an index
    // below 0 or past the last entry into null instead of throwing.
    when (IndoorWalkingMaleStoriesPage.entries.getOrNull(viewState.currentPageIndex)) {
        // The welcome page pairs the view state's welcome items with a fixed header string and the
        // male welcome image.
        IndoorWalkingMaleStoriesPage.WELCOME -> StoriesWelcomeContent(
            headerTitle = stringResource(R.string.indoor_walking_stories_welcome_header),
            pageItems = viewState.welcomePageItems,
            modifier = modifier,
            image = R.drawable.img_stories_indoor_walking_m_welcome,
        )
        // The get-started page shows only the workout previews from the view state.
        IndoorWalkingMaleStoriesPage.GET_STARTED -> StoriesContent(workoutPreviews = viewState.workoutPreviews, modifier = modifier)
        // The place page reuses the welcome list with an empty item list and no header, so only
        // its title, description and image appear.
        IndoorWalkingMaleStoriesPage.PLACE -> showWelcomeList(
            items = listOf(),
            modifier = modifier,
            headerRes = null,
            titleRes = R.string.indoor_walking_stories_place_title,
            descriptionRes = R.string.indoor_walking_stories_place_description,
            imageRes = R.drawable.img_stories_indoor_walking_m_preparation_place,
        )
        // The outfit page is a bare header with no header text, just the description and the male
        // clothes image.
        IndoorWalkingMaleStoriesPage.OUTFIT -> StoriesHeader(
            modifier = modifier,
            headerRes = null,
            descriptionRes = R.string.indoor_walking_stories_outfit_description,
            imageRes = R.drawable.img_stories_indoor_walking_male_clothes,
        )
        // Unlike the other pages, these three tips are fixed here rather than read from the view
        // state, and the list is rebuilt on every composition. Each tip carries a localized title
        // resource next to a literal English packing label.
        IndoorWalkingMaleStoriesPage.FOOD_AND_WATER -> NutritionStoriesContent(
            modifier = modifier,
            items = listOf(
                FoodAndWaterPageInfoItem(R.drawable.img_stories_balanced_meal, R.string.preparation_stories_nutrition_balanced_meal, R.drawable.ic_check, "Eat balanced meal"),
                FoodAndWaterPageInfoItem(R.drawable.img_stories_indoor_walking_male_break, R.string.preparation_stories_nutrition_digestion_break, R.drawable.ic_check, "1\u20132 h digestion break"),
                FoodAndWaterPageInfoItem(R.drawable.img_stories_indoor_walking_male_water, R.string.preparation_stories_nutrition_drink_water, R.drawable.ic_drink, "Drink water"),
            ),
        )
        // The done page shows the view state's first workout info under a fire icon.
        IndoorWalkingMaleStoriesPage.DONE -> StoriesDone(
            firstWorkoutInfo = viewState.firstWorkoutInfo,
            modifier = modifier,
            iconRes = R.drawable.ic_fire_fill,
            descriptionRes = R.string.indoor_walking_stories_done_description,
            imageRes = R.drawable.img_stories_indoor_walking_m_done,
        )
        // The explore page needs only its image.
        IndoorWalkingMaleStoriesPage.LETS_EXPLORE -> showExploreHeader(
            modifier = modifier,
            imageRes = R.drawable.img_stories_indoor_walking_m_explore,
        )
        // For an index outside the enum, nothing is drawn and the modifier goes unused.
        null -> Unit
    }
}
