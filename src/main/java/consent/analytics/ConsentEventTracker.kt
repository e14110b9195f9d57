package consent.analytics

import analytics.events.PersonalDataCollectionEvent
import app.analytics.profile.DeletePersonalDataTapEvent
import app.analytics.profile.RepeatSharingAnalyticsDataPopupViewEvent
import app.analytics.profile.RequestPersonalDataEmailTapEvent
import app.analytics.profile.RequestPersonalDataEmailViewEvent
import app.analytics.profile.RequestPersonalDataTapEvent
import app.analytics8.AnalyticsTracker
import app.insights2.ConsentWithdrawFailEvent
import app.personaldata.UserCategory
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.domainconsents.repository.exception.ConsentException
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.ProvideConsentResult
import com.jalvivo.obvibex.reduxcore.consents.WithdrawConsentResult
import com.jalvivo.obvibex.reduxcore.personaldata.PersonalDataCollectionReason
import java.net.UnknownHostException

/**
 * Maps consent and personal-data actions to AnalyticsTracker events. Each call passes null as the
 * second track argument. Types that consentTypeToKey does not list are sent with an empty key.
 */
internal class ConsentEventTracker(
    private val analytics: AnalyticsTracker
) {

    fun trackConsentSeen(consentType: ConsentType) {
        analytics.track(app.insights2.ConsentWithdrawSuccessEvent(ConsentStrings.consentTypeToKey(consentType)), null)
    }

    fun trackConsentFailure(consentType: ConsentType, throwable: Throwable) {
        // The branches are checked in order. A ConsentException reports its code as text. A failed
        // host lookup reports "network". Anything else, including other I/O errors such as
        // timeouts, reports "unknown".
        val reason = when (throwable) {
            is ConsentException -> throwable.code.toString()
            is UnknownHostException -> "network"
            else -> "unknown"
        }
        analytics.track(ConsentWithdrawFailEvent(ConsentStrings.consentTypeToKey(consentType), reason), null)
    }

    fun trackConsentStatus(consentType: ConsentType) {
        analytics.track(app.analytics.profile.ConsentWithdrawTapEvent(ConsentStrings.consentTypeToKey(consentType)), null)
    }

    /**
     * True sends "delete" and false sends "cancel". Any category other than Anonymous is reported
     * as "logged".
     */
    fun trackDeleteOrCancel(delete: Boolean, userCategory: UserCategory) {
        analytics.track(
            app.analytics.profile.ConfirmToDeletePersonalDataTapEvent(
                result = if (delete) "delete" else "cancel",
                type = if (userCategory is UserCategory.Anonymous) "anonymous" else "logged"
            ),
            null
        )
    }

    fun trackPersonalDataCollection(
        data: Boolean,
        plan: Boolean,
        service: String,
        reason: PersonalDataCollectionReason
    ) {
        // Both reasons send the same payload through different event classes. Each flag becomes
        // "success" or "fail", and service goes into the email field.
        when (reason) {
            PersonalDataCollectionReason.ACCESSED_HOME -> {
                analytics.track(
                    PersonalDataCollectionEvent(
                        resultReceiving = if (data) "success" else "fail",
                        resultSending = if (plan) "success" else "fail",
                        service = service
                    ),
                    null
                )
            }
            PersonalDataCollectionReason.AFTER_ACTIVE_CHALLENGE -> {
                analytics.track(
                    app.analytics.challenge.PersonalDataCollectionEvent(
                        resultReceiving = if (data) "success" else "fail",
                        resultSending = if (plan) "success" else "fail",
                        service = service
                    ),
                    null
                )
            }
        }
    }

    fun trackUserCategoryShown(userCategory: UserCategory) {
        analytics.track(
            app.analytics.profile.ActiveSubscriptionPopupViewEvent(
                if (userCategory is UserCategory.Anonymous) "anonymous" else "logged"
            ),
            null
        )
    }

    fun trackUserCategoryChanged(userCategory: UserCategory) {
        analytics.track(
            DeletePersonalDataTapEvent(
                if (userCategory is UserCategory.Anonymous) "anonymous" else "logged"
            ),
            null
        )
    }

    fun trackConsentEntry(consentType: ConsentType) {
        analytics.track(
            RepeatSharingAnalyticsDataPopupViewEvent(ConsentStrings.consentTypeToKey(consentType)),
            null
        )
    }

    /**
     * The popup name comes from the withdraw key. For example, a NETWORK error on
     * DIABETES_ANALYTICS sends popupName "gl_status_withdraw_analytics_data", type
     * "gl_status_analytics_data" and error "no_internet".
     */
    fun trackWithdrawError(errorType: ErrorType, consentType: ConsentType) {
        analytics.track(
            app.analytics.profile.ConsentFailPopupViewEvent(
                screenName = ConsentStrings.consentToWithdrawKey(consentType),
                consentType = ConsentStrings.consentTypeToKey(consentType),
                type = ConsentStrings.errorTypeToKey(errorType)
            ),
            null
        )
    }

    /**
     * The popup name comes from consentToEventKey, so it is empty for every type except the band
     * and scale chat types.
     */
    fun trackProvideError(errorType: ErrorType, consentType: ConsentType) {
        analytics.track(
            app.analytics.profile.ConsentFailPopupViewEvent(
                screenName = ConsentStrings.consentToEventKey(consentType),
                consentType = ConsentStrings.consentTypeToKey(consentType),
                type = ConsentStrings.errorTypeToKey(errorType)
            ),
            null
        )
    }

    fun trackConsentDeclined(consentType: ConsentType) {
        analytics.track(
            app.insights2.ConsentWithdrawTapEvent(ConsentStrings.consentTypeToKey(consentType)),
            null
        )
    }

    fun trackProvideResult(consentType: ConsentType, result: ProvideConsentResult) {
        // Exhaustive over ProvideConsentResult: LATER sends "later" and AGREE sends "agree".
        val value = when (result) {
            ProvideConsentResult.LATER -> "later"
            ProvideConsentResult.AGREE -> "agree"
        }
        analytics.track(
            app.analytics.profile.ConsentSelectTapEvent(
                screenName = ConsentStrings.consentToEventKey(consentType),
                consentType = ConsentStrings.consentTypeToKey(consentType),
                result = value
            ),
            null
        )
    }

    /**
     * For example, saveAnswer true, NOT_NOW and PRENATAL_ANALYTICS send popupName
     * "prenatal_withdraw_analytics_data", saveAnswer "yes", type "prenatal_analytics_data" and
     * action "not_now". A null saveAnswer sends "none".
     */
    fun trackWithdrawResult(
        saveAnswer: Boolean?,
        result: WithdrawConsentResult,
        consentType: ConsentType
    ) {
        analytics.track(
            app.analytics.profile.ConsentWithdrawConfirmTapEvent(
                screenName = ConsentStrings.consentToWithdrawKey(consentType),
                bandConnected = ConsentStrings.optionalBoolToText(saveAnswer),
                consentType = ConsentStrings.consentTypeToKey(consentType),
                result = ConsentStrings.withdrawResultToKey(
                    result
                )
            ),
            null
        )
    }

    /**
     * This literal equals consentToWithdrawKey(MENOPAUSAL_PERSONALIZATION), so a change to one
     * needs the other changed too.
     */
    fun trackMenopausalPersonalizationWithdraw() {
        analytics.track(
            app.analytics.profile.ConsentWithdrawTapEvent(
                consentType = "fem_changes_withdraw_personalization_data"
            ),
            null
        )
    }

    /**
     * This literal equals consentToWithdrawKey(MENOPAUSAL_ANALYTICS).
     */
    fun trackMenopausalAnalyticsWithdraw() {
        analytics.track(
            app.analytics.profile.ConsentWithdrawTapEvent(
                consentType = "fem_changes_withdraw_analytics_data"
            ),
            null
        )
    }

    /**
     * This uses the consentTypeToKey value for DIABETES_PERSONALIZATION, not its withdraw key.
     */
    fun trackDiabetesPersonalizationStatus() {
        analytics.track(
            app.analytics.profile.ConsentWithdrawTapEvent(
                consentType = "gl_status_personalization_data"
            ),
            null
        )
    }

    /**
     * This uses the consentTypeToKey value for DIABETES_ANALYTICS, not its withdraw key.
     */
    fun trackDiabetesAnalyticsStatus() {
        analytics.track(
            app.analytics.profile.ConsentWithdrawTapEvent(
                consentType = "gl_status_analytics_data"
            ),
            null
        )
    }

    fun trackConsentFlowStarted() {
        analytics.track(
            RequestPersonalDataEmailTapEvent.screenView,
            null
        )
    }

    fun trackConsentFlowFinished() {
        analytics.track(
            RequestPersonalDataEmailViewEvent.screenView,
            null
        )
    }

    fun trackContactMethod(isEmail: Boolean) {
        // Any value other than email is reported as "phone".
        val chatEmailState = if (isEmail) "email" else "phone"
        analytics.track(
            RequestPersonalDataTapEvent(chatEmailState),
            null
        )
    }
}
