/*
 * Holds a single on/off flag; PrivacySettings may hold it as null.
 */
package app.privacy

data class ReadReceipts(
    val enabled: Boolean
)
