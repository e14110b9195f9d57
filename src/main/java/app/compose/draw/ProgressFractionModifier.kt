package app.compose.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned

/**
 * Reports to [onFraction], at each placement, the visible fraction of the element between the top offset that
 * [offsetProvider] gives and [offset] above the window's bottom (written from its caller, the workout preview's
 * equipment row; the measuring is [ProgressFractionListener]'s).
 */
fun Modifier.ProgressFractionListener(offsetProvider: () -> Int, offset: Int, onFraction: (Float) -> Unit): Modifier =
    onGloballyPositioned(ProgressFractionListener(offset, offsetProvider, onFraction))
