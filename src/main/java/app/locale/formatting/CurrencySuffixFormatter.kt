/*
 * Returns one DecimalFormat-style pattern, with the currency sign after the amount, for every
 * currency.
 */
package app.locale.formatting

import java.util.Currency

class CurrencySuffixFormatter : CurrencyFormatter {
    override fun invoke(forCurrency: Currency): String = "#,##0.00 ¤"
}
