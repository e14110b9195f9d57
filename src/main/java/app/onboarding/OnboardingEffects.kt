package app.onboarding

import app.userprofile.model.ParametersContainer
import app.band.state.BraceletsState
import app.remoteconfig2.RemoteConfigState
import app.scale.ScaleState
import app.userauth.flow.Subscription
import auth.events.LoginState
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.navigation.NavigationState
import com.jalvivo.obvibex.reduxcore.onboarding.model.AuthLoaderStatus
import com.jalvivo.obvibex.reduxcore.onboarding.model.AuthLoaderViewTime
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.obvibex.reduxcore.onboarding.model.WelcomeScreenButtonType
import profilesync.UserPropertiesState
import profilesync.UserState

// Side effects run by OnboardingReduxMiddleware for onboarding actions.
interface OnboardingEffects {
    suspend fun prepare(): Unit

    suspend fun saveParameters(parameter: ParametersContainer): Unit

    suspend fun handleGoal(): Unit

    suspend fun goToPhase(action: OnboardingPhase, parameter: ParametersContainer): Unit

    suspend fun updateUser(userState: UserState): Unit

    /**
     * PhaseSyncEffect passes a default InProgress phase and container here when onboarding is not
     * in progress, so implementations may receive those defaults.
     */
    suspend fun handleUserUpdated(
        phase: OnboardingPhase,
        braceletsState: BraceletsState,
        parameter: ParametersContainer,
        userState: UserPropertiesState,
        authState: LoginState,
        scaleState: ScaleState
    )

    /**
     * Unit? results carry no data; a caller can only tell null from Unit.
     */
    fun trackLoaderViewTime(
        phase: AuthLoaderStatus,
        viewTime: AuthLoaderViewTime,
        loaderTimeInSeconds: Long
    ): Unit?

    suspend fun removeFromContainer(phase: OnboardingPhase)

    fun completePhase(phase: OnboardingPhase): Unit?

    fun addToContainer(
        phase: OnboardingPhase,
        container: ParametersContainer
    ): Unit?

    fun openAuth(phase: OnboardingPhase): Unit?

    fun openAuthForPhase(phase: OnboardingPhase): Unit?

    fun closeOnboarding()

    suspend fun handleAuthStep(state: Boolean)

    suspend fun onConsentChecked(isChecked: Boolean)

    suspend fun handleConsentButtons()

    fun updateLoaderStatus(status: AuthLoaderStatus): Unit?

    fun onDisabledButtonTap(buttonType: WelcomeScreenButtonType)

    suspend fun saveConsents(consentsState: ConsentsState)

    fun finish()

    suspend fun onLimitationsChecked(isChecked: Boolean)

    fun onConsentSaved(hasConsentSavedToState: Boolean): Unit?

    fun sendLoaderViewTime(authLoaderStatus: AuthLoaderStatus, viewTime: Long): Unit?

    suspend fun handleSubscription(subscription: Subscription)

    /**
     * action is typed Any, so implementations must check its type themselves.
     */
    suspend fun handleConsentAction(action: Any, consentsState: ConsentsState)

    suspend fun handleInProgressConsents(no: OnboardingState.InProgress, consentsState: ConsentsState)

    suspend fun applyConsents(consentsState: ConsentsState, params: ParametersContainer)

    /**
     * StateSyncEffect passes hasAnalytics as dataCollection and hasPersonalization as
     * notifications. The arguments are positional, so reordering these parameters silently swaps
     * the values.
     */
    suspend fun onLimitationsConsentAgreeClicked(
        dataCollection: Boolean,
        notifications: Boolean,
        consentsState: ConsentsState,
        params: ParametersContainer,
        currentPhase: OnboardingPhase,
    )

    suspend fun reload(): Unit

    /**
     * Receives the unnarrowed OnboardingState, so it must also handle states that are not
     * InProgress.
     */
    suspend fun handleUserUpdateFailed(
        mapState: OnboardingState,
        throwable: Throwable
    )

    /**
     * Set<*> is star-projected: its elements can be read only as Any?, and nothing can be added.
     */
    fun updateConsents(
        oldConsents: Set<*>,
        isChecked: Boolean
    ): Unit?

    fun saveEmailConsent(
        isChecked: Boolean,
        loginState: LoginState
    )

    /**
     * Only purchaseState may be null.
     */
    suspend fun navigate(
        action: OnboardingPhase,
        phase: OnboardingPhase,
        parameter: ParametersContainer,
        purchaseState: PurchaseState?,
        container: RemoteConfigState,
        settings: NavigationState
    )

    fun showNext(): Unit?

    fun showPrevious(): Unit?

    fun reset()

    fun skip(): Unit?

    fun onParameterEntered(
        parameter: String,
    ): Unit?

    suspend fun handlePhaseConsentAction(
        action: Any,
        consentsState: ConsentsState,
        phase: OnboardingPhase,
    )

    fun onParametersChanged(parameter: ParametersContainer): Unit?

    fun openPolicy(
        phase: PolicyType,
        parameter: ParametersContainer?,
        currentSubscriptionType: OnboardingPhase?,
    ): Unit?

    fun cancel(): Unit?

    fun onConsentToggled(
        type: ConsentType,
        check: Boolean,
    ): Unit?
}
