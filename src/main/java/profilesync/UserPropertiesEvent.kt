/*
 * Defines the user-properties actions; UpdateUserProperties carries the reason passed to the
 * delegate, and UserPropertiesSent is dispatched once a send returns.
 */
package profilesync

import com.jalvivo.obvibex.reduxcore.user.UserAnalyticsUpdateReason

sealed class UserPropertiesEvent : UserAnalyticsEvent {
    data object NeedToInvalidateUserProperties : UserPropertiesEvent()

    data object UpdateB2bAmplitudeParams : UserPropertiesEvent()

    data class UpdateUserProperties(val reason: UserAnalyticsUpdateReason) : UserPropertiesEvent()

    data object UserPropertiesSent : UserPropertiesEvent()
}
