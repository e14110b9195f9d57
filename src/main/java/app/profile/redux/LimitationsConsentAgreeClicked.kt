/*
 * Redux action carrying two independent consent flags, one for analytics and one for
 * personalization.
 */
package app.profile.redux

import redux.ReduxAction

data class LimitationsConsentAgreeClicked(val hasAnalytics: Boolean, val hasPersonalization: Boolean) : ReduxAction
