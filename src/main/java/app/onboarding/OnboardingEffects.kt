/*
 * Declares the side effects that the onboarding handlers trigger: tracking, consent saving, phase
 * navigation, purchase processing, measurement-system setup and error handling. Each handler holds
 * an OnboardingReduxMiddleware, reads fields from the action and from GlobalState, and calls a
 * member here through its onboardingMiddleware property. Members marked suspend need a coroutine,
 * which each handler's suspend reduce provides. Several of the plain members return Unit? rather
 * than Unit.
 */
package app.onboarding

import app.band.state.BraceletsState
import app.remoteconfig2.RemoteConfigState
import app.scale.ScaleState
import app.userprofile.model.ParametersContainer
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
import profilesync.LoadState
import profilesync.UserState

/**
 * Side effects run by OnboardingReduxMiddleware for onboarding actions, with the members
 * OnboardingMiddlewareImpl implements.
 */
interface OnboardingEffects {
    /**
     * Both container and phase may be null, so an implementation must be able to show the dialog
     * without any onboarding context.
     */
    fun showPolicyDialog(
        type: PolicyType,
        container: ParametersContainer?,
        phase: OnboardingPhase?,
    ): Unit?

    suspend fun loadUser()

    suspend fun updateEmailOptIn(isOptedIn: Boolean)

    fun onPhaseStarted(phase: OnboardingPhase): Unit?

    fun onPhaseFinished(phase: OnboardingPhase): Unit?

    fun saveEmailConsent(isEmailConsentProvided: Boolean, authState: LoginState)

    /**
     * Sets a single consent type, while setConsents applies one flag to a whole set of types.
     */
    fun setConsent(type: ConsentType, isConsented: Boolean): Unit?

    fun trackPhase(phase: OnboardingPhase): Unit?

    fun clearPendingState()

    /**
     * Takes both the phase being left and the target phase, along with remote-config and
     * navigation state. nonLimitedPurchaseState may be null.
     */
    suspend fun processPurchase(
        fromPhase: OnboardingPhase,
        phase: OnboardingPhase,
        params: ParametersContainer,
        nonLimitedPurchaseState: PurchaseState?,
        rcState: RemoteConfigState,
        navState: NavigationState,
    )

    fun dismissDialog()

    /**
     * This is one of two consent-loaded entry points. This one takes an untyped consentEntity, and
     * the next one takes the InProgress onboarding state.
     */
    suspend fun handleConsentsLoaded(consentEntity: Any, consentsState: ConsentsState)

    suspend fun handleLoadedConsents(state: OnboardingState.InProgress, consentsState: ConsentsState)

    suspend fun fetchPurchaseState()

    fun showAuthLoader(status: AuthLoaderStatus): Unit?

    suspend fun resolveNextPhase(params: ParametersContainer)

    suspend fun navigateToPhase(phase: OnboardingPhase, params: ParametersContainer)

    /**
     * PhaseSyncEffect calls this after UserAction.UserUpdated. It passes the in-progress phase and
     * container, or those of a fresh InProgress() when onboarding is not in progress.
     */
    suspend fun updateConsentsAndPhase(
        phase: OnboardingPhase,
        scaleState: ScaleState,
        params: ParametersContainer,
        userState: UserState,
        loginState: LoginState,
        braceletsState: BraceletsState,
    )

    fun trackAuthLoaderTap(status: AuthLoaderStatus, time: Long): Unit?

    fun setConsents(types: Set<ConsentType>, isConsented: Boolean): Unit?

    fun trackHealthDataConsentTap(params: ParametersContainer): Unit?

    fun trackAuthLoaderViewTime(status: AuthLoaderStatus, viewTime: AuthLoaderViewTime, time: Long): Unit?

    fun closeForcedLogin()

    suspend fun setMeasurementSystem(isImperial: Boolean)

    suspend fun startOnboarding()

    /**
     * StateSyncEffect passes hasAnalytics and then hasPersonalization from
     * LimitationsConsentAgreeClicked, followed by consents state, container and phase.
     */
    suspend fun submitLimitationConsents(
        isAnalyticsAccepted: Boolean,
        isPersonalizationAccepted: Boolean,
        consentsState: ConsentsState,
        params: ParametersContainer,
        phase: OnboardingPhase,
    )

    suspend fun initMeasurementSystem()

    suspend fun declineLimitationConsents(consentsState: ConsentsState, params: ParametersContainer)

    /**
     * ConsentSaveEffect calls this for DisabledButtonTap, so a tap on a disabled button is
     * recorded with its button type.
     */
    fun trackWelcomeButtonTap(button: WelcomeScreenButtonType)

    fun trackWelcomeScreenTap(): Unit?

    suspend fun submitJaldeRen(
        consentEntity: Any,
        consentsState: ConsentsState,
        phase: OnboardingPhase,
    )

    fun openHealthDataProcessingInfo(): Unit?

    fun trackMenopauseConsentTap(): Unit?

    fun setPhase(phase: OnboardingPhase, params: ParametersContainer): Unit?

    suspend fun handleError(state: OnboardingState, throwable: Throwable)

    fun retry(): Unit?

    suspend fun checkEmailOptIn(hasAccount: Boolean)

    fun showMessage(email: String): Unit?

    suspend fun storeConsents(consentsState: ConsentsState)

    suspend fun loadPhaseData(phase: OnboardingPhase)

    fun setLoadingVisible(isLoadingVisible: Boolean): Unit?

    // Called by the four handlers that name no member of OnboardingMiddlewareImpl (written from
    // their calls).

    /** StartSignInWelcomeFlow: the sign-in form is submitted with the current user state. */
    suspend fun submitForm(userState: UserState)

    /** HomeAction.OpenHomeFlow: waits until the user has been created. */
    suspend fun waitForUserCreation()

    /** PersonalizePlanAgreeClicked: the subscription is fetched for the user's profile. */
    suspend fun fetchSubscription(user: LoadState)

    /** PrefillEmailNewWelcomeScreen. */
    fun onBackPressed()
}
