/*
 * Immutable record of one logged purchase, with its amounts kept as strings.
 */
package app.analytics8

data class LoggedPurchase(
    val productId: String,
    val purchaseValueToSum: String,
    val startTrialValueToSum: String,
    val countryCode: String,
    val currencyCode: String,
    val sentMillis: Long
)
