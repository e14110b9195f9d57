/*
 * Dispatches on kind between two callbacks. Kind 0 writes a picker item's current text and list
 * position into semantics. Any other kind passes an SQLiteConnection and a middleware object to
 * the entity adapter of a HeartRateStatsUiState.
 */
package app.ui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.sqlite.SQLiteConnection
import db.CalorieTrackerMiddlewareImpl
import db.HeartRateStatsUiState
import semantics.SemanticsPropertyReceivers
import app.ui.modifier.t0_2

class SemanticsOrConnectionHandler(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val textItemState = first as TextItemState
                val itemState = second as t0_2

                val semanticsPropertyReceiver = input as SemanticsPropertyReceiver
                // This reads the Compose state value, so the semantics get the text current at
                // that moment.
                val textState = textItemState.getTextState
                semanticsPropertyReceiver[SemanticsPropertyReceivers.PickerItemValueKey] = textState
                SemanticsPropertyReceivers.setListPosition(semanticsPropertyReceiver, itemState.i.a())
            }

            else -> {
                val heartRateStatsUiState = first as HeartRateStatsUiState
                val calorieTrackerMiddlewareImpl = second as CalorieTrackerMiddlewareImpl
                // The input must be an SQLiteConnection, or the cast throws.
                heartRateStatsUiState.entityAdapter.c(input as SQLiteConnection, calorieTrackerMiddlewareImpl)
                return
            }
        }
    }
}
