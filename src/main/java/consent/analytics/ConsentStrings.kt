/*
 * Maps consent types, error types, withdraw answers and nullable booleans to the fixed text keys
 * that ConsentEventTracker puts into its events. Every function is a pure lookup by when. All of
 * them except consentTypeToKey list each case with no else branch, so a new enum value stops
 * compilation until it is given a key. consentTypeToKey instead silently returns an empty string
 * for any type it does not name.
 */
package consent.analytics

import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.WithdrawConsentResult

object ConsentStrings {

    /**
     * HEALTH_DATA_PROCESSING, UNKNOWN and any type added later fall to the else branch and produce
     * an empty consentType field rather than a compile error.
     */
    fun consentTypeToKey(consentType: ConsentType): String {
        return when (consentType) {
            ConsentType.BAND_DATA_TO_STREAM_CHAT -> "band_share_with_stream_chat_coach"
            ConsentType.BAND_DATA_TO_INTERCOM -> "band_share_with_coach"
            ConsentType.BAND_PERSONAL_SENSITIVE_DATA -> "band_health_data"
            ConsentType.FIRMWARE_ANALYTICS -> "firmware_analytics_legal_consent"
            ConsentType.GETTING_BACK_ANALYTICS -> "recovery_analytics_data"
            ConsentType.GETTING_BACK_PERSONALIZATION -> "recovery_personalization_data"
            ConsentType.SCALE_DATA_TO_CHATS -> "scale_consent_share_with_coach"
            ConsentType.SCALE_PERSONAL_SENSITIVE_DATA -> "scale_health_data"
            ConsentType.SCALE_ANALYTICS -> "scale_health_analytics_data"
            ConsentType.CYCLE_ANALYTICAL_DATA -> "insights_analytics_consent"
            ConsentType.CYCLE_DATA -> "ft_consent"
            ConsentType.DIABETES_PERSONALIZATION -> "gl_status_personalization_data"
            ConsentType.DIABETES_ANALYTICS -> "gl_status_analytics_data"
            ConsentType.MENOPAUSAL_PERSONALIZATION -> "fem_changes_personalization_data"
            ConsentType.MENOPAUSAL_ANALYTICS -> "fem_changes_analytics_data"
            ConsentType.PRENATAL_ANALYTICS -> "prenatal_analytics_data"
            ConsentType.PRENATAL_PERSONALIZATION -> "prenatal_personalization_data"
            ConsentType.POSTNATAL_ANALYTICS -> "postnatal_analytics_data"
            ConsentType.POSTNATAL_PERSONALIZATION -> "postnatal_personalization_data"
            ConsentType.PROSTHETICS -> "prosthetics_personalization_data"
            ConsentType.WHEELCHAIR -> "wheelchair_personalization_data"
            else -> ""
        }
    }

    /**
     * The withdraw screen key is mostly the consentTypeToKey text with "withdraw" inserted, but
     * the naming is not regular enough to derive. For example, BAND_PERSONAL_SENSITIVE_DATA
     * becomes "manage_personal_data" and SCALE_DATA_TO_CHATS appends "_withdraw".
     */
    fun consentToWithdrawKey(consentType: ConsentType): String {
        return when (consentType) {
            ConsentType.GETTING_BACK_PERSONALIZATION -> "recovery_withdraw_personalization_data"
            ConsentType.GETTING_BACK_ANALYTICS -> "recovery_withdraw_analytics_data"
            ConsentType.BAND_PERSONAL_SENSITIVE_DATA -> "manage_personal_data"
            ConsentType.BAND_DATA_TO_INTERCOM -> "band_withdraw_consent_share_with_coach"
            ConsentType.BAND_DATA_TO_STREAM_CHAT -> "band_withdraw_consent_share_with_stream_chat_coach"
            ConsentType.SCALE_PERSONAL_SENSITIVE_DATA -> "scale_withdraw_health_data"
            ConsentType.SCALE_DATA_TO_CHATS -> "scale_consent_share_with_coach_withdraw"
            ConsentType.SCALE_ANALYTICS -> "scale_withdraw_health_analytics_data"
            ConsentType.FIRMWARE_ANALYTICS -> "firmware_analytics_withdraw_legal_consent"
            ConsentType.DIABETES_ANALYTICS -> "gl_status_withdraw_analytics_data"
            ConsentType.DIABETES_PERSONALIZATION -> "gl_status_withdraw_personalization_data"
            ConsentType.MENOPAUSAL_ANALYTICS -> "fem_changes_withdraw_analytics_data"
            ConsentType.MENOPAUSAL_PERSONALIZATION -> "fem_changes_withdraw_personalization_data"
            // These six types have no withdraw screen, so the fail-popup and confirm events for
            // them carry an empty screenName.
            ConsentType.CYCLE_ANALYTICAL_DATA, ConsentType.CYCLE_DATA,
            ConsentType.PROSTHETICS, ConsentType.WHEELCHAIR,
            ConsentType.HEALTH_DATA_PROCESSING,
            ConsentType.UNKNOWN -> ""
            ConsentType.PRENATAL_ANALYTICS -> "prenatal_withdraw_analytics_data"
            ConsentType.PRENATAL_PERSONALIZATION -> "prenatal_withdraw_personalization_data"
            ConsentType.POSTNATAL_ANALYTICS -> "postnatal_withdraw_analytics_data"
            ConsentType.POSTNATAL_PERSONALIZATION -> "postnatal_withdraw_personalization_data"
        }
    }

