/*
 * Groups three chat privacy toggles, any of which may be null.
 */
package app.privacy

internal data class PrivacySettings(
    val typingIndicators: TypingIndicators?,
    val deliveryReceipts: DeliveryReceipts?,
    val readReceipts: ReadReceipts?
)
