/*
 * Fills a lazy list with five items in a fixed order: a view-state item, the phase section, an
 * item built from the three bottom-sheet states, the preset section, and a button item. The view
 * state and the sheet states are set at construction and shared by every call.
 */
package onboarding.debugpanel

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState

// Helper class to render debug panel content
internal class DebugPanelContent(
    private val state: OnboardingDebugPanelViewState,
    private val sheetState: ModalBottomSheetState,
    private val presetSheetState: ModalBottomSheetState,
    private val destinationSheetState: ModalBottomSheetState,
) {
    operator fun invoke(scope: LazyListScope) {
        with(scope) {
            // with(...) makes the helper the receiver, so its Content() runs inside this item's
            // composable scope.
            item { with(ViewStateItemLambda(state)) { Content() } }
            item(content = DebugPanelComposables2Phase)
            // The main, preset and destination sheet states are passed together, in that order, to
            // a single item.
            item { with(DebugPanelThreeStateItemLambda(sheetState, presetSheetState, destinationSheetState)) { Content() } }
            item(content = DebugPanelComposables2Preset)
            item { with(ButtonItemLambda(state)) { Content() } }
        }
    }
}
