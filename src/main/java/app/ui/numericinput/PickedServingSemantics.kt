package app.ui.numericinput

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Exposes the text of the currently picked serving as a semantics property
 */
class PickedServingSemantics(
    private val textProvider: (index: Int) -> String,
    private val state: ServingPickerState,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The modulo keeps the index inside the item range. itemCount must not be zero, because
        // Int % 0 throws.
        semantics.pickedServingType =
            textProvider(state.lazyListState.firstVisibleItemIndex % state.itemCount)
    }
}
