/*
 * Fills the debug panel's lazy list. The list always starts with the steps history item. The items
 * after it depend on whether a current cycle day is known.
 */
package dalnolor.debug

import androidx.compose.foundation.lazy.LazyListScope
import app.screens.StepsHistoryLambda3
import kotlinx.coroutines.CoroutineScope

internal class DebugPanelTemplateContent(
    private val state: DalnoLorDebugViewState,
    private val coroutineScope: CoroutineScope,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item { StepsHistoryLambda3(state, coroutineScope) }

        // currentDay == -1 means no current day. The list then shows the unavailable notice and a
        // spacer instead of the current-day item and cycle periods.
        if (state.currentDay == -1) {
            scope.item { DebugPanelPlaceholders.headerContent.invoke(this) }
            scope.item { DebugPanelPlaceholders.footerContent.invoke(this) }
        } else {
            scope.item { CyclePhaseListItem(state, coroutineScope).invoke(this) }
            scope.item { DebugPanelItemRenderer(kind = 0, state).invoke(this) }
        }
    }
}
