/*
 * Formats an amount in a currency for the locale given at call time. If the matched localization
 * has a provider and that provider returns a pattern, a DecimalFormat with the currency's symbol
 * is used. Otherwise the platform currency format is used, with at least two fraction digits.
 */
package com.jalvivo.obvibex.domain.core.utils.locale

import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization.AR
import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization.Companion.findByLocale
import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization.ES
import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization.PL
import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization.PT
import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization.TR
import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization.ZH_CN
import app.health.dao.CustomActivityHistoryReader
import app.locale.formatting.PolishCurrencyFormatter
import app.health.dao.UnsyncedActivityReader
import app.locale.formatting.CurrencyPrefixFormatter
import app.locale.formatting.CurrencySuffixFormatter
import app.locale.formatting.CurrencySuffixFormatterCopy
import app.locale.formatting.LocaleInfo
import app.locale.formatting.getLocale
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class CurrencyFormatter(private val localeProvider: LocaleInfo) {

    // Per-localization providers of a custom DecimalFormat pattern
    private val formatters: Map<SupportedLocalization, (Currency) -> Any?> = mapOf(
        AR to CurrencySuffixFormatter(),
        PT to CurrencySuffixFormatterCopy(),
        TR to CustomActivityHistoryReader(2),
        ZH_CN to UnsyncedActivityReader(1),
        ES to CurrencyPrefixFormatter(),
        PL to PolishCurrencyFormatter()
    )

    fun format(
        value: Double,
        currency: Currency,
        roundingMode: RoundingMode = RoundingMode.HALF_UP
    ): String {
        // The locale is read on every call, so a change in the provider applies to the next call.
        val locale: Locale = localeProvider.getLocale()
        val language = locale.findByLocale()
        // A null localization also misses the map and falls through to the fallback. The
        // provider's result is turned into a pattern string with toString.
        return formatters[language]?.let { formatter ->
            formatter(currency)?.let { pattern ->
                val decimalFormatSymbols = DecimalFormatSymbols(locale).apply {
                    currencySymbol = currency.symbol
                }
                val decimalFormat = DecimalFormat(pattern.toString(), decimalFormatSymbols).apply {
                    // DecimalFormat defaults to HALF_EVEN, so the mode is set explicitly: 0.125 to
                    // two places gives 0.13 with HALF_UP but 0.12 with HALF_EVEN.
                    this.roundingMode = roundingMode
                }
                decimalFormat.format(value)
            }
        } ?: run {
            val currencyFormat: NumberFormat = NumberFormat.getCurrencyInstance(locale)
            currencyFormat.currency = currency
            // Set after the currency, because assigning a currency resets the fraction digits to
            // that currency's default, so JPY still shows two places.
            currencyFormat.minimumFractionDigits = 2
            currencyFormat.roundingMode = roundingMode
            currencyFormat.format(value)
        }
    }
}
