/*
 * Publishes the current selected index under SelectedWaterVolumeIndexKey, plus whether the list is
 * scrolling. Both are read each time the semantics block runs.
 */
package ui.textblock

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import uisemantics.setScrollStatus

class WaterVolumeSemantics(
    private val state: LazyListState,
    private val selectedIndex: State<Int>,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        val intValue = selectedIndex.value
        val key = SelectedWaterVolumeIndexKey
        semantics.set(key, intValue)
        setScrollStatus(semantics, state.isScrollInProgress)
    }
}
