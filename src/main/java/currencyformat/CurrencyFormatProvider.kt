package currencyformat

import java.util.Currency
import java.util.Locale

/**
 * Gives the symbol of a currency (by its ISO 4217 code) as written in a locale.
 */
interface CurrencyFormatProvider {
    fun getCurrencySymbol(currencyCode: String, locale: Locale): String =
        Currency.getInstance(currencyCode).getSymbol(locale)
}
