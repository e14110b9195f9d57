/*
 * Renders the edit-weight body for the current state: Empty draws nothing, while Available passes
 * the state and scaffold padding to EditWeightEntryScreenContent.
 */
package app.editweight

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal class EditWeightContent(
    private val state: EditWeightState,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Binding to a local lets each branch use the narrowed variant type.
        when (val stateLocal = state) {
            is EditWeightState.Empty -> { /* nop */ }
            is EditWeightState.Available -> {
                EditWeightEntryScreenContent(
                    state = stateLocal,
                    innerPadding = innerPadding,
                )
            }
        }
    }
}
