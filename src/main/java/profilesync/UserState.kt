/*
 * Holds the user slice of global state: load states for user and B2B properties, agreement,
 * session, photo and units, with agreementStatus derived from the versioned agreement.
 */
package profilesync

import agreement.AgreementState
import com.jalvivo.obvibex.reduxcore.user.newphoto.ProfilePhotoState
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import user.AgreementAcceptance
import app.userauth.flow.UserSessionState

/**
 * Every field has a default, so UserState() starts with Initial load states, metric units and an
 * empty photo.
 */
data class UserState(
    val analyticsState: UserAnalyticsState = UserAnalyticsState(),
    val userPropertiesState: LoadState = LoadState.Initial,
    val b2BPropertiesState: BusinessPropertiesState = BusinessPropertiesState.Initial,
    val versionedAgreementState: AgreementState = AgreementState.Initial,
    val measurementSystem: MeasurementSystem = MeasurementSystem.METRIC,
    val userSessionState: UserSessionState = UserSessionState(),
    val profilePhotoState: ProfilePhotoState = ProfilePhotoState.Empty,
) {
    /**
     * What the Amplitude mediator has been given: the user analytics state, which
     * UserPropertiesSent sets once the mediator has the user's properties.
     */
    val amplitudeMediator: UserAnalyticsState
        get() = analyticsState

    /**
     * A HasAgreementStatus state holding Accepted yields a new Accepted with the same time; any
     * other status maps to null, and so does any other agreement state such as Initial, so both
     * fall back to NotAccepted.
     */
    val agreementStatus: AgreementAcceptance
        get() = (versionedAgreementState as? AgreementState.HasAgreementStatus)?.agreementStatus
            ?.let { agreementStatus ->
                if (agreementStatus is AgreementAcceptance.Accepted) {
                    AgreementAcceptance.Accepted(time = agreementStatus.time)
                } else {
                    null
                }
            } ?: AgreementAcceptance.NotAccepted
}
