/*
 * Lays out one day of the meal plan: a "meals" heading, a day label, then one DishItem per dish.
 * Each dish card gets an index test tag and a ripple click that passes that dish back to the
 * caller. The placeholder variant draws bars in place of the two headings, followed by three
 * DishItemPlaceholder rows, for display while the day has not loaded.
 */
package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.mealplan.MealPlanDay
import app.mealplan.MealPlanDish
import app.theme.typographyLocal
import app.theme.colorsLocal
import app.ui.common.itemTestTag
import androidx.compose.ui.res.stringResource
import app.ui.common.withRipple
import app.ui.placeholder.LoadingIndicator
import com.jalvivo.workoutme.R

@Composable
internal fun MealsList(
    props: MealPlanDay,
    dishClick: (MealPlanDish) -> Unit,
    modifier: Modifier,
) = with(props) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.meal_plan_meals),
            style = typographyLocal.current.bodyLargeSemibold,
        )
        Spacer(Modifier.height(8.dp))
        // The number passed to the format string is the constant 1. The resource must therefore
        // hold a specifier that accepts an Int. uppercase() is locale-invariant.
        Text(
            text = stringResource(R.string.meal_plan_day_number).format(1).uppercase(),
            style = typographyLocal.current.captionDefault,
        )
        // Each dish gets 8dp above and 8dp below, so adjacent cards end up 16dp apart. An empty
        // dishes list leaves only the two headings.
        dishes.forEach { dish ->
            Spacer(Modifier.height(8.dp))
            // indexOf compares with equals and returns the first match. Two equal dishes therefore
            // both get the tag of the first one's index. Each card's click reports its own dish
            // object.
            DishItem(props = dish, modifier = Modifier.itemTestTag(dishes.indexOf(dish)).withRipple {
                dishClick(dish)
            })
            Spacer(Modifier.height(8.dp))
        }
    }
}

@Composable
internal fun MealsListPlaceholder(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LoadingIndicator(
            Modifier.padding(vertical = 4.dp).fillMaxWidth(0.3f).height(24.dp),
            color = colorsLocal.current.placeholder,
        )
        Spacer(Modifier.height(8.dp))
        LoadingIndicator(
            Modifier.fillMaxWidth(0.2f).height(14.dp),
            color = colorsLocal.current.placeholder,
        )
        // Always three placeholder rows, whatever number of dishes later loads.
        repeat(3) {
            Spacer(Modifier.height(8.dp))
            DishItemPlaceholder()
            Spacer(Modifier.height(8.dp))
        }
    }
}
