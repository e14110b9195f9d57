/*
 * Renders one daily-water option as an OnboardingSelectionCard tied to a shared MultiSelectState.
 * The card shows as selected while its id is in selectedItems, and a click passes that id to
 * toggleItem.
 */
package app.dailywater

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.onboarding2.OnboardingSelectionCard
import app.ui.collection.MultiSelectState
import androidx.compose.foundation.layout.ColumnScope

internal class DailyWaterCardContent(private val viewState: MultiSelectState<Int>) {
    @Composable
    operator fun invoke(scope: ColumnScope, item: DailyWaterItem) {
        with(viewState) {
            // The test tag embeds the id, so id 3 gives DailyWaterCard3TestTag.
            OnboardingSelectionCard(
                title = item.title,
                imageResId = item.icon,
                modifier = Modifier.testTag(
                    "DailyWaterCard%sTestTag".format(item.id)
                ),
                isSelected = item.id in selectedItems,
                onClick = { toggleItem(item.id) }
            )
        }
    }
}
