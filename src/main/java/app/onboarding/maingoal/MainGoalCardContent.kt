/*
 * Renders one main goal as a selectable onboarding card in a bottom sheet. Selection is read from
 * a shared multi-select state, and clicks are sent back to it.
 */
package app.onboarding.maingoal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.onboarding2.OnboardingSelectionCard
import app.ui.collection.MultiSelectState
import com.jalvivo.obvibex.usercommon.models.MainGoal
import app.designsystem.bottomsheet.BottomSheetScope

internal class MainGoalCardContent(
    private val viewModel: MultiSelectState<MainGoal>
) {

    @Composable
    operator fun BottomSheetScope.invoke(item: MainGoalItem) {
        OnboardingSelectionCard(
            title = item.title,
            icon = item.icon,
            modifier = Modifier.testTag("MainGoalCard%sTestTag".format(item.goal.id)),
            subtitle = item.subtitle,
            selected = viewModel.selectedItems.contains(item.goal),
            onClick = remember(viewModel, item) { MainGoalClick(viewModel, item) },
        )
    }
}
