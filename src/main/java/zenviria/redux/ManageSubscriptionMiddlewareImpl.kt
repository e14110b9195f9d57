/*
 * Handles subscription-related events by turning them into router navigation, deep links,
 * dispatched actions or UI effects. Where connectivity matters, it checks ConnectivityMonitor
 * first and, when offline, reports that instead of going on. Managing an auto-renewing purchase
 * goes through startManageWebSubscriptionFlow, which gets a one-time token, builds a
 * manage-subscription URL and opens it through the router. A missing or non-renewing purchase goes
 * to a cancel-subscription deep link instead. Any failure inside the web flow becomes a
 * ShowUnknownError action stamped with the current time, and it is logged.
 */
package zenviria.redux

import com.jalvivo.obvibex.common.sources.ManageSubscriptionSource
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasAutoRenew
import com.jalvivo.workoutme.R
import app.connectivity.contract.ConnectivityMonitor
import app.redux.ActionDispatcher
import usecase.Result
import logging.Logger
import android.net.Uri
import kotlin.coroutines.cancellation.CancellationException
import onboarding.autologin.InstallConfigState as OnboardingState
import app.locale2.PurchaseAnalyticsTracker
import app.error3.NetworkError as PurchaseUiEffect
import app.navigation4.NavigationEvent
import app.navigation4.PurchaseFlowAction
import purchase.flow.PurchaseFlowState
import di.factories2.PurchaseRouter
import app.purchaseflow.PurchaseSourceMapping
import app.subscription.events.ShowNoInternetConnection
import app.subscription.events.ShowUnknownError
import app.subscription.events.SubscriptionEventHandler
import app.domain.model.TimeProvider
import app.factories3.UiEffectDispatcher
import urls.ManageSubscriptionUrlParams
import urls.UrlProvider
import user.OneTimeToken
import app.user.usecase.GenerateOneTimeTokenUseCase

class ManageSubscriptionMiddlewareImpl(
    private val urlProvider: UrlProvider,
    private val generateOneTimeTokenUseCase: GenerateOneTimeTokenUseCase,
    private val timeProvider: TimeProvider,
    private val connectivityManager: ConnectivityMonitor,
    private val actionDispatcher: ActionDispatcher,
    private val coordinator: PurchaseRouter,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val analytics: PurchaseAnalyticsTracker
) : SubscriptionEventHandler {

    override suspend fun openDowngradeFlow(
        navigationEvent: NavigationEvent,
        purchaseFlowState: PurchaseFlowState
    ) {
        // Only a validated purchase flow carries the purchaseState that the router needs, so with
        // any other state the call does nothing.
        if (purchaseFlowState !is PurchaseFlowState.ValidatedState) return

        // Other navigation events are ignored. For a downgrade, the event is mapped to a purchase
        // source, and that source together with the validated state picks the destination.
        if (navigationEvent is NavigationEvent.DowngradeSubscription) {
            val source = PurchaseSourceMapping.getSourceForFlow(navigationEvent)
            coordinator.navigateByState(
                source = source,
                state = purchaseFlowState.purchaseState
            )
        }
    }

    override suspend fun closeDowngradeFlow() {
        val navigator = coordinator.navigator
        // Opens the contact deep link by filling the string resource's format argument with
        // TODAY_SUPPORT, rather than navigating through a router method.
        navigator.navController.navigateToDeepLink(Uri.parse(navigator.resources.getString(R.string.deep_link_contact, "TODAY_SUPPORT")), null)
    }

    override suspend fun purchaseSku(
        skuId: String,
        event: NavigationEvent
    ) {
        // Online, the upgrade is handed on as an UpgradePurchase action and skuId is not used.
        // Offline, the attempt is tracked with the event's source and skuId, and an internet error
        // effect is emitted.
        if (connectivityManager.isNetworkAvailable) {
            actionDispatcher.dispatch(PurchaseFlowAction.UpgradePurchase)
        } else {
            with(analytics) {
                trackSkuPurchase(PurchaseSourceMapping.getSourceForFlow(event), skuId)
            }

            uiEffectDispatcher.emitEffect(PurchaseUiEffect.InternetError)
        }
    }

    override suspend fun handlePurchaseState(
        purchaseState: PurchaseState?,
        onboardingState: OnboardingState,
    ) {
        // A null state and a purchase without auto-renew both take the else branch to the
        // cancel-subscription deep link. Only auto-renewing purchases reach the web management
        // flow.
        if (purchaseState != null && purchaseState.hasAutoRenew()) {
            if (!connectivityManager.isNetworkAvailable) {
                // Offline, a ShowNoInternetConnection event stamped with the current millis is
                // dispatched, and the web flow is not started.
                val time = timeProvider.getCurrentTimeMillis()
                val event = ShowNoInternetConnection(timeStamp = time)
                actionDispatcher.dispatch(event)
                return
            }

            startManageWebSubscriptionFlow(onboardingState)
        } else {
            val navigator = coordinator.navigator
            navigator.navController.navigateToDeepLink(Uri.parse(navigator.context.getString(R.string.deep_link_cancel_subscription)))
        }
    }

    override suspend fun checkSubscriptionStatus(event: NavigationEvent) {
        // The purchase flow is closed first, and then the router navigates to the destination
        // mapped from the same event.
        actionDispatcher.dispatch(PurchaseFlowAction.Close(event))
        coordinator.navigateBySource(PurchaseSourceMapping.getSourceForFlow(event))
    }

    private suspend fun startManageWebSubscriptionFlow(onboardingState: OnboardingState) {
        try {
            // A non-success result fails this cast with an exception. The generic catch below
            // handles it, so it ends as the unknown-error action.
            val oneTimeToken = (generateOneTimeTokenUseCase.invoke() as Result.Success<OneTimeToken>).value

            // Only a loaded onboarding config supplies a remarketing id. Any other state sends an
            // empty one into the URL parameters.
            val remarketingId = when(onboardingState) {
                is OnboardingState.LoadedState -> onboardingState.remarketingConfig.getRemarketingId()
                else -> ""
            }

            val url = urlProvider.buildUrl(
                params = ManageSubscriptionUrlParams(
                    oneTimeToken = oneTimeToken.token,
                    remarketingId = remarketingId,
                    referrer = ManageSubscriptionSource.PROFILE.screenName,
                )
            )
            coordinator.openLink(link = url)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            actionDispatcher.dispatch(ShowUnknownError(timeProvider.getCurrentTimeMillis()))
            Logger.e(e, "Could not proceed to cancel web subscription")
        }
    }
}
