/*
 * Holds app, web and hardware purchase-validity flags and renders them as a string map with
 * snake_case keys.
 */
package app.analytics.params

data class OneSignalPurchaseParamsModel(
    val appPurchaseValid: Boolean,
    val webPurchaseValid: Boolean,
    val hardwarePurchaseValid: Boolean
) {
    /**
     * Each flag becomes "1" if true and "0" if false.
     */
    fun toMap(): Map<String, String> {
        return mapOf(
            "app_purchase_valid" to (if (appPurchaseValid) 1 else 0).toString(),
            "web_purchase_valid" to (if (webPurchaseValid) 1 else 0).toString(),
            "hardware_purchase_valid" to (if (hardwarePurchaseValid) 1 else 0).toString()
        )
    }
}
