package app.locale.formatting

import java.util.Currency

/**
 * The Polish localization's currency pattern (CurrencyFormatter's PL entry): for PLN the sign
 * follows the amount after a space, other currencies put the sign first. The same pattern stands
 * as the currency case of app.health.dao.MultiCaseLambda, which stays out of the build (its other
 * cases need the survey SDK); written from that case.
 */
class PolishCurrencyFormatter : CurrencyFormatter {
    override fun invoke(forCurrency: Currency): String =
        if (forCurrency.currencyCode == "PLN") "#,##0.00 \u00A4" else "\u00A4#,##0.00"
}
