/*
 * Exposes the calorie explanation text as a column-scoped content lambda that builds a new
 * HowCaloriesCalculatedContent and invokes it with the receiver scope.
 */
package app.calorie.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object CalorieTooltipComposables {
    val howCaloriesCalculatedContent: @Composable ColumnScope.() -> Unit = { HowCaloriesCalculatedContent()(this) }
}
