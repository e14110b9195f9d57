/*
 * Builds the "App locale" row for a column. It shows the current value held by navigator, and a
 * tap launches a coroutine in scope that opens the modal bottom sheet.
 */
package app.debugpanel.locale

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.ui.components2.TableRowLabeled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
fun AppLocaleRow(
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    navigator: State<String>,
): @Composable ColumnScope.() -> Unit = {
    val value = navigator.value
    val onClick = { scope.launch { state.show() } }
    TableRowLabeled(title = "App locale", value = value, onClick = { onClick() })
}
