/*
 * Analytics event recording that the user agreed to one consent type.
 */
package app.consents

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import profilesync.UserAnalyticsEvent

data class AgreeClicked(val consentType: ConsentType) : UserAnalyticsEvent
