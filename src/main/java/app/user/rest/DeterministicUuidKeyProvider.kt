/*
 * Supplies the id from FirebaseInstallationsWrapper as uuid key, or null if fetching it fails.
 */
package app.user.rest

import app.init.providers.FirebaseInstallationsWrapper

class DeterministicUuidKeyProvider(
    private val firebaseInstallationsManager: FirebaseInstallationsWrapper
) {

    suspend fun provideUuidKey(): String? = runCatching {
        firebaseInstallationsManager.getId()
    }.getOrNull()
}
