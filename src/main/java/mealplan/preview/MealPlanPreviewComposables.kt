/*
 * Holds three fixed lazy-list item contents for the meal plan preview list.
 */
package mealplan.preview

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.MealsListPlaceholder
import app.components.emptyPlaceholder

internal object MealPlanPreviewComposables {
    /**
     * Renders emptyPlaceholder with no modifier.
     */
    val loadingItemContent: @Composable LazyItemScope.() -> Unit = {
        emptyPlaceholder()
    }

    /**
     * Renders only a 16 dp vertical gap.
     */
    val emptyItemContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }

    /**
     * The two padding calls stack, giving 20 dp on every side plus 4 dp more at the top, so 24 dp
     * above the placeholder.
     */
    val spacerItemContent: @Composable LazyItemScope.() -> Unit = {
        MealsListPlaceholder(
            modifier = Modifier.padding(20.dp).padding(top = 4.dp)
        )
    }
}
