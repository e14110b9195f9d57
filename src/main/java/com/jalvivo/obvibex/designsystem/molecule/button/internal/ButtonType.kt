/*
 * Sets the letter case and minimum size of the two button styles: DEFAULT is uppercase, 168 by 48
 * dp; SMALL keeps its case, 60 by 32 dp.
 */
package com.jalvivo.obvibex.designsystem.molecule.button.internal

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal enum class ButtonType(
    val isUppercase: Boolean,
    val minWidth: Dp,
    val height: Dp,
) {
    DEFAULT(
        isUppercase = true,
        minWidth = 168.dp,
        height = 48.dp,
    ),
    SMALL(
        isUppercase = false,
        minWidth = 60.dp,
        height = 32.dp,
    );
}
