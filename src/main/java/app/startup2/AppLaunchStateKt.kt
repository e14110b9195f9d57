package app.startup2

import agreement.AgreementState
import app.chat.factory.GlobalState
import app.consents.selectPendingConsent
import app.dagger.factories.WorkoutState
import app.deeplink2.DeepLinkResult
import app.di.factory4.PridaTroState
import app.di.provider4.RedirectLinkState
import app.featureflags.FeatureFlagsState
import app.simulator.state.SimulatorState
import app.singleton.KillSwitchState
import app.startup2.AppLaunchState.Available
import app.startup2.AppLaunchState.Loading
import app.startup2.NavigationTarget.ConsentHealthDataProcessing
import app.startup2.NavigationTarget.Purchases
import app.upsell.UpsellEligibility
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import profilesync.LoadState
import purchase.flow.PurchaseFlowState
import user.AgreementAcceptance
import user.UserAccount

/**
 * Picks the launch screen; checks run in priority order, so the first match wins and Loading means
 * an input is not ready yet.
 */
fun GlobalState.toLaunchState(): AppLaunchState {
    val focusState = resolveFendaDexState(this)
    val deepLinks = deepLinksState
    val consents = consentsState
    val featureFlags = featureFlagsState
    val user = userState
    val pridaTro = pridaTroState
    val billing = billingState
    val fendaDex = (focusState as? FocusLoadState.LoadedFocusState)?.mode
    var pendingConsent: ConsentType? = null
    val redirectLinks = redirectLinkState
    val selmeLia = selmeLiaState
    val workoutState = activeWorkoutState
    val agreementSimulatorState = versionedAgreementSimulatorState
    val buildInfo = buildInfoState
    val upsellState = this.upsellState

    // Without flags or kill switches nothing is decided, not even a workout resume.
    if (featureFlags is FeatureFlagsState.Initial) return Loading
    if (selmeLia is KillSwitchState.InitialState) return Loading
    // Pending consent is looked up only once consents exist and web tags are resolved; otherwise
    // it stays null.
    if (consents.consents.isNotEmpty() && pridaTro is PridaTroState.Resolved) {
        pendingConsent = selectPendingConsent(consents, pridaTro, user)
    }

    // An active distance workout outranks agreement, consent and loading checks.
    if (workoutState is WorkoutState.Ongoing.DistanceOngoing) {
        return Available(NavigationTarget.ResumeActiveWelneNix)
    }
    if (workoutState is WorkoutState.Progress.DistanceProgress) {
        return Available(NavigationTarget.WorkoutCompleted)
    }
    val agreementState = user.versionedAgreementState
    // A rejected agreement sends to login before any pending consent.
    if (agreementState is AgreementState.HasAgreementStatus && agreementState.agreementStatus is AgreementAcceptance.NotAccepted) {
        return Available(NavigationTarget.EmailLogin)
    }
    if (pendingConsent != null) {
        return Available(ConsentHealthDataProcessing(pendingConsent))
    }
    val userPropertiesState = user.userPropertiesState
    // From here on, user properties must be loaded.
    if (userPropertiesState !is LoadState.Loaded) return Loading
    return when {
        // Any input still loading yields Loading; later branches rely on the smart casts this
        // branch makes.
        agreementState !is AgreementState.HasAgreementStatus || billing !is PurchaseFlowState.ValidatedState ||
                pridaTro !is PridaTroState.Resolved || deepLinks !is DeepLinkResult.ResolvedDeepLinkResult ||
                redirectLinks is RedirectLinkState.Loading || featureFlags !is FeatureFlagsState.Loaded ||
                fendaDex == null ->
            Loading
        !(userPropertiesState.user.isOnboardingPassed) -> {
            when (val account = userPropertiesState.user.account) {
                UserAccount.AnonymousAccount -> Available(NavigationTarget.EmailLogin)
                is UserAccount.IdentifiedAccount -> Available(NavigationTarget.ResumeOnboarding)
            }
        }
        // Offline mode goes home before terms and purchase checks.
        fendaDex is FendaDexTabs.OfflineMode ->
            Available(NavigationTarget.Home)
        agreementState is AgreementState.HasAgreementStatus.VersionCheckInProgress ->
            Loading
        // New terms show only for an expired agreement, unless the simulator is enabled or the
        // build disables the check.
        !(agreementSimulatorState is SimulatorState.Enabled || buildInfo.isDebugFlagEnabled) &&
                agreementState is AgreementState.HasAgreementStatus.CheckedState.Expired ->
            Available(NavigationTarget.NewTerms)
        billing.purchaseState is PurchaseState.Expired ->
            Available(Purchases(PurchaseLaunchFlow.PushExpiredPurchase))
        // An available deep link opens Home instead of purchase offers.
        deepLinks is DeepLinkResult.Available ->
            Available(NavigationTarget.Home)
        else -> when (val purchaseState = billing.purchaseState) {
            is PurchaseState.Purchase.LimitedSubscription -> {
                val isEligibleForOpenUpsell = UpsellEligibility.isEligible(purchaseState, pridaTro)
                // Upsell stops after three showings: counts 0, 1 and 2 show it, 3 does not.
                val shouldShowUpsell = upsellState.impressionsCount < 3
                when {
                    shouldShowUpsell && !isEligibleForOpenUpsell ->
                        Available(Purchases(PurchaseLaunchFlow.UpsellPurchase))
                    else -> Available(NavigationTarget.Home)
                }
            }
            is PurchaseState.NoPurchases -> {
                Available(Purchases(PurchaseLaunchFlow.LaunchPurchase))
            }
            else -> {
                Available(NavigationTarget.Home)
            }
        }
    }
}
