/*
 * Draws one page of the home pilates with-equipment stories flow, chosen by the view state's
 * current page index among the HomePilatesEquipmentFemaleStoriesPage entries. Each branch maps its
 * page to one page composable and passes it the same modifier plus page-specific resources or
 * view-state data such as welcome items, workout previews and first-workout info. An index outside
 * the entries draws nothing, so the caller owns moving the index and keeping it in range.
 */
package app.stories.pilates

import androidx.compose.ui.Modifier
import app.compose.draw.getString
import app.home.ui.NutritionStoriesContent
import app.home.ui.StoriesContent
import app.home.ui.StoriesDone
import app.home.ui.showExploreHeader as StoriesExploreHeader
import app.home.ui.StoriesWelcomeContent
import app.pilates.PilatesStories
import app.pilates.PilatesStoriesEquipment
import app.stories.state.FoodAndWaterPageInfoItem
import app.stories.state.HomePilatesEquipmentFemaleStoriesViewState
import com.jalvivo.obvibex.stories.screen.homepilates.HomePilatesEquipmentFemaleStoriesPage
import com.jalvivo.obvibex.stories.screen.homepilates.HomePilatesEquipmentFemaleStoriesPage.*
import com.jalvivo.workoutme.R
import androidx.compose.runtime.Composable

internal object HomePilatesEquipmentStories {
@Composable
internal fun showStories(
    viewState: HomePilatesEquipmentFemaleStoriesViewState,
    modifier: Modifier
) {
    // getOrNull turns a negative or too-large index into null instead of throwing, which lands in
    // the empty branch; the enum's declaration order decides which index shows which page, so
    // reordering entries changes the flow.
    when (HomePilatesEquipmentFemaleStoriesPage.entries.getOrNull(viewState.currentPageIndex)) {
        // The header text is resolved from string resources during composition, while the listed
        // items come from view state.
        WELCOME -> StoriesWelcomeContent(
            headerTitle = getString(R.string.home_pilates_stories_welcome_header),
            pageItems = viewState.welcomePageItems,
            modifier = modifier,
            image = R.drawable.img_home_pilates_equipment_stories_welcome,
            contentScale = androidx.compose.ui.Alignment.TopCenter
        )

        GET_STARTED -> StoriesContent(
            workoutPreviews = viewState.workoutPreviews,
            modifier = modifier
        )

        PLACE_AND_OUTFIT -> PilatesStories(
            modifier = modifier,
        )

        EQUIPMENT -> PilatesStoriesEquipment(
            modifier = modifier,
        )

        // The three nutrition tips are fixed here rather than taken from view state, and the list
        // is rebuilt each time this page recomposes.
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
            imageRes = R.drawable.img_home_pilates_equipment_stories_done
        )

        // This flow passes a with-equipment description resource to the explore header, which the
        // female flow leaves out.
        LETS_EXPLORE -> StoriesExploreHeader(
            modifier = modifier,
            descriptionRes = R.string.home_pilates_stories_with_equipment_explore_description,
            imageRes = R.drawable.img_home_pilates_equipment_stories_explore
        )

        // Reached only when the index is outside the entries; nothing is drawn.
        null -> Unit
    }
}
}
