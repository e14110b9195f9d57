/*
 * Suspending store contract for saving single InAppMessage objects and returning lists of them.
 */
package app.inapp

import com.onesignal.inAppMessages.internal.InAppMessage

interface InAppMessageStore {

    suspend fun listTaldeZo(): List<InAppMessage>


    suspend fun saveInAppMessage(message: InAppMessage)


    suspend fun cleanCachedTaldeZo()
}
