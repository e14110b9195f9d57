/*
 * Turns window insets into padding and adds more padding edge by edge, resolving start and end for
 * the current layout direction.
 */
package app.compose.insets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection

/**
 * These insets as padding, with [padding] added on each side.
 */
@Composable
fun WindowInsets.plusPadding(padding: PaddingValues): PaddingValues {
    val insets = asPaddingValues()
    // Both operands resolve start and end with this same direction before adding; in right-to-left
    // layouts, start is the right edge.
    val direction = LocalLayoutDirection.current
    // Example: a 24dp top inset plus 16dp top padding gives a 40dp top.
    return PaddingValues(
        start = insets.calculateStartPadding(direction) + padding.calculateStartPadding(direction),
        top = insets.calculateTopPadding() + padding.calculateTopPadding(),
        end = insets.calculateEndPadding(direction) + padding.calculateEndPadding(direction),
        bottom = insets.calculateBottomPadding() + padding.calculateBottomPadding(),
    )
}
