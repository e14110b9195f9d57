package stepcounter

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.theme.colorsLocal

/**
 * "current / total": the current count in [currentStyle], the total in [totalStyle]. A completed
 * count is drawn in the primary text colour throughout; otherwise the total is secondary.
 */
@Composable
fun StepCounter(
    current: Int,
    total: Int,
    completed: Boolean,
    modifier: Modifier = Modifier,
    currentStyle: TextStyle,
    totalStyle: TextStyle,
) {
    val colors = colorsLocal.current
    Row(modifier = modifier) {
        Text(text = current.toString(), style = currentStyle, color = colors.textPrimary)
        Text(
            text = " / $total",
            style = totalStyle,
            color = if (completed) colors.textPrimary else colors.textSecondary,
        )
    }
}
