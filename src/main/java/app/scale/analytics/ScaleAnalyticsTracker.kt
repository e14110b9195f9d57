/*
 * Wraps an AnalyticsTracker and turns scale screen actions (consent answers, permission prompts,
 * guide and support taps, profile detail taps and choices on unusual weight data) into typed
 * events with fixed string parameters. Each track method builds one event, fills its fields from
 * constants or from the name extensions for activation sources, permissions and on/off flags, and
 * passes it to the wrapped tracker with null as the second argument. Apart from the wrapped
 * tracker no state is kept, so the methods can be called in any order. Several methods only
 * forward to another method under a second name.
 */
package app.scale.analytics

import app.analytics.events7.ConsentFailPopupViewEvent
import app.analytics.events7.ConsentSelectTapEvent
import app.analytics.events7.ProfileDetailsTapEvent
import app.analytics.events7.ScaleConnectGuideTapEvent
import app.analytics.events7.ScaleDeactivationFailEvent
import app.analytics.events7.ScalePermissionNeededPopupViewEvent
import app.analytics.events7.ScalePermissionSettingsTapEvent
import app.analytics.events7.ScaleSupportTapEvent
import app.analytics.events7.ScaleUnusualDataDeleteConfirmTapEvent
import app.analytics8.AnalyticsTracker
import app.format.round
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.reduxcore.consents.ProvideConsentResult
import com.jalvivo.obvibex.reduxcore.scale.utils.PersonalDetailsSource
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleActivationSource
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleManualSource
import com.jalvivo.obvibex.reduxcore.scale.utils.ScalePermission
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleSupportSource
import java.time.LocalDate

