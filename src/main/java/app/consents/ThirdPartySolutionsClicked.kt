/*
 * Analytics event recording a click on third-party solutions.
 */
package app.consents

import profilesync.UserAnalyticsEvent

data object ThirdPartySolutionsClicked : UserAnalyticsEvent
