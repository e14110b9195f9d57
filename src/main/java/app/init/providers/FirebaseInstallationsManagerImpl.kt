/*
 * Exposes the Firebase installation id through a suspend call that yields null when the lookup
 * task is unsuccessful. The collection toggles are no-ops.
 */
package app.init.providers

import kotlin.coroutines.suspendCoroutine

internal class FirebaseInstallationsManagerImpl : FirebaseInstallationsWrapper {

    private val firebaseInstallations by lazy(InstallationsProvider())

    override fun disableCollection() = Unit
    override fun enableCollection() = Unit

    override suspend fun getId(): String? = suspendCoroutine { continuation ->
        firebaseInstallations.id.addOnCompleteListener(TaskResumeListener(continuation))
    }
}
