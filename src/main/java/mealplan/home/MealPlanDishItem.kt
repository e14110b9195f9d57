package mealplan.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.mealplan2.DishProps
import com.jalvivo.obvibex.reduxcore.mealplans.DishDetailsSource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import app.theme.colorsLocal as LocalColors

/**
 * One dish row of a meal plan list: the dish's name, calories and cooking time, and its like
 * button. A tap runs [onClick] when given, else opens the dish (its selected action with
 * [dishDetailsSource]); the like button runs its like action (from the favourites or the plan, as
 * MealPlanLikeDishEffect maps the sources). Rows outside a plan day (the
 * favourites) send an empty day. A divider closes the row unless [hideDivider].
 */
@Composable
internal fun MealPlanDishItem(
    dishProps: DishProps,
    onClick: (() -> Unit)?,
    dishDetailsSource: DishDetailsSource,
    hideDivider: Boolean,
) {
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    if (onClick != null) onClick() else scope.launch { dishProps.selected.action(dishDetailsSource, "") }
                }
                .padding(horizontal = 20.dp, vertical = 12.dp)
                .testTag("mealPlanDishItemTestTag"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = dishProps.name, color = LocalColors.current.textPrimary, maxLines = 2)
                Text(
                    text = "${dishProps.calories} kcal | ${dishProps.cookingTime.toMinutes()} ${stringResource(R.string.minutes_short)}",
                    color = LocalColors.current.textSecondary,
                )
            }
            IconButton(onClick = { scope.launch { MealPlanLikeDishEffect(dishProps, dishDetailsSource, "")() } }) {
                Icon(
                    painter = painterResource(R.drawable.ic_like),
                    contentDescription = null,
                    tint = if (dishProps.isFavorite) LocalColors.current.textPrimary else LocalColors.current.textSecondary,
                )
            }
        }
        if (!hideDivider) {
            Divider()
        }
    }
}

/**
 * A plan day's dish row in the form the day's list calls it (MealPlanDayContent): the row under [modifier], whose click
 * opens the dish's details from [dishDetailsSource] for the plan day [dayId].
 */
@Composable
internal fun MealPlanDishItem(
    dishProps: DishProps,
    modifier: Modifier,
    dayId: String,
    dishDetailsSource: DishDetailsSource,
) {
    val scope = rememberCoroutineScope()
    Box(modifier) {
        MealPlanDishItem(
            dishProps = dishProps,
            onClick = { scope.launch { dishProps.selected.action(dishDetailsSource, dayId) } },
            dishDetailsSource = dishDetailsSource,
            hideDivider = false,
        )
    }
}
