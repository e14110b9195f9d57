package format

import androidx.compose.runtime.Composable
import app.compose.draw.formatNumber

/** A whole number in the screen's locale (written from its callers). */
@Composable
fun formatInteger(value: Int): String = formatNumber(value)
