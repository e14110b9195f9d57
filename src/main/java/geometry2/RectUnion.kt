/*
 * Combines two PaddingValues by adding them side by side into a new value.
 */
package geometry2

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValues as PaddingValues2
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding

/**
 * Adds [other] to these paddings side by side, with start and end resolved for a left-to-right layout.
 */
fun PaddingValues.union(other: PaddingValues): PaddingValues2 {
    // start and end are resolved as Ltr, so absolute paddings contribute their left side to start.
    val x_low = calculateStartPadding(LayoutDirection.Ltr) + other.calculateStartPadding(LayoutDirection.Ltr)
    // Each side is a plain sum, for example top 8.dp plus 4.dp gives 12.dp.
    val y_low = calculateTopPadding() + other.calculateTopPadding()
    val x_high = calculateEndPadding(LayoutDirection.Ltr) + other.calculateEndPadding(LayoutDirection.Ltr)
    val y_high = calculateBottomPadding() + other.calculateBottomPadding()

    return PaddingValues2(
        start = x_low,
        top = y_low,
        end = x_high,
        bottom = y_high
    )
}
