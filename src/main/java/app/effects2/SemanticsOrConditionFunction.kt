/*
 * Two functions chosen by kind, both returning Unit, with payload1 cast to the type each branch
 * needs. A mismatched argument or payload throws ClassCastException.
 */
package app.effects2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import app.ui.picker.PickerColumnState
import app.ui.picker.columnSelectedIndexKey
import app.ui.picker.setScrollStatus

// kind selects which of the two functions this instance performs
class SemanticsOrConditionFunction(val kind: Int, val payload1: Any) : (Any) -> Any? {
    override fun invoke(p1: Any): Any? = when (kind) {
        0 -> {
            // Kind 0 expects an in-state builder block and a HardwareRepository payload, and adds
            // one unordered ProtoModelB5 built from that repository.
            p1 as InStateBuilderBlock<GlobalState, Any>
            p1.addUnordered(
                ProtoModelB5(
                    payload1 as HardwareRepository
                )
            )
            Unit
        }
        else -> {
            // Any other kind writes the picker column's selected index under
            // columnSelectedIndexKey, then sets the scroll status from the highlighted item range.
            p1 as SemanticsPropertyReceiver
            payload1 as PickerColumnState
            p1[columnSelectedIndexKey] = payload1.selectedIndex()
            setScrollStatus(
                semanticsPropertyReceiver = p1,
                highlightedItemIndicesRange = payload1.lazyListState.highlightedItemIndicesRange,
            )
            Unit
        }
    }
}
