/*
 * Draws one recovery type as a selection card. Both its selected mark and its click go through the
 * MultiSelectState shared by all cards on the screen.
 */
package profile.recovery

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.onboarding2.OnboardingSelectionCard
import app.ui.collection.MultiSelectState
import dormevia.EltaLioRecoveryType
import androidx.compose.foundation.layout.ColumnScope

internal class RecoveryItemContent(
    private val selectedIds: MultiSelectState<Int>
) {
    @Composable
    operator fun invoke(scope: ColumnScope, item: EltaLioRecoveryType) {
        // A click toggles the item's id in the shared state. The test tag embeds the id, so id 3
        // gives "EltaLioCard3TestTag".
        OnboardingSelectionCard(
            title = item.title,
            imageResId = item.image,
            modifier = Modifier.testTag("EltaLioCard%sTestTag".format(item.id)),
            subtitle = item.description,
            isSelected = item.id in selectedIds.selectedItems,
            isEnabled = true,
            onClick = { selectedIds.toggleItem(item.id) }
        )
    }
}
