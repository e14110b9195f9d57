/*
 * Translates consent callbacks into tracker events. Methods that take an anonymously flag pick the
 * screen name privacy_choices_anonymous or privacy_choices. The no-argument ones either report
 * privacy_choices_anonymous or send a fixed event object. Every method body only calls
 * analytics.track and changes no consent state itself.
 */
package app.analytics8

import app.analytics.onboarding.OneTrustPreferenceCenterScreenViewEvent
import app.analytics.onboarding.OnetrustBannerScreenViewEvent
import app.analytics.onboarding.OnetrustConfirmTapEvent
import app.analytics.onboarding.OnetrustPreferenceCenterCloseTapEvent
import app.analytics.profile.EPrivacySettingsTapEvent
import app.analytics.profile.LogInTapEvent
import app.analytics.profile.PrivacyChoicesScreenViewEvent
import app.analytics.profile.PrivacyPolicyOpenEvent
import consent.ConsentActions

class PrivacyChoicesTracker(
    private val analytics: AnalyticsTracker
) : ConsentActions {

    /**
     * Passes the three strings through unchanged, so the caller decides the screen name.
     */
    override fun logConsentEvent(
        screenName: String,
        result: String,
        sdkCategoryAllowed: String
    ) {
        analytics.track(
            OnetrustConfirmTapEvent(
                screenName = screenName,
                result = result,
                sdkCategoryAllowed = sdkCategoryAllowed
            ),
            null
        )
    }

    /**
     * Always reports result "reject" with an empty category string, whatever the flag; only the
     * screen name varies, so true gives privacy_choices_anonymous.
     */
    override fun setAnalyticsEnabled(anonymously: Boolean) {
        analytics.track(
            OnetrustConfirmTapEvent(
                screenName =
                    if (anonymously) "privacy_choices_anonymous"
                    else "privacy_choices",
                result = "reject",
                sdkCategoryAllowed = ""
            ),
            null
        )
    }

    /**
     * Reports "allow_all" together with the given category string.
     */
    override fun setCategoryEnabled(sdkCategoryAllowed: String, anonymously: Boolean) {
        analytics.track(
            OnetrustConfirmTapEvent(
                screenName =
                    if (anonymously) "privacy_choices_anonymous"
                    else "privacy_choices",
                result = "allow_all",
                sdkCategoryAllowed = sdkCategoryAllowed
            ),
            null
        )
    }

    /**
     * Tracked as a screen view whose state is opted_out when rejectedAll is true and opted_in
     * otherwise.
     */
    override fun updateCategories(rejectedAll: Boolean, anonymously: Boolean) {
        analytics.track(
            PrivacyChoicesScreenViewEvent(
                screenName =
                    if (anonymously) "privacy_choices_anonymous"
                    else "privacy_choices",
                state =
                    if (rejectedAll) "opted_out"
                    else "opted_in"
            ),
            null
        )
    }

    /**
     * saveChoices, dismissBanner and reset each send a single event tagged
     * privacy_choices_anonymous, so all three carry that screen name whatever screen is showing.
     */
    override fun saveChoices() {
        analytics.track(LogInTapEvent("privacy_choices_anonymous"), null)
    }

    override fun dismissBanner() {
        analytics.track(EPrivacySettingsTapEvent("privacy_choices_anonymous"), null)
    }

    override fun showSettings() {
        analytics.track(OneTrustPreferenceCenterScreenViewEvent, null)
    }

    override fun reset() {
        analytics.track(
            PrivacyPolicyOpenEvent(
                screenName = "privacy_choices_anonymous",
                policyType = "privacy_policy",
            ),
            null
        )
    }

    /**
     * Reports only the banner screen view; no result value is attached.
     */
    override fun rejectAll() {
        analytics.track(OnetrustBannerScreenViewEvent, null)
    }

    override fun onPreferenceCenterClosed() {
        analytics.track(OnetrustPreferenceCenterCloseTapEvent, null)
    }
}
