/*
 * Turns the consent SDK's UI callbacks into actions sent through the OneTrustManager's dispatcher.
 * Each handled callback launches a coroutine in the owning activity's lifecycleScope, so every
 * dispatch runs inside a coroutine that is cancelled once the activity is destroyed. Accept-all
 * and reject-all from the banner and from the preference center share one action type each, told
 * apart only by the OneTrustActionSource argument. Confirming choices reads each category's
 * consent status back from the SDK before dispatching. Vendor-list, per-purpose, hide-banner and
 * all-views-dismissed callbacks return Unit without dispatching anything.
 */
package app.consent

import androidx.lifecycle.lifecycleScope
import androidx.appcompat.app.AppCompatActivity
import com.jalvivo.obvibex.reduxcore.onetrust.OneTrustAction
import com.jalvivo.obvibex.reduxcore.onetrust.OneTrustActionSource
import com.jalvivo.obvibex.reduxcore.trackingconsent.Category
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import kotlinx.coroutines.launch

/**
 * The activity is held only for its lifecycleScope, which bounds how long queued dispatches can
 * run.
 */
internal class OneTrustEventListener(
    private val wrapper: OneTrustManager,
    private val owner: AppCompatActivity,
) : OTEventListener() {

    override fun allSDKViewsDismissed(interactionType: String?) = Unit

    override fun onBannerClickedAcceptAll() {
        owner.lifecycleScope.launch {
            wrapper.actionDispatcher.dispatch(OneTrustAction.AcceptAll(OneTrustActionSource.BANNER))
        }
    }

    override fun onBannerClickedRejectAll() {
        owner.lifecycleScope.launch {
            wrapper.actionDispatcher.dispatch(OneTrustAction.RejectAll(OneTrustActionSource.BANNER))
        }
    }

    override fun onHideBanner() = Unit

    /**
     * Hiding the preference center is dispatched, while hiding the banner or vendor list is not.
     */
    override fun onHidePreferenceCenter() {
        owner.lifecycleScope.launch {
            wrapper.actionDispatcher.dispatch(OneTrustAction.PreferenceCenterHidden)
        }
    }

    override fun onHideVendorList() = Unit

    override fun onPreferenceCenterAcceptAll() {
        owner.lifecycleScope.launch {
            wrapper.actionDispatcher.dispatch(OneTrustAction.AcceptAll(OneTrustActionSource.PREFERENCE_CENTER))
        }
    }

    /**
     * The accepted set is read from the SDK at confirm time, because per-purpose consent changes
     * are not tracked here.
     */
    override fun onPreferenceCenterConfirmChoices() {
        owner.lifecycleScope.launch {
            // A consent status of 1 marks a category the user has accepted
            val activeCategories = Category.entries
                .map { it to wrapper.oneTrustSdk.getConsentStatusForGroupId(it.id) }
                .filter { it.second == 1 }
                .map { it.first }
            // If the SDK reports 1 for one category and 0 for the rest, the list holds only that
            // category, in Category.entries order. If no category reports 1, an empty list is
            // still dispatched.
            wrapper.actionDispatcher.dispatch(OneTrustAction.ChoicesConfirmed(activeCategories))
        }
    }

    /**
     * Individual purpose toggles are dropped here. Their final state is collected when choices are
     * confirmed.
     */
    override fun onPreferenceCenterPurposeConsentChanged(purposeId: String?, consentStatus: Int) = Unit

    override fun onPreferenceCenterPurposeLegitimateInterestChanged(purposeId: String?, legitInterest: Int) = Unit

    override fun onPreferenceCenterRejectAll() {
        owner.lifecycleScope.launch {
            wrapper.actionDispatcher.dispatch(OneTrustAction.RejectAll(OneTrustActionSource.PREFERENCE_CENTER))
        }
    }

    override fun onShowBanner(reason: OTUIDisplayReason?) {
        owner.lifecycleScope.launch {
            wrapper.actionDispatcher.dispatch(OneTrustAction.BannerShown)
        }
    }

    override fun onShowPreferenceCenter(reason: OTUIDisplayReason?) {
        owner.lifecycleScope.launch {
            wrapper.actionDispatcher.dispatch(OneTrustAction.PreferenceCenterShown)
        }
    }

    override fun onShowVendorList() = Unit

    override fun onVendorConfirmChoices() = Unit

    override fun onVendorListVendorConsentChanged(vendorId: String?, consentStatus: Int) = Unit

    override fun onVendorListVendorLegitimateInterestChanged(vendorId: String?, legitInterest: Int) = Unit
}
