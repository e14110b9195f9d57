package com.jalvivo.obvibex.designsystem.molecule.tablerow

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

/**
 * How a table row's trailing label is drawn: None is plain text, Default a pill in the given
 * colour, Active a pill with highlighted text (an expanded row).
 */
enum class LabelStyle {
    None,
    Default,
    Active;

    @Composable
    fun textColor(enabled: Boolean): Color = when {
        !enabled -> LocaleTheme.colors.textDisabled
        this == Active -> LocaleTheme.colors.textHighlighted
        else -> LocaleTheme.colors.textSecondary
    }

    fun backgroundColor(labelColor: Color): Color = if (this == None) Color.Transparent else labelColor

    fun horizontalPadding(): Dp = if (this == None) 0.dp else 8.dp
}
