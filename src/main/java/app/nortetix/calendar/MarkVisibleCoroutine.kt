/*
 * Holds a visibility state that markVisible sets to true; nothing here resets it.
 */
package app.nortetix.calendar

import androidx.compose.runtime.MutableState

internal class MarkVisibleCoroutine(
    private val visibleState: MutableState<Boolean>,
) {
    @Suppress("unused")
    fun markVisible() {
        visibleState.value = true
    }

}
