/*
 * Renders one energy level choice as a selectable onboarding card tied to a shared multi-select
 * state. The card shows as selected when the state's selected items contain its level, and a tap
 * toggles that level in the state.
 */
package app.energylevel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.onboarding2.OnboardingSelectionCard
import com.jalvivo.obvibex.domainuser.models.EnergyLevel
import app.ui.collection.MultiSelectState

@Composable
fun EnergyLevelItemContent(
    state: MultiSelectState<EnergyLevel>,
    item: EnergyLevelItem,
) {
    // The test tag puts the level's id into the pattern, so an id that prints as 2 gives
    // EnergyLevelCard2TestTag.
    OnboardingSelectionCard(
        title = stringResource(item.title),
        imageResId = item.image,
        modifier = Modifier.testTag("EnergyLevelCard%sTestTag".format(item.energyLevel.id)),
        isSelected = state.selectedItems.contains(item.energyLevel),
        onClick = { state.toggleItem(item.energyLevel) },
    )
}
