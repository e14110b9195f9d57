/*
 * Analytics event recording that the user skipped one consent type.
 */
package app.consents

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import profilesync.UserAnalyticsEvent

data class SkipClicked(val consentType: ConsentType) : UserAnalyticsEvent
