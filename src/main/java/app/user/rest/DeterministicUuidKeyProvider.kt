package app.user.rest

import wx0.FirebaseInstallationsManager

class DeterministicUuidKeyProvider(
    private val firebaseInstallationsManager: FirebaseInstallationsManager
) {

    /**
     * Any failure from getId, even cancellation, becomes null instead of propagating.
     */
    suspend fun provideUuidKey(): String? = runCatching {
        firebaseInstallationsManager.getId()
    }.getOrNull()
}
