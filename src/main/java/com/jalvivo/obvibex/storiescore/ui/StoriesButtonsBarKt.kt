/*
 * Draws a full-width bottom bar that stacks caller-supplied buttons in a Column, over a background
 * that fades from transparent into a solid color. The caller's modifier comes first, then sizing,
 * background, content padding and the keyboard and navigation bar insets.
 */
@file:JvmName("StoriesButtonsBarKt")

package com.jalvivo.obvibex.storiescore.ui

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as LocalAppColors

/**
 * The default brush is transparent at the top edge and reaches backgroundColor at 30% of the bar's
 * height, staying solid below. Passing your own backgroundBrush replaces this gradient, and
 * backgroundColor is then unused.
 */
@Composable
@JvmName("ButtonsBar")
fun ButtonsBar(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(12.dp, Alignment.Bottom),
    contentPadding: PaddingValues = PaddingValues(horizontal = 20.dp, vertical = 32.dp),
    backgroundColor: Color = LocalAppColors.current.background,
    backgroundBrush: Brush = Brush.verticalGradient(
        0f to Color.Transparent,
        0.3f to backgroundColor,
        1f to backgroundColor,
    ),
    buttons: @Composable ColumnScope.() -> Unit,
) {
    // The insets follow the background, so the gradient also fills the space kept clear for the
    // keyboard and navigation bar.
    val barModifier = (modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .then(Modifier.background(backgroundBrush))
                .padding(contentPadding)).imePadding().navigationBarsPadding()
    Column(
        modifier = barModifier,
        verticalArrangement = verticalArrangement,
    ) {
        buttons()
    }
}
