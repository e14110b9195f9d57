/*
 * Defines the closed set of Redux actions for onboarding: starting the sign-up, sign-in and
 * password flows, moving between phases, choosing parameters, legal and consent choices,
 * welcome-screen loader tracking, the health data screens, notification permission and completion.
 * Because the interface is sealed, a when over OnboardingAction can be exhaustive, and adding a
 * case forces every such when to handle it. Most cases are data objects or data classes, so their
 * equality follows their fields. The two flow-start classes define equality by hand.
 */
package app.onboarding

import redux.ReduxAction
import app.userprofile.model.SpecialEventDate
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.onboarding.model.AuthLoaderStatus
import com.jalvivo.obvibex.reduxcore.onboarding.model.AuthLoaderViewTime
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.obvibex.reduxcore.onboarding.model.WelcomeScreenButtonType

sealed interface OnboardingAction : ReduxAction {
    // All instances are equal; the new welcome screen flag is always set.
    class StartSignUpFlow : OnboardingAction {
        override fun equals(other: Any?): Boolean {
            return this === other || other is StartSignUpFlow
        }

        /**
         * Returns one constant for every instance, which keeps hashCode consistent with equals
         * matching any instance of the class. As a result, all instances act as one key in hash
         * sets and maps.
         */
        override fun hashCode(): Int {
            return true.hashCode()
        }

        /**
         * Gives a fixed text in data-class style, since the class has no properties to print.
         */
        override fun toString(): String {
            return "StartSignUpFlow(isNewWelcomeScreen=true)"
        }
    }

    // All instances are equal; the welcome screen flag is always set.
    class StartSignInFlow : OnboardingAction {
        override fun equals(other: Any?): Boolean {
            return this === other || other is StartSignInFlow
        }

        override fun hashCode(): Int {
            return true.hashCode()
        }

        override fun toString(): String {
            return "StartSignInFlow(isWelcomeScreen=true)"
        }
    }

    data object StartForgotPasswordFlow : OnboardingAction
    data object EnqueueJaldeRenAcceptance : OnboardingAction
    data object EnqueuedJaldeRenAcceptancePerformed : OnboardingAction

    data object BackClicked : OnboardingAction

    data class MoveToNextPhase(val currentPhase: OnboardingPhase) : OnboardingAction
    data class SkipCurrentPhase(val parameter: SpecialEventDate?) : OnboardingAction
    data object NoSpecialEventSelected : OnboardingAction
    /**
     * The parameter is typed Any, so equality of this action and of OnboardingParameterRemoved
     * rests on the parameter's own equals.
     */
    data class OnboardingParameterSelected(val parameter: Any) : OnboardingAction
    data class OnboardingParameterRemoved(val parameter: Any) : OnboardingAction

    data object UpdateUserParams : OnboardingAction
    data class UpdateMeasurementSystem(val isImperial: Boolean) : OnboardingAction

    data class LegalCheckboxChecked(val checked: Boolean) : OnboardingAction
    /**
     * Consents default to an empty set, so callers that only open a policy need not pass any.
     */
    data class OpenPrivacyPolicy(
        val policyType: PolicyType,
        val consents: Set<ConsentType> = emptySet()
    ) : OnboardingAction

    data class WelcomeScreenLoaderClicked(val loaderState: AuthLoaderStatus) : OnboardingAction
    /**
     * LoaderViewTimeHandler forwards loaderState and timestamp from this action to
     * trackAuthLoaderTap.
     */
    data class WelcomeScreenLoaderViewed(
        val loaderState: AuthLoaderStatus,
        val timestamp: Long
    ) : OnboardingAction

    /**
     * Carries a view time alongside the loader state and timestamp, unlike
     * WelcomeScreenLoaderViewed.
     */
    data class WelcomeScreenLoaderSendViewTime(
        val loaderState: AuthLoaderStatus,
        val viewTime: AuthLoaderViewTime,
        val timestamp: Long
    ) : OnboardingAction

    data object PersonalizePlanAgreeClicked : OnboardingAction
    /** A scale was connected during the scale setup flow. */
    data object ScaleConnected : OnboardingAction
    data object PersonalizePlanNotNowClicked : OnboardingAction
    data object HealthDataProcessingInfoTap : OnboardingAction
    data object HealthDataProcessingScreenClose : OnboardingAction
    data object HealthDataProcessingScreenAgreed : OnboardingAction

    /** Go on after the health data processing screen. */
    data object Continue : OnboardingAction
    data object OpenThirdPartySolutions : OnboardingAction

    /**
     * One action covers a whole set of consents with a single checked flag.
     */
    data class LimitationsConsentCheckboxClicked(
        val consents: Set<ConsentType>,
        val isChecked: Boolean,
    ) : OnboardingAction

    data class LimitationsConsentAgreeClicked(
        val hasAnalytics: Boolean,
        val hasPersonalization: Boolean,
    ) : OnboardingAction

    data object LimitationsConsentBackClicked : OnboardingAction

    data object EnsureOnboardingStarted : OnboardingAction
    data class NewPhaseStarted(val phase: OnboardingPhase) : OnboardingAction

    data object Completed : OnboardingAction

    data class GrantNotificationPermission(val isGranted: Boolean) : OnboardingAction

    data object LowBmiPopupClosed : OnboardingAction
    data class DisabledButtonTap(val buttonType: WelcomeScreenButtonType) : OnboardingAction
    data class OpenWelcomeBackFlow(val email: String) : OnboardingAction
}
