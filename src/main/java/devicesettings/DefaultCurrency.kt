package devicesettings

import java.util.Currency

/**
 * The currency used when no locale gives one; the same USD that SkuItemKt holds as
 * DEFAULT_CURRENCY.
 */
val DefaultCurrency: Currency = Currency.getInstance("USD")
