/*
 * Supplies flow-row content that draws one nutrient row per nutritional item, in list order, each
 * with 16 dp end padding.
 */
package app.calorie.editmeal

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pelvalor.MealNutritionalInfoProps
import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.NutrientRow

class FlowRowItems(val items: List<MealNutritionalInfoProps>) {
    val content: @Composable FlowRowScope.() -> Unit = {
        items.forEachIndexed { index, item ->
            // The first row gets a wider label column
            val fl = if (index == 0) 80f else 50f
            // For three items the label widths are 80, 50 and 50; an empty list draws nothing.
            NutrientRow(name = item.name, value = item.value,
                modifier = Modifier.padding(end = 16.dp), leftColumnWidth = fl
            )
        }
    }

}
