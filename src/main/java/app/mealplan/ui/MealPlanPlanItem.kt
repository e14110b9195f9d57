/*
 * Draws the recommended plan at the head of the list. A header shows its title, subtitle and cover
 * and opens the plan through LaunchSectionAction. Below it comes the uppercase title of the
 * section that lists the other plans. It is written as an extension on LazyItemScope, so it forms
 * a single lazy list item.
 */
package app.mealplan.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.compose.draw.NumberFormatter
import app.theme.LocaleTheme

internal class MealPlanPlanItem(
    private val handler: MealPlanActionHandler,
    private val planItem: MealPlanPreviewItemModel,
    private val state: Loaded,
) {

    @Composable
    fun LazyItemScope.Content() {
        Column {
            // The subtitle fills the string template with the plan's day count and with its
            // calorie value as formatted by NumberFormatter.
            val subtitle = stringResource(
                id = R.string.meal_plan_plan_item_subtitle_template,
                planItem.durationDays,
                NumberFormatter.format(planItem.calories),
            )

            RecommendedPlanHeader(
                title = planItem.title,
                subtitle = subtitle,
                coverUrl = planItem.coverUrl,
                action = remember(handler, state, planItem) {
                    LaunchSectionAction(
                        handler = handler,
                        plan = planItem,
                        state = state
                    )
                }
            )

            Spacer(Modifier.height(32.dp))
            Text(
                text = stringResource(R.string.meal_plan_other_recommended).uppercase(),
                color = LocaleTheme.colors.sectionTitle,
                style = LocaleTheme.typography.headlineSmall,
            )
            Spacer(Modifier.height(16.dp))
        }
    }
}
