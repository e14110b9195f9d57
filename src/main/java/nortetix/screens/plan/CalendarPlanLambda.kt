/*
 * Builds composable lambdas that the screen code can pass around. The first shows an error view
 * whose retry starts the state's retry action in a coroutine on the given scope. The second fills
 * a dropdown with one entry per sleep stage.
 */
package nortetix.screens.plan

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.error.ErrorContent
import nortetix.screens.NorteTixViewState
import app.sleep.SleepStageEditor
import com.jalvivo.obvibex.healthdomain.model.sleep.StageTypes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun externalUpdateErrorContent(
    state: NorteTixViewState.ExternallyUpdatedState,
    scope: CoroutineScope,
): @Composable (PaddingValues) -> Unit = {
    ErrorContent(
        state.errorState,
        onRetry = { scope.launch { state.retryClicked.action() } },
    )
}

// One menu entry per sleep stage type
fun sleepStageMenuItems(
    editor: SleepStageEditor.State,
    expanded: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    for (types in StageTypes.entries) {
        // Picking an entry hands that stage to the editor. It then clears the shared expanded flag
        // that the caller reads.
        DropdownMenuItem(
            text = { Text(types.name) },
            onClick = {
                editor.onStageSelected(types)
                expanded.value = false
            },
        )
    }
}
