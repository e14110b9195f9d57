/*
 * Renders a 24 dp box with a centered one-letter weekday label chosen by item index, in the
 * theme's label color and small body style. Mode 0 of TelneToDispatchLambda shows seven of these.
 */
package app.premium

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

// One-letter weekday label, starting with Sunday at index 0.
val WeekdayLabelItem: @Composable LazyItemScope.(Int) -> Unit = { i ->
    Box(
        modifier = Modifier.size(24.dp),
        contentAlignment = Alignment.Center
    ) {
        // Indices 2 and 4 both give T. Index 6 and any index outside 0..5, negative ones included,
        // fall to else and give S.
        val label = when (i) {
            0 -> "S"
            1 -> "M"
            2 -> "T"
            3 -> "W"
            4 -> "T"
            5 -> "F"
            else -> "S"
        }
        Text(
            label,
            color = LocaleTheme.colorsLocal.current.labelColor,
            textAlign = TextAlign.Center,
            style = LocaleTheme.typography.bodySmall
        )
    }
}
