package app.init.providers

/**
 * The calls the app makes on Firebase Installations, forwarded one to one by
 * FirebaseInstallationsManagerImpl.
 */
interface FirebaseInstallationsWrapper {
    fun disableCollection()
    fun enableCollection()
    suspend fun getId(): String?
}
