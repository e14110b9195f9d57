/*
 * Builds a CurrencyLocalizedFormat by pairing the unchanged amount with a currency symbol looked
 * up for the current locale and a direction chosen from the country code.
 */
package com.jalvivo.obvibex.moretab.screens.referral

import currencyformat.CurrencyFormatProvider
import app.locale.formatting.LocaleInfo
import app.locale.formatting.getLocale

class CurrencyFormatter(
    private val currencyFormatProvider: CurrencyFormatProvider,
    private val localeProvider: LocaleInfo,
) {
    fun format(
        amount: String,
        currencyCode: String,
        countryCode: String,
    ): CurrencyLocalizedFormat {
        val locale = localeProvider.getLocale()

        val currencySymbol =
            currencyFormatProvider.getCurrencySymbol(currencyCode, locale)
        // Matching ignores case, so "FR" becomes "fr" and gives RtL; any code outside the four
        // listed, including an empty one, gives LtR.
        val direction =
            when (countryCode.lowercase()) {
                "fr", "it", "es", "de" -> CurrencyLocalizedFormat.CurrencyDirection.RtL
                else -> CurrencyLocalizedFormat.CurrencyDirection.LtR
            }
        return CurrencyLocalizedFormat(amount, currencySymbol, direction)
    }
}
