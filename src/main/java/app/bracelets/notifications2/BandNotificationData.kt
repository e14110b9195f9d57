/*
 * Immutable snapshot of one notification's fields. bandConnectionTime is 0 unless passed.
 */
package app.bracelets.notifications2

data class BandNotificationData(
    val id: Int,
    val packageName: String,
    val title: String?,
    val text: CharSequence?,
    val channelId: String?,
    val category: String?,
    val flags: Int,
    val currentWhen: Long,
    val bandConnectionTime: Long = 0
)
