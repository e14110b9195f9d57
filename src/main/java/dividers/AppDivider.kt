package dividers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A one-pixel-high full-width line of [color]; [modifier] places it (padding, insets). */
@Composable
fun AppDivider(
    color: Color,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.fillMaxWidth().height(1.dp).background(color))
}

/** The same line inset by [padding] (the band screen's update row). */
@Composable
fun AppDivider(
    color: Color,
    padding: PaddingValues,
) {
    AppDivider(color = color, modifier = Modifier.padding(padding))
}
