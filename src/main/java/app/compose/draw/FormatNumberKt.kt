package app.compose.draw

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import format.NumberFormatter

/**
 * [number] in the screen's locale with the default fraction digits (none for whole numbers).
 */
@Composable
fun formatNumber(number: Number): String =
    NumberFormatter.formatNumberWithDefaultDigits(number, LocalConfiguration.current.locales[0])

/**
 * [number] in the screen's locale with grouping (1 234 567).
 */
@Composable
fun formatGroupedNumber(number: Number): String =
    NumberFormatter.formatGroupedNumber(number, LocalConfiguration.current.locales[0])
