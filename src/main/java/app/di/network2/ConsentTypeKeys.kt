/*
 * Maps each consent type to the fixed string key that ConsentTracker puts into its analytics
 * events.
 */
package app.di.network2

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

/**
 * Any consent type not listed falls to the else branch and yields an empty string, which then
 * reaches the events as an empty consent type.
 */
internal fun ConsentType.consentTypeKey(): String = when (this) {
    // The two band sharing consents get separate keys, so the stream chat and intercom shares can
    // be told apart in analytics.
    ConsentType.BAND_DATA_TO_STREAM_CHAT -> "band_share_with_stream_chat_coach"
    ConsentType.BAND_DATA_TO_INTERCOM -> "band_share_with_coach"
    ConsentType.BAND_PERSONAL_SENSITIVE_DATA -> "band_health_data"
    ConsentType.HEALTH_DATA_PROCESSING -> "health_data_processing_legal_consent"
    ConsentType.FIRMWARE_ANALYTICS -> "firmware_analytics_legal_consent"
    ConsentType.SCALE_ANALYTICS -> "scale_health_analytics_data"
    ConsentType.SCALE_PERSONAL_SENSITIVE_DATA -> "scale_health_data"
    ConsentType.GETTING_BACK_ANALYTICS -> "recovery_analytics_data"
    ConsentType.GETTING_BACK_PERSONALIZATION -> "recovery_personalization_data"
    ConsentType.PRENATAL_ANALYTICS -> "prenatal_analytics_data"
    ConsentType.PRENATAL_PERSONALIZATION -> "prenatal_personalization_data"
    ConsentType.POSTNATAL_ANALYTICS -> "postnatal_analytics_data"
    ConsentType.POSTNATAL_PERSONALIZATION -> "postnatal_personalization_data"
    ConsentType.SCALE_DATA_TO_CHATS -> "scale_consent_share_with_coach"
    // The cycle keys are still defined, but ConsentTracker lets cycle events through only as
    // forced failures.
    ConsentType.CYCLE_DATA -> "insights_health_data"
    ConsentType.CYCLE_ANALYTICAL_DATA -> "insights_health_analytics_data"
    ConsentType.DIABETES_PERSONALIZATION -> "gl_status_personalization_data"
    ConsentType.DIABETES_ANALYTICS -> "gl_status_analytics_data"
    ConsentType.MENOPAUSAL_PERSONALIZATION -> "fem_changes_personalization_data"
    ConsentType.MENOPAUSAL_ANALYTICS -> "fem_changes_analytics_data"
    else -> ""
}