class ScaleAnalyticsTracker(
    val analytics: AnalyticsTracker,
) {

    /** The analytics tracker, under the name the presenter reads it by. */
    val tracker: AnalyticsTracker get() = analytics

    /** Tracks a ready-made event, as the consent handlers hand them in. */
    fun track(event: analytics.AnalyticsEvent) = analytics.track(event)

    /**
     * The screen name records where the connect guide was opened from: the help screen or the
     * scale details.
     */
    fun trackManualScaleSource(source: ScaleManualSource) {
        analytics.track(
            ScaleConnectGuideTapEvent(
                screenName = when (source) {
                    ScaleManualSource.HELP -> "help_scale"
                    ScaleManualSource.DETAILS -> "scale_details"
                }
            ),
            null
        )
    }

    /**
     * UNKNOWN is sent as "backend_error" and NETWORK as "no_internet"; the screen name and consent
     * type are the same on every call.
     */
    fun trackConsentError(errorType: ErrorType) {
        analytics.track(
            ConsentFailPopupViewEvent(
                screenName = "scale_consent_agree",
                consentType = "scale_health_data",
                type = when (errorType) {
                    ErrorType.UNKNOWN -> "backend_error"
                    ErrorType.NETWORK -> "no_internet"
                },
            ),
            null
        )
    }

    /**
     * Sends the user's consent choice along with where activation began; the two booleans become
     * "on" or "off", so analytics true and services false send "on" and "off". Consent source is
     * always "none".
     */
    fun trackConsentAgreement(
        activationSource: ScaleActivationSource,
        result: ProvideConsentResult,
        analyticsConsent: Boolean,
        servicesConsent: Boolean,
    ) {
        analytics.track(
            ConsentSelectTapEvent(
                screenName = "scale_consent_agree",
                activationPlace = activationSource.toActivationSourceName(),
                result = when (result) {
                    ProvideConsentResult.AGREE -> "agree"
                    ProvideConsentResult.LATER -> "later"
                },
                consentType = "scale_health_data",
                analyticsConsent = analyticsConsent.toOnOffName(),
                servicesConsent = servicesConsent.toOnOffName(),
                consentSource = "none",
            ),
            null
        )
    }

    /**
     * Only whether the failure came from the network is reported: true sends "no_internet" and any
     * other failure sends "other".
     */
    fun trackConnectionError(isNetworkError: Boolean) {
        analytics.track(
            ScaleDeactivationFailEvent(type = if (isNetworkError) "no_internet" else "other"),
            null
        )
    }

    /**
     * Records that a permission-needed popup was shown, naming the activation source and the
     * permission, as "location" or "bluetooth".
     */
    fun trackActivationPermission(
        activationSource: ScaleActivationSource,
        scalePermission: ScalePermission,
    ) {
        analytics.track(
            ScalePermissionNeededPopupViewEvent(
                activationPlace = activationSource.toActivationSourceName(),
                type = scalePermission.toScalePermissionName(),
            ),
            null
        )
    }

    /**
     * Builds the same two parameters as trackActivationPermission but sends a settings-tap event
     * instead of a popup-view event.
     */
    fun trackActivationPermissionResult(
        activationSource: ScaleActivationSource,
        scalePermission: ScalePermission,
    ) {
        analytics.track(
            ScalePermissionSettingsTapEvent(
                activationPlace = activationSource.toActivationSourceName(),
                type = scalePermission.toScalePermissionName(),
            ),
            null
        )
    }

    /**
     * Maps the tapped profile detail to its parameter label; TARGET_WEIGHT is sent as
     * "goal_weight" and UNITS as "measurements".
     */
    fun trackPersonalDetailsSource(source: PersonalDetailsSource) {
        analytics.track(
            ProfileDetailsTapEvent(
                parameter = when (source) {
                    PersonalDetailsSource.STARTING_WEIGHT -> "starting_weight"
                    PersonalDetailsSource.TARGET_WEIGHT -> "goal_weight"
                    PersonalDetailsSource.HEIGHT -> "heigh"
                    PersonalDetailsSource.UNITS -> "measurements"
                }
            ),
            null
        )
    }

    /** trackManualScaleSource and trackScaleSupportSource under the names the scale presenter calls them by. */
    fun trackManualSource(source: ScaleManualSource) = trackManualScaleSource(source)

    fun trackSupportSource(source: ScaleSupportSource) = trackScaleSupportSource(source)

    /**
     * Each of the four sources has its own screen label; HELP and DETAILS use the same labels as
     * trackManualScaleSource.
     */
    fun trackScaleSupportSource(source: ScaleSupportSource) {
        analytics.track(
            ScaleSupportTapEvent(
                screenName = when (source) {
                    ScaleSupportSource.HELP -> "help_scale"
                    ScaleSupportSource.DETAILS -> "scale_details"
                    ScaleSupportSource.CONTACT_SUPPORT_CONNECT_FAIL -> "contact_support_scale_fail"
                    ScaleSupportSource.ALREADY_CONNECTED_FAIL -> "already_connected_scale_fail"
                }
            ),
            null
        )
    }

    /** trackWeightEntry under the name the scale presenter calls it by. */
    fun trackUnusualSolriLorAction(date: LocalDate, weight: Float, deleteConfirmed: Boolean, deleteAll: Boolean) =
        trackWeightEntry(date, weight, deleteConfirmed, deleteAll)

    /**
     * Records the choice made on unusual weight data: deleteConfirmed picks "delete" or "keep",
     * and deleteAll picks "delete_all" or "button".
     */
    fun trackWeightEntry(
        date: LocalDate,
        weight: Float,
        deleteConfirmed: Boolean,
        deleteAll: Boolean,
    ) {
        // The date is sent in LocalDate's ISO yyyy-MM-dd text form and the weight as the string of
        // weight.round(2).
        analytics.track(
            ScaleUnusualDataDeleteConfirmTapEvent(
                result = if (deleteConfirmed) "delete" else "keep",
                interaction = if (deleteAll) "delete_all" else "button",
                date = date.toString(),
                weight = weight
                    .round(2)
                    .toString()
            ),
            null
        )
    }
}
