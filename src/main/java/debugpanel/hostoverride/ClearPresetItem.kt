/*
 * Composable list row showing a Clear button. When tapped, it calls clearPreset on the middleware,
 * passing the given coroutine scope.
 */
package debugpanel.hostoverride

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.buttons.ButtonText
import kotlinx.coroutines.CoroutineScope

internal class ClearPresetItem(
    private val store: CoroutineScope,
    private val state: CalorieTrackerMiddlewareImpl,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        ButtonText(
            text = "Clear",
            onClick = { state.clearPreset(store) }
        )
    }
}
