/*
 * Draws one row of the loaded plan list, chosen by index, with a line separator after every row
 * except the last. Entries flagged isRecommended produce nothing here, which leaves that lazy item
 * empty.
 */
package app.mealplan.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.compose.draw.NumberFormatter
import app.theme.LocaleTheme

internal class MealPlanPlanItems(
    private val state: Loaded,
    private val handler: MealPlanActionHandler,
) {

    @Composable
    fun LazyItemScope.Content(index: Int) {
        val items = state.mealPlanItems
        // The index must lie in 0..lastIndex of mealPlanItems, or the lookup throws.
        val planItem = items[index]
        if (planItem.isRecommended) return

        val subtitle = stringResource(
            id = R.string.meal_plan_plan_item_subtitle_template,
            planItem.durationDays,
            NumberFormatter.format(planItem.calories),
        )
        MealPlanListItem(
            title = planItem.title,
            subtitle = subtitle,
            coverUrl = planItem.coverUrl,
            action = remember(handler, state, planItem) {
                // Tapping the row picks this plan through the handler. The action is remembered
                // until the handler, state or plan changes.
                MealPlanPickerPickAction(
                    handler = handler,
                    plan = planItem,
                    state = state,
                )
            },
            index = index,
        )
        // No separator after the last item
        if (items.lastIndex == items.indexOf(planItem)) return
        // The separator is 24.dp of space, a 1.dp full-width line in the line1 colour, then
        // another 24.dp, so rows end up 49.dp apart. With three items, index 2 matches lastIndex 2
        // and returns before this point.
        Spacer(Modifier.height(24.dp))
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(LocaleTheme.colors.line1, RectangleShape),
        )
        Spacer(Modifier.height(24.dp))
    }
}
