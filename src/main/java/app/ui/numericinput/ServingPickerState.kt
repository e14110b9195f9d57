package app.ui.numericinput

import androidx.compose.foundation.lazy.LazyListState

/**
 * Pairs the picker's row count with the scroll state its helpers read.
 */
class ServingPickerState(
    val itemCount: Int,
    val lazyListState: LazyListState,
)
