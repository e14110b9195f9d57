/*
 * Appends the dish rows to a LazyColumn in this order: an extra leading item when the dish is
 * already logged, then the name, then the details wired to onClick, then ingredients. With
 * unrestricted access, a further item and the cooking steps follow the ingredients.
 */
package app.sleep.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.recipe.ui.CookingStepItem
import mealplan.dish.DishAccessState
import mealplan.dish.DishDetailsProps
import com.jalvivo.obvibex.mealplan.screens.dish.DishLoggingMode
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanAccessLevel

internal fun LazyListScope.DishListContent(
    mode: DishAccessState,
    dishDetails: DishDetailsProps,
    onClick: (() -> Unit)?,
) {
    // This extra item shifts every later row down by one index, and DishHeader's title visibility
    // check reads that index.
    if (mode is DishAccessState.DishFromCurrentMealPlan && mode.loggingMode == DishLoggingMode.ALREADY_LOGGED) {
        item {
        }
    }

    item {
        DishNameItem(dishDetails = dishDetails)
    }

    item {
        DishDetailsItem(dishDetails = dishDetails, onClick = onClick)
    }

    // Without full or meals access only the first two ingredients are shown
    if (mode is DishAccessState.DishFromSuggestedMealPlan &&
        mode.accessLevel != MealPlanAccessLevel.FULL_ACCESS &&
        mode.accessLevel != MealPlanAccessLevel.MEALS_ACCESS
    ) {
        // take(2) on a list with fewer than two entries yields only the entries that exist, and
        // this branch adds no cooking steps.
        items(dishDetails.ingredientProps.take(2)) { ingredient ->
        }
    } else {
        items(dishDetails.ingredientProps) { ingredient ->
        }

        item {
        }

        items(dishDetails.stepProps) { step ->
            CookingStepItem(
                cookingStepProps = step,
            )
        }
    }
}
