/*
 * Contract for showing an in-app message or a preview by id, and for dismissing the current one.
 */
package app.pelvifen

import com.onesignal.inAppMessages.internal.a_2

internal interface InAppMessageHandler {
    suspend fun displayMessage(message: a_2): Boolean?
    suspend fun displayPreviewMessage(previewId: String): Boolean?
    fun dismissCurrentInAppMessage()
}
