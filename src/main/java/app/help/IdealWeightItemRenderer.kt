/*
 * Draws one ideal-weight option as a selectable onboarding card tied to a shared selection state,
 * and shows the card as selected when its value is in that state's set.
 */
package app.help

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.onboarding2.OnboardingSelectionCard
import app.ui.collection.MultiSelectState
import com.jalvivo.obvibex.domainuser.models.LastTimeIdealWeight
import app.designsystem.bottomsheet.BottomSheetScope

class IdealWeightItemRenderer(
    private val selectionState: MultiSelectState<LastTimeIdealWeight>,
) {

    @Composable
    operator fun invoke(scope: BottomSheetScope, item: IdealWeightItem) {
        OnboardingSelectionCard(
            title = item.title,
            imageResId = item.icon,
            modifier = Modifier.testTag(String.format("IdealWeightCard%sTestTag", item.idealWeight.id)),
            isSelected = selectionState.selectedItems.contains(item.idealWeight),
            onClick = { selectionState.setSelectedItems(setOf(item.idealWeight)) }
        )
    }

}
