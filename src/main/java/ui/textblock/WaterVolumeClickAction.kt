package ui.textblock

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Обработчик клика по элементу [WaterVolumeItemContent]: прокручивает список к этому элементу.
 */
class WaterVolumeClickAction(
    private val coroutineScope: CoroutineScope,
    private val pagerState: LazyListState,
    private val targetIndex: Int,
) : () -> Unit {
    override fun invoke() {
        // The scroll is cancelled if the composition owning this scope leaves. A click never calls
        // onValueChange; only the picker's scroll-stop effect reports the selection.
        coroutineScope.launch { HorizontalPickerScrollLambda(pagerState, targetIndex)() }
    }
}
