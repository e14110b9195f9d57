package app.firebase

import sdk.management.SdkManager

/**
 * Firebase Installations as the app switches it with the user's consent; the installation id is
 * null while disabled.
 */
interface FirebaseInstallationsManager : SdkManager {
    suspend fun getInstallationId(): String?
}
