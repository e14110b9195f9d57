package app.ui.numericinput

import androidx.compose.runtime.Composable

/**
 * Adds a single [ServingPickerLabel] to the column to configure the look of the item values
 * (text size, color etc.)
 */
class ServingPickerItemRenderer(
    private val textProvider: (index: Int) -> String,
    private val state: ServingPickerState,
) {
    @Composable
    operator fun invoke(itemIndex: Int) {
        // The index is wrapped by itemCount, so the provider only sees values in 0 until
        // itemCount.
        ServingPickerLabel(
            text = textProvider(itemIndex % state.itemCount),
        )
    }
}
