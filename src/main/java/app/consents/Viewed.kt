/*
 * Analytics event recording that one consent type was shown to the user.
 */
package app.consents

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import profilesync.UserAnalyticsEvent

data class Viewed(val consentType: ConsentType) : UserAnalyticsEvent
