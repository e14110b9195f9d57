package app.nortetix.calendar

import androidx.compose.runtime.Composable
import app.compose.draw.formatNumber

/**
 * The plan sections' number formatting (ProgramSectionsKt calls `NumberFormatter.format(n)`; the
 * `app.compose.draw.NumberFormatter` it imported stands nowhere): the number in the screen's
 * locale with the default digits, as the built `formatNumber` gives it.
 */
internal object NumberFormatter {
    @Composable
    fun format(number: Number): String = formatNumber(number)
}
