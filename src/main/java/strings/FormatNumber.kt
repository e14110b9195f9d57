package strings

import androidx.compose.runtime.Composable

/**
 * [number] in the screen's locale (written from its callers: the calorie settings' goal), as
 * `app.compose.draw.formatNumber` writes it.
 */
@Composable
fun formatNumber(number: Number): String = app.compose.draw.formatNumber(number)
