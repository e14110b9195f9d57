package app.onboarding.maingoal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.onboarding2.OnboardingSelectionCard
import app.ui.collection.MultiSelectState
import com.jalvivo.obvibex.usercommon.models.MainGoal

/**
 * One main goal card; a click picks the goal. The test tag embeds the goal id.
 */
@Composable
fun MainGoalItemRow(item: MainGoalItem, selectionState: MultiSelectState<MainGoal>) {
    OnboardingSelectionCard(
        title = item.title,
        imageResId = item.icon,
        modifier = Modifier.testTag("MainGoalCard%sTestTag".format(item.goal.id)),
        subtitle = item.subtitle,
        isSelected = item.goal in selectionState.selectedItems,
        isRadio = true,
        onClick = { selectionState.toggleItem(item.goal) },
    )
}

/** The selection under the getter name the screen calls. */
internal fun <Item> MultiSelectState<Item>.getSelectedItems(): Set<Item> = selectedItems
