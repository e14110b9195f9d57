package resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import java.text.NumberFormat

/**
 * The number in the digits of the composition's locale (Arabic digits in an Arabic locale), as
 * the onboarding congratulations screen shows its week and count numbers. Written from its
 * callers alone (`1.formatArabic()` inside composables; compiled, it takes the composer).
 */
@Composable
fun Int.formatArabic(): String =
    NumberFormat.getIntegerInstance(LocalConfiguration.current.locales[0]).format(this)
