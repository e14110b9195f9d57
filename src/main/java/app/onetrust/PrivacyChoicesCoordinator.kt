package app.onetrust

import app.consent.OneTrustConsentParams
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK

/**
 * The privacy choices screen's consent calls (written from its callers: the presenter's
 * `coordinator`, called by ConsentSaveTask, ShowSuccessSnackbarTask and ConsentRejectTask). Both go
 * to the consent SDK, in the form OneTrustMiddlewareImpl saves the banner's choices.
 */
class PrivacyChoicesCoordinator(private val oneTrustSdk: OTPublishersHeadlessSDK) {

    /** Saves the consents as they stand. */
    fun saveConsents() {
        oneTrustSdk.saveConsent("Preference Center - Confirm")
    }

    /** Withdraws the general category's consent and saves it. */
    fun rejectConsents() {
        oneTrustSdk.updatePurposeConsent(OneTrustConsentParams.generalConsentCategory, false)
        oneTrustSdk.saveConsent("Preference Center - Reject All")
    }
}
