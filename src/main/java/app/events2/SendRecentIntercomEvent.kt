package app.events2

import redux.ReduxAction

/** Asks the Intercom middleware to send one recent event on to Intercom. */
data class SendRecentIntercomEvent(val analyticsEvent: AnalyticsEvent) : ReduxAction
