/*
 * Renders one recovery type as a multi-select card whose checked state comes from the shared
 * selection holder; clicks go to EltaLioCardOnClick with that same holder and item.
 */
package onboarding.recovery

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.collection.MultiSelectState
import app.onboarding2.OnboardingSelectionCard
import dormevia.EltaLioRecoveryType
import androidx.compose.foundation.layout.ColumnScope

class EltaLioCardItem(val selection: MultiSelectState<Int>) {
    @Composable
    operator fun invoke(scope: ColumnScope, item: EltaLioRecoveryType) {
        // Selection is tracked by item id, not by object, so two items sharing an id would both
        // show as selected.
        val selected = selection.selectedItems.contains(element = item.id)
        // The test tag embeds the id, so id 3 gives EltaLioCard3TestTag.
        OnboardingSelectionCard(
            title = item.title,
            imageResId = item.image,
            onClick = EltaLioCardOnClick(selection = selection, item = item),
            modifier = Modifier.testTag(tag = "EltaLioCard%sTestTag".format(item.id)),
            subtitle = item.description,
            isRadio = false,
            isSelected = selected
        )
    }
}
