package com.jalvivo.obvibex.designsystem.organism

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import app.theme.LocaleTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.remember

/**
 * The screen container in the form whose callers lay out their own padded content (written from
 * its callers): [topBar] above, the content given the padding that keeps it clear of the bar and
 * the system bars, on [color].
 */
@Composable
fun ContentContainer(
    topBar: @Composable () -> Unit,
    color: Color = LocaleTheme.colorsLocal.current.background,
    modifier: Modifier = Modifier,
    content: @Composable (PaddingValues) -> Unit,
) {
    val insets = WindowInsets.systemBars
    val measurePolicy = remember(topBar, insets, content) {
        ScreenTemplateMeasurePolicy(topBar, {}, insets, content)
    }
    SubcomposeLayout(
        modifier = modifier.fillMaxWidth().background(color, RectangleShape),
        measurePolicy = measurePolicy,
    )
}
