package com.jalvivo.obvibex.moretab.screens.referral

/**
 * Written from its caller alone (the referral log-in sheet's reward text): the amount with its currency symbol on the
 * side the format names - before it (LtR, "$10") or after it (RtL, "10 €").
 */
fun formatAmount(amount: CurrencyLocalizedFormat): String = when (amount.direction) {
    CurrencyLocalizedFormat.CurrencyDirection.LtR -> amount.currencySymbol + amount.amount
    CurrencyLocalizedFormat.CurrencyDirection.RtL -> amount.amount + " " + amount.currencySymbol
}
