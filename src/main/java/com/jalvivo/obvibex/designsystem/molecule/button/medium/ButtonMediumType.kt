package com.jalvivo.obvibex.designsystem.molecule.button.medium

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal

/**
 * The look of a medium button (written from its callers, ButtonMedium and the screens that pick a type): a filled
 * secondary button, an outlined one, or a white one.
 */
enum class ButtonMediumType {
    OUTLINE, SECONDARY, WHITE;

    @Composable
    fun getContainerColor(): Color = when (this) {
        OUTLINE -> Color.Transparent
        SECONDARY -> colorsLocal.current.buttonContainerColor
        WHITE -> Color.White
    }

    @Composable
    fun getContentColor(): Color = when (this) {
        WHITE -> Color.Black
        else -> colorsLocal.current.textPrimary
    }

    @Composable
    fun getBorder(): BorderStroke? = if (this == OUTLINE) BorderStroke(1.dp, colorsLocal.current.divider) else null
}
