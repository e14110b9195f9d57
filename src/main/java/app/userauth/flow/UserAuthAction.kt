/*
 * Actions driving device authorization; AuthStateReducer maps each to a session state, and as
 * UserAnalyticsEvent they are also analytics events.
 */
package app.userauth.flow

import profilesync.UserAnalyticsEvent
import user.AuthorizedDevice

sealed interface UserAuthAction : UserAnalyticsEvent {

    data object AuthorizeDevice : UserAuthAction

    data object RetryAuthorization : UserAuthAction

    data class Authorized(val authorizedDevice: AuthorizedDevice) : UserAuthAction

    data class AuthFailed(val error: Throwable) : UserAuthAction

}
