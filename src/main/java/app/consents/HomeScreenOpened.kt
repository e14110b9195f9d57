/*
 * Analytics event recording that the home screen was opened.
 */
package app.consents

import profilesync.UserAnalyticsEvent

data object HomeScreenOpened : UserAnalyticsEvent
