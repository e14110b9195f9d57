/*
 * Turns profile actions into analytics events, each sent through AnalyticsTracker.track with null
 * as the second argument. Each public method builds one kind of event: consent toggles, photo
 * uploads, profile parameter taps, selected limitations and profile screen views. Screen names
 * come from getProfileSource, which is shared by parameter taps and profile detail views. The
 * class keeps no mutable state, so the methods can be called in any order.
 */
package app.di2

import com.jalvivo.obvibex.common.sources.ProfileDetailsSource
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType.DIABETES_ANALYTICS
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType.DIABETES_PERSONALIZATION
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType.GETTING_BACK_ANALYTICS
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType.GETTING_BACK_PERSONALIZATION
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType.POSTNATAL_ANALYTICS
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType.POSTNATAL_PERSONALIZATION
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType.PRENATAL_ANALYTICS
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType.PRENATAL_PERSONALIZATION
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.profile.screens.myprofile.analytics.UserParameter
import com.jalvivo.obvibex.reduxcore.user.newphoto.ProfilePhotoState

import app.analytics8.AnalyticsTracker
import app.analytics.challenge.ChallengeLostPopupViewEvent
import app.analytics.events8.ConsentEvent
import app.analytics.profile.PhotoUploadedEvent
import app.analytics.profile.ProfileDetailsTapEvent
import app.analytics.profile.ProfileDetailsViewEvent
import app.analytics.profile.ProfileLimitationsNextTapEvent
import app.bmi.BmiCalculator
import app.bmi.BmiClassifier
import app.domain.model.TimeProvider
import app.profile.photo.toApiName
import app.user.mapping.LimitationFormatter
import app.user.mapping.LimitationKeys

class ProfileAnalyticsTracker(
    val analytics: AnalyticsTracker,
    val mapper: LimitationKeys,
    val bmiCalculator: BmiCalculator,
    val bmiClassifier: BmiClassifier,
    val timeProvider: TimeProvider,
) {

    /**
     * The consent type gives three strings, the event name, data name and type. For example,
     * PRENATAL_PERSONALIZATION with allowed false sends "prenatal_health_data_consent",
     * "prenatal_health_data", "personalization", "off" and source "profile".
     */
    fun trackConsentChanged(consentType: ConsentType, allowed: Boolean) {
        val status = if (allowed) "on" else "off"

        // Consent types without a health data event are not tracked.
        val name: String = when (consentType) {
            GETTING_BACK_ANALYTICS, GETTING_BACK_PERSONALIZATION -> "recovery_health_data_consent"
            PRENATAL_ANALYTICS, PRENATAL_PERSONALIZATION -> "prenatal_health_data_consent"
            POSTNATAL_ANALYTICS, POSTNATAL_PERSONALIZATION -> "postnatal_health_data_consent"
            DIABETES_ANALYTICS, DIABETES_PERSONALIZATION -> "gl_status_consent"
            else -> null
        } ?: return

        // These are the same four groups as the name, so any type that got past the first return
        // also gets a data name here.
        val dataName = when (consentType) {
            GETTING_BACK_ANALYTICS, GETTING_BACK_PERSONALIZATION -> "recovery_health_data"
            PRENATAL_ANALYTICS, PRENATAL_PERSONALIZATION -> "prenatal_health_data"
            POSTNATAL_ANALYTICS, POSTNATAL_PERSONALIZATION -> "postnatal_health_data"
            DIABETES_ANALYTICS, DIABETES_PERSONALIZATION -> "gl_status_data"
            else -> null
        } ?: return

        // This splits by kind instead of by group. The empty fallback is only reached by types
        // that the earlier returns already stopped.
        val type = when (consentType) {
            GETTING_BACK_ANALYTICS,
            PRENATAL_ANALYTICS,
            POSTNATAL_ANALYTICS,
            DIABETES_ANALYTICS,
            -> "analytics"

            GETTING_BACK_PERSONALIZATION,
            PRENATAL_PERSONALIZATION,
            POSTNATAL_PERSONALIZATION,
            DIABETES_PERSONALIZATION,
            -> "personalization"

            else -> ""
        }

        analytics.track(
            ConsentEvent(
                eventName = name,
                data = dataName,
                type = type,
                status = status,
                source = "profile"
            ),
            null
        )
    }

    /**
     * The photo source is converted with toApiName, and the result is "success" or "fail".
     */
    fun trackPhotoUpload(source: ProfilePhotoState.PhotoSourceType, success: Boolean) =
        analytics.track(
            PhotoUploadedEvent(
                source = source.toApiName(),
                result = if (success) {
                    "success"
                } else {
                    "fail"
                }
            ),
            null
        )

    /**
     * The flag picks the screen name: true gives "profile_details_short" and false gives
     * "profile_details".
     */
    internal fun trackUserParameter(parameter: UserParameter, enabled: Boolean) = analytics.track(
        ProfileDetailsTapEvent(
            screenName = getProfileSource(enabled),
            parameter = parameter.value
        ),
        null
    )

    /**
     * Each limitation is formatted by LimitationFormatter and the results are joined with ", ".
     * Two items give "x, y", and an empty list sends an empty result.
     */
    fun trackLimitations(dormeVia: List<EltaLio>) = analytics.track(
        ProfileLimitationsNextTapEvent(
            result = dormeVia.joinToString(
                separator = ", ",
                transform = LimitationFormatter()
            )
        ),
        null
    )

    /**
     * Both branches yield one event, which is sent by the single track call below.
     */
    fun trackProfileScreen(screen: ProfileScreenEvent) {
        val event = when (screen) {
            is ProfileScreenEvent.ProfileDetails -> {
                val source = getProfileSource(screen.isShortProfile)
                // This when is used as a value with no else branch, so every ProfileDetailsSource
                // must be listed here or the code does not compile.
                val eventSource = when (screen.source) {
                    ProfileDetailsSource.MORE_SCREEN -> "more"
                    ProfileDetailsSource.RECOMMENDED_WORKOUTS_INFO -> "recommended_workouts_info"
                }

                ProfileDetailsViewEvent(
                    screenName = source,
                    eventSource = eventSource
                )
            }

            // ChallengeLost sends a fixed event constant and carries no screen name or source.
            ProfileScreenEvent.ChallengeLost -> ChallengeLostPopupViewEvent.LOST_POPUP_VIEW_EVENT
        }
        analytics.track(event, null)
    }
}
