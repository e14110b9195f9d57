package app.system

import currencyformat.CurrencyFormatProvider

/**
 * Written from its callers alone (ReferralViewModelFactory hands it to the referral CurrencyFormatter as its
 * CurrencyFormatProvider): the system's currency symbols, as the provider's default gives them.
 */
class SystemResources : CurrencyFormatProvider