    /**
     * Only the two band coach-sharing types and SCALE_DATA_TO_CHATS get a provide-screen key. The
     * trackProvideError and trackProvideResult events send an empty screenName for every other
     * type.
     */
    fun consentToEventKey(type: ConsentType): String {
        return when (type) {
            ConsentType.BAND_DATA_TO_STREAM_CHAT -> "band_consent_share_with_stream_chat_coach"
            ConsentType.BAND_DATA_TO_INTERCOM -> "band_consent_share_with_coach"
            ConsentType.BAND_PERSONAL_SENSITIVE_DATA,
            ConsentType.FIRMWARE_ANALYTICS,
            ConsentType.GETTING_BACK_PERSONALIZATION,
            ConsentType.GETTING_BACK_ANALYTICS,
            ConsentType.SCALE_PERSONAL_SENSITIVE_DATA,
            ConsentType.SCALE_ANALYTICS,
            ConsentType.CYCLE_DATA,
            ConsentType.CYCLE_ANALYTICAL_DATA,
            ConsentType.PROSTHETICS,
            ConsentType.WHEELCHAIR,
            ConsentType.HEALTH_DATA_PROCESSING,
            ConsentType.DIABETES_ANALYTICS,
            ConsentType.DIABETES_PERSONALIZATION,
            ConsentType.MENOPAUSAL_ANALYTICS,
            ConsentType.MENOPAUSAL_PERSONALIZATION,
            ConsentType.PRENATAL_ANALYTICS,
            ConsentType.PRENATAL_PERSONALIZATION,
            ConsentType.POSTNATAL_ANALYTICS,
            ConsentType.POSTNATAL_PERSONALIZATION,
            ConsentType.UNKNOWN -> ""
            // This is the same text that consentTypeToKey gives this type, so for
            // SCALE_DATA_TO_CHATS the screenName and consentType fields of an event are equal.
            ConsentType.SCALE_DATA_TO_CHATS -> "scale_consent_share_with_coach"
        }
    }

    /**
     * The when covers ErrorType with only these two cases and no else, so a new error type must be
     * given a key here.
     */
    fun errorTypeToKey(errorType: ErrorType): String {
        return when (errorType) {
            ErrorType.NETWORK -> "no_internet"
            ErrorType.UNKNOWN -> "backend_error"
        }
    }

    fun withdrawResultToKey(withdrawConsentResult: WithdrawConsentResult): String {
        return when (withdrawConsentResult) {
            WithdrawConsentResult.WITHDRAW -> "withdraw"
            WithdrawConsentResult.NOT_NOW -> "not_now"
        }
    }

    /**
     * A null value means no answer was recorded and is reported as "none", kept apart from a false
     * answer.
     */
    fun optionalBoolToText(optionalBool: Boolean?): String {
        return when (optionalBool) {
            true -> "yes"
            false -> "no"
            null -> "none"
        }
    }
}
