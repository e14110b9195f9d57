/*
 * Controls Firebase Installations collection and hands out the installation ID only while enabled.
 * A nullable state flow holds null before any toggle, false when disabled and true when enabled.
 * getInstallationId reads the current state once and asks the wrapper only when it is true.
 */
package sdk.management.firebase

import app.init.providers.FirebaseInstallationsWrapper
import logging.Logger2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.firebase.FirebaseInstallationsManager

class InstallationsManagerImpl(
    firebaseInstallations: FirebaseInstallationsWrapper,
) : FirebaseInstallationsManager {
    private val installations = firebaseInstallations
    private val state = MutableStateFlow<Boolean?>(null)

    override fun disable() {
        Logger2.tag("SDKManagementDebug")
        "Firebase Installations gets disabled".apply(Logger2::log)
        installations.disableCollection()
        this.state.value = false
    }

    override fun enable() {
        when {
            // Both null and false lead to enableCollection, so the first enable() always turns
            // collection on. The state becomes true either way.
            state.value != true -> {
                Logger2.tag("SDKManagementDebug")
                "Firebase Installations gets enabled".apply(Logger2::log)
                installations.enableCollection()
            }
        }

        this.state.value = true
    }

    /**
     * first() returns at once because a state flow always holds a value, so this never waits for
     * enable().
     */
    override suspend fun getInstallationId(): String? = this.state
        .asStateFlow()
        .map {
            when {
                it != true -> null
                else -> installations.getId()
            }
        }
        .first()
}
