/*
 * Fills a lazy list with one PresetItem per preset in the panel state, passing along the sheet
 * state so a tapped preset can close it.
 */
package onboarding.debugpanel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class PresetsListContent(
    private val state: OnboardingDebugPanelViewState,
    private val columnScope: ColumnScope,
    private val scope: CoroutineScope,
    private val dialogState: ModalBottomSheetState
) : (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope) {
        val presets = state.parameters
        // With key null, items are identified by position, so rows are matched to presets by index
        // rather than by identity.
        listScope.items(
            count = presets.size,
            key = null,
            contentType = { null },
            itemContent = { index -> PresetItem(
                presets,
                columnScope,
                scope,
                state,
                dialogState
            )(this, index) }
        )
    }
}
