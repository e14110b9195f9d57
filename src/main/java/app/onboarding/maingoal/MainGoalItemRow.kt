package app.onboarding.maingoal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui.collection.MultiSelectState
import com.jalvivo.obvibex.usercommon.models.MainGoal

/** The screen's item slot under the name it calls: the main goal card of [MainGoalCardContent]. */
@Composable
fun ColumnScope.MainGoalItemRow(item: MainGoalItem, selectionState: MultiSelectState<MainGoal>) {
    with(MainGoalCardContent(selectionState)) { invoke(item) }
}

/** The selection under the getter name the screen calls. */
internal fun <Item> MultiSelectState<Item>.getSelectedItems(): Set<Item> = selectedItems
