package ui.textblock

import androidx.compose.foundation.lazy.LazyListState

/**
 * Прокрутка списка к элементу с индексом [scrollIndex] без смещения.
 */
class HorizontalPickerScrollLambda(
    private val listState: LazyListState,
    private val scrollIndex: Int,
) {
    /**
     * Offset 0 puts the item at the viewport start, where the picker's side padding centres it.
     */
    suspend operator fun invoke() = listState.scrollToItem(scrollIndex, 0)
}
