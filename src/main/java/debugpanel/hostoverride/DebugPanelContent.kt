/*
 * Builds the debug panel's lazy list: a presets row, four host rows, an apply row and a clear row,
 * with a horizontal divider between each. The host rows and the apply row are given the same
 * mutable states, so the apply row reads the values the host rows hold. Each item builds a fresh
 * helper object on every composition and invokes it with its item scope.
 */
package debugpanel.hostoverride

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

@OptIn(ExperimentalMaterialApi::class)
internal class DebugPanelContent(
    private val store: CoroutineScope,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val sheetState: ModalBottomSheetState,
    private val restHostState: MutableState<String>,
    private val graphQlHostState: MutableState<String>,
    private val webAppHostState: MutableState<String>,
    private val storeHostState: MutableState<String>,
    private val state: CalorieTrackerMiddlewareImpl,
    private val hasChanges: State<Boolean>
) : (LazyListScope) -> Unit {

    override fun invoke(panel: LazyListScope) = with(panel) {

        // Only the presets row gets the keyboard controller, focus manager and sheet state.
        item { PresetsItem(store, keyboardController, focusManager, sheetState)(this) }
        item { HorizontalDivider() }
        item { RestHostItem(restHostState)(this) }
        item { HorizontalDivider() }
        item { GraphQlHostItem(graphQlHostState)(this) }
        item { HorizontalDivider() }
        item { WebAppHostItem(webAppHostState)(this) }
        item { HorizontalDivider() }
        item { StoreHostItem(storeHostState)(this) }
        item { HorizontalDivider() }
        // Apply gets hasChanges together with all four host states and the middleware.
        item { ApplyItem(store, state, hasChanges, restHostState, graphQlHostState, webAppHostState, storeHostState)(this) }
        item { HorizontalDivider() }
        item { ClearPresetItem(store, state)(this) }
    }
}
