/*
 * Holds a single on/off flag; PrivacySettings may hold it as null.
 */
package app.privacy

data class DeliveryReceipts(
    val enabled: Boolean
)
