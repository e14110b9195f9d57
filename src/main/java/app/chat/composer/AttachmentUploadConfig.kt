/*
 * Bundles app settings, a limit, an enable flag and a 5000 ms poll interval.
 */
package app.chat.composer

import io.getstream.chat.android.models.AppSettings

class AttachmentUploadConfig(
    val appSettings: AppSettings,
    val limit: Int
) {
    var enabled: Boolean = true
    var pollIntervalMs: Int = 5_000
}
