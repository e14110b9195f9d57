/*
 * Fills a lazy list with one SkipScenarioItem per skip flow held by the panel state, handing each
 * the sheet state so a tap can close it.
 */
package onboarding.debugpanel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class SkipScenariosListContent(
    private val state: OnboardingDebugPanelViewState,
    private val columnScope: ColumnScope,
    private val scope: CoroutineScope,
    private val dialogState: ModalBottomSheetState
) : (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope) {
        // Taken once, so the item count and the list each row indexes cannot disagree during this
        // pass. An empty list yields no rows.
        val skipScenarios = state.skipFlows
        listScope.items(
            count = skipScenarios.size,
            key = null,
            contentType = { null },
            itemContent = { index -> SkipScenarioItem(
                skipScenarios,
                columnScope,
                scope,
                state,
                dialogState
            )(this, index) }
        )
    }
}
