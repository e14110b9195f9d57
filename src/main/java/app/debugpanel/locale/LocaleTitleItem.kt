/*
 * Makes a list item showing a group titled "Select locale to override". The group holds the single
 * "App locale" row, and tapping that row opens the bottom sheet held in state.
 */
package app.debugpanel.locale

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.ui.components2.TableRowGroup
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
fun LocaleTitleItem(
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    navigator: State<String>,
): @Composable LazyItemScope.() -> Unit = {
    TableRowGroup(
        title = "Select locale to override",
        content = AppLocaleRow(scope = scope, state = state, navigator = navigator)
    )
}
