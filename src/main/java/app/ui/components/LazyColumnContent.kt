package app.ui.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntSize

class LazyColumnContent(
    private val modifier: Modifier,
    private val textStyle: TextStyle,
    private val state: TextItemState,
    private val heightState: MutableState<IntSize>,
) : (LazyListScope) -> Unit {

    /**
     * Each index from 0 to Int.MAX_VALUE - 1 is passed to PickerItemContent unchanged.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        // Int.MAX_VALUE items make the list practically endless.
        lazyListScope.items(Int.MAX_VALUE) { index ->
            PickerItemContent(index, modifier, textStyle, state, heightState)
        }
    }
}
