/*
 * Renders one wall pilates story page chosen by the view state's current page index. The index is
 * matched to WallPilatesStoriesPage entries by their declared order, so reordering the enum
 * changes which page each index shows. Each branch passes a different slice of the view state, or
 * none, to its page composable. The food and water page builds its three tip items inline rather
 * than taking them from the view state.
 */
package com.jalvivo.obvibex.stories.screen.wallpilates

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvivo.obvibex.stories.screen.wallpilates.WallPilatesStoriesPage.*
import com.jalvivo.workoutme.R
import app.home.ui.NutritionStoriesContent
import app.home.ui.StoriesContent
import app.home.ui.StoriesDone
import app.home.ui.StoriesWelcomePage as StoriesWelcomeContent
import app.home.ui.showExploreHeader
import app.stories.promo.EquipmentPage
import app.stories.promo.OutfitPage
import app.stories.promo.PlaceContent
import androidx.compose.ui.res.stringResource
import app.stories.state.FoodAndWaterPageInfoItem
import app.stories.state.WallPilatesStoriesViewState

internal object WallPilatesStoriesScreen {
@Composable
fun Content(viewState: WallPilatesStoriesViewState, modifier: Modifier) {
    // getOrNull turns an out-of-range index, for example -1 or one equal to the entry count, into
    // null instead of throwing. Index 2 selects the third declared entry.
    when (WallPilatesStoriesPage.entries.getOrNull(viewState.currentPageIndex)) {
        // No page is drawn for an index with no matching entry.
        null -> Unit

        WELCOME_TO_WALL_PILATES -> {
            // The title comes from a string resource, and the modifier is passed by position as
            // the third argument.
            StoriesWelcomeContent(
                title = stringResource(id = R.string.preparation_stories_welcome_header),
                infoItems = viewState.welcomePageItems,
                modifier
            )
        }

        GET_STARTED -> {
            StoriesContent(viewState.workoutPreviews, modifier)
        }

        PLACE -> PlaceContent(modifier)

        OUTFIT -> OutfitPage(viewState, modifier)

        EQUIPMENT -> EquipmentPage(viewState, modifier)

        FOOD_AND_WATER -> {
            // The list is rebuilt on every recomposition, and its order is the display order. Each
            // item pairs a string resource heading with a literal tipText. Only the water item
            // uses ic_drink instead of ic_check.
            NutritionStoriesContent(
                modifier,
                items = listOf(
                    FoodAndWaterPageInfoItem(
                        imageRes = R.drawable.img_stories_balanced_meal,
                        headStringRes = R.string.preparation_stories_nutrition_balanced_meal,
                        iconRes = R.drawable.ic_check,
                        tipText = "Eat balanced meal"
                    ),
                    FoodAndWaterPageInfoItem(
                        imageRes = R.drawable.img_stories_wall_pilates_female_break,
                        headStringRes = R.string.preparation_stories_nutrition_digestion_break,
                        iconRes = R.drawable.ic_check,
                        tipText = "1\u20132 h digestion break"
                    ),
                    FoodAndWaterPageInfoItem(
                        imageRes = R.drawable.img_stories_wall_pilates_female_water,
                        headStringRes = R.string.preparation_stories_nutrition_drink_water,
                        iconRes = R.drawable.ic_drink,
                        tipText = "Drink water"
                    )
                )
            )
        }

        // Only the first-workout info from the view state reaches the done page.
        DONE -> StoriesDone(viewState.firstWorkoutInfo, modifier)

        LETS_EXPLORE -> showExploreHeader(modifier)
    }
}
}
