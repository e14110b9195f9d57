/*
 * Renders one page of the female indoor walking stories in Compose. The current page index from
 * the view state is looked up in the page enum's entries. Each page maps to a shared stories
 * composable with its own string and image resources. An index outside the entries renders
 * nothing.
 */
package app.stories.indoorwalking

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
import app.stories.state.IndoorWalkingFemaleStoriesViewState
import com.jalvivo.obvibex.stories.screen.walking.indoor.female.IndoorWalkingFemaleStoriesPage
import com.jalvivo.workoutme.R

internal object IndoorWalkingStories {
@Composable
internal fun Content(viewState: IndoorWalkingFemaleStoriesViewState, modifier: Modifier) {
    // getOrNull turns an out-of-range index, such as -1 or entries.size, into null instead of
    // throwing. Null falls to the empty else branch. Index 0 is the first declared entry.
    when (IndoorWalkingFemaleStoriesPage.entries.getOrNull(viewState.currentPageIndex)) {
        // Welcome takes its items from the view state. Of the pages below, only GET_STARTED and
        // DONE also read the view state.
        IndoorWalkingFemaleStoriesPage.WELCOME -> StoriesWelcomeContent(
            headerTitle = stringResource(R.string.indoor_walking_stories_welcome_header),
            pageItems = viewState.welcomePageItems,
            modifier = modifier,
            image = R.drawable.img_stories_indoor_walking_f_welcome
        )

        IndoorWalkingFemaleStoriesPage.GET_STARTED -> StoriesContent(
            workoutPreviews = viewState.workoutPreviews, modifier = modifier,
        )

        // Passes an empty item list and a null header, so only the title, description and image
        // come from resources.
        IndoorWalkingFemaleStoriesPage.PLACE -> showWelcomeList(
            items = listOf(),
            modifier = modifier,
            headerRes = null,
            titleRes = R.string.indoor_walking_stories_place_title,
            descriptionRes = R.string.indoor_walking_stories_place_description,
            imageRes = R.drawable.img_stories_indoor_walking_f_preparation_place
        )

        // Passes a null header with a description and an image.
        IndoorWalkingFemaleStoriesPage.OUTFIT -> StoriesHeader(
            modifier = modifier,
            headerRes = null,
            descriptionRes = R.string.indoor_walking_stories_outfit_description,
            imageRes = R.drawable.img_stories_indoor_walking_f_outfit
        )

        // The three nutrition items are built inline on each composition, not read from the view
        // state. Each pairs a background, title and icon resource with a fixed packing label.
        IndoorWalkingFemaleStoriesPage.FOOD_AND_WATER -> NutritionStoriesContent(
            modifier = modifier,
            items = listOf(
                FoodAndWaterPageInfoItem(
                    backgroundResource = R.drawable.img_stories_balanced_meal,
                    titleResource = R.string.preparation_stories_nutrition_balanced_meal,
                    iconResource = R.drawable.ic_check,
                    packingItem = "Eat balanced meal"
                ),
                FoodAndWaterPageInfoItem(
                    backgroundResource = R.drawable.img_stories_indoor_walking_female_break,
                    titleResource = R.string.preparation_stories_nutrition_digestion_break,
                    iconResource = R.drawable.ic_check,
                    packingItem = "1–2 h digestion break"
                ),
                FoodAndWaterPageInfoItem(
                    backgroundResource = R.drawable.img_stories_indoor_walking_female_water,
                    titleResource = R.string.preparation_stories_nutrition_drink_water,
                    iconResource = R.drawable.ic_drink,
                    packingItem = "Drink water"
                )
            )
        )

        // Combines the view state's first workout info with a fixed icon, description and image.
        IndoorWalkingFemaleStoriesPage.DONE -> StoriesDone(
            modifier = modifier,
            firstWorkoutInfo = viewState.firstWorkoutInfo,
            iconRes = R.drawable.ic_fire_fill,
            descriptionRes = R.string.indoor_walking_stories_done_description,
            imageRes = R.drawable.img_stories_indoor_walking_f_done
        )

        // Only an image resource is supplied for the explore header.
        IndoorWalkingFemaleStoriesPage.LETS_EXPLORE -> showExploreHeader(
            modifier = modifier,
            imageRes = R.drawable.img_stories_indoor_walking_f_explore
        )

        else -> {}
    }
}
}
