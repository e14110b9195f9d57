/*
 * Returns one DecimalFormat-style pattern, currency sign first, for every currency.
 */
package app.locale.formatting

import java.util.Currency

class CurrencyPrefixFormatter : CurrencyFormatter {
    override fun invoke(forCurrency: Currency): String = "¤#,##0.00"
}
