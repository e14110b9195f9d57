package app.scales.weightrecords

import androidx.compose.runtime.MutableState

// Ignores the requested state and simply toggles the menu.
internal class ClickableProbationReceipt(
    private val expanded: MutableState<Boolean>
) : (Boolean) -> Unit {
    override operator fun invoke(requested: Boolean) {
        // Two calls in a row leave the menu as it was.
        expanded.value = !expanded.value
    }
}
