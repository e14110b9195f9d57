/*
 * Ignores its argument and gives every currency the same sign-after-amount pattern.
 */
package app.locale.formatting

import java.util.Currency

class CurrencySuffixFormatterCopy : CurrencyFormatter {
    override fun invoke(forCurrency: Currency): String = "#,##0.00 ¤"
}
