package app.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.sp
import app.theme.colorsLocal as LocalAppColors
import com.jalvivo.obvibex.designsystem.molecule.divider.DividerOrientation
import divider.DividerLine

// Sizes are given in sp so the divider scales together with the surrounding text.
val verticalDividerContent: @Composable (String) -> Unit = {
    val density = LocalDensity.current
    val color = LocalAppColors.current.dividerColor
    val horizontalPadding = with(density) { 8.sp.toDp() }
    val modifier = Modifier.padding(horizontal = horizontalPadding)
    DividerLine(
        color = color,
        modifier = modifier.size(
            width = with(density) { 1.sp.toDp() },
            height = with(density) { 12.sp.toDp() }
        ),
        orientation = DividerOrientation.Vertical
    )
}
