package app.onboarding.eltalio

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.onboarding2.OnboardingSelectionCard
import app.ui.collection.MultiSelectState

/**
 * One physical limitation card of the onboarding screen. Picking it drops the selected items it
 * cannot be combined with; the test tag embeds the id, so id 3 gives EltaLioCard3TestTag.
 */
@Composable
fun EltaLioItem(
    item: dormevia.EltaLioItem,
    multiSelectState: MultiSelectState<Int>,
    incompatibleLimitations: Map<Int, Set<Int>>,
) {
    OnboardingSelectionCard(
        title = item.title,
        imageResId = item.icon,
        modifier = Modifier.testTag("EltaLioCard%sTestTag".format(item.id)),
        isSelected = item.id in multiSelectState.selectedItems,
        onClick = { multiSelectState.toggleItem(item.id, incompatibleLimitations[item.id].orEmpty()) },
    )
}
