/*
 * Lays out a header, content and footer across the full width, over a rectangular background,
 * using a subcomposition measure policy built from the slots and insets. The content sits in a Box
 * padded by the inner padding that the policy supplies.
 */
package com.jalvivo.obvibex.designsystem.organism

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.SubcomposeLayout
import app.theme.LocaleTheme

@Composable
fun ContentContainer(
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit = {},
    footer: @Composable () -> Unit = {},
    backgroundColor: Color = LocaleTheme.colorsLocal.current.background,
    insets: WindowInsets = WindowInsets.systemBars,
    content: @Composable () -> Unit
) {
    // The remembered policy is reused until one of the four keys changes.
    val measurePolicy =
        remember(header, footer, insets, content) { ScreenTemplateMeasurePolicy(header, footer, insets) { innerPadding ->
            Box(Modifier.padding(innerPadding)) { content() }
        } }
    SubcomposeLayout(
        modifier = modifier.fillMaxWidth().background(backgroundColor, RectangleShape),
        measurePolicy = measurePolicy
    )
}
