/*
 * Controls Firebase Messaging collection and supplies the push token from a nullable state: null
 * before any toggle, false when disabled and true when enabled. Unlike the Installations manager,
 * enable() writes the state only inside its branch, so calling it while already enabled does
 * nothing.
 */
package sdk.management.firebase

import app.init.providers.FirebaseMessagingWrapper
import logging.Logger2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class MessagingManagerImpl(
    firebaseMessaging: FirebaseMessagingWrapper,
) : MessagingTokenProvider {
    private val messaging = firebaseMessaging
    private val state = MutableStateFlow<Boolean?>(null)

    override fun disable() {
        Logger2.tag("SDKManagementDebug")
        "Firebase Messaging gets disabled".apply(Logger2::log)
        messaging.disableCollection(); this.state.value = false
    }

    override fun enable() {
        when {
            state.value != true -> {
                Logger2.tag("SDKManagementDebug")
                "Firebase Messaging gets enabled".apply(Logger2::log)
                messaging.enableCollection(); this.state.value = true
            }
        }
    }

    override suspend fun getToken(): String? = this.state
        .asStateFlow()
        .map {
            when {
                // Before the first enable() or disable() there is no token.
                it == null -> null
                // Disabled yields an empty string rather than null, so callers can tell an
                // explicit disable from the never-toggled case.
                !it -> ""
                else -> messaging.getToken()
            }
        }
        .first()
}
