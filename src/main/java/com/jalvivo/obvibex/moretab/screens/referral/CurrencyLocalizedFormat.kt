package com.jalvivo.obvibex.moretab.screens.referral

/**
 * A referral reward amount with its currency symbol, and on which side of the amount the symbol
 * stands ([CurrencyDirection.LtR]: symbol first; [CurrencyDirection.RtL]: symbol after the amount).
 */
data class CurrencyLocalizedFormat(
    val amount: String,
    val currencySymbol: String,
    val direction: CurrencyDirection,
) {
    enum class CurrencyDirection { LtR, RtL }
}
