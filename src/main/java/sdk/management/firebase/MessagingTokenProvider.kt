/*
 * Contract for a switchable SDK manager that can also return a messaging token or null.
 */
package sdk.management.firebase

import sdk.management.SdkManager

interface MessagingTokenProvider : SdkManager {
    suspend fun getToken(): String?
}
