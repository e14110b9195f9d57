/*
 * Reports the selected index reduced modulo count, giving a value from 0 to count minus one.
 */
package app.ui.picker

internal class ScrollToCenterAction(
    private val onIndexChanged: suspend (Int) -> Unit,
    private val state: PickerColumnState
) {
    suspend fun run() {
        val target = state.selectedIndex() % state.count
        onIndexChanged(target)
    }
}
