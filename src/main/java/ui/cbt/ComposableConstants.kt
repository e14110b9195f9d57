/*
 * Holds a shared no-op composable lambda used as a default empty slot.
 */
package ui.cbt

import androidx.compose.runtime.Composable

internal object ComposableConstants {
    val emptyContent: @Composable () -> Unit = {}
}
