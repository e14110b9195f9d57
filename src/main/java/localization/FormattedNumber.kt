package localization

import androidx.compose.runtime.Composable
import app.compose2.currentLocale
import app.locale.formatting.getLocale
import java.text.NumberFormat

/**
 * A whole number as the screen's locale writes it (digits and grouping), for texts that show a
 * count. Written from its callers alone (the promo code offer's free days).
 */
@Composable
fun formattedNumber(number: Int): String = NumberFormat.getIntegerInstance(currentLocale().getLocale()).format(number)
