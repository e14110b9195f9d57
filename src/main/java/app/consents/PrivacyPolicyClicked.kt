/*
 * Analytics event recording a click on the privacy policy.
 */
package app.consents

import profilesync.UserAnalyticsEvent

data object PrivacyPolicyClicked : UserAnalyticsEvent
