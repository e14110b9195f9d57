/*
 * Drives one in-progress product purchase. Each callback checks that the current BravoVikFlowState
 * is PurchaseInProgress; if it is not, the callback logs an error and returns, or drops the input.
 * Otherwise it turns billing results, validation states, simulator status and consumable products
 * into actions sent through the ActionDispatcher. Analytics events are tagged with a
 * PurchaseSource mapped from the flow's NavigationEvent and, when an offer is available, the promo
 * code. The class holds only immutable dependencies, so any ordering between callbacks comes from
 * the code that invokes them and consumes the dispatched actions.
 */
package app.purchaseflow

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import app.billing.PurchaseResult
import app.di.factories10.SendPurchasePixelEventUseCase
import app.di.factories10.SendPurchasePixelEventUseCase.SendPurchasePixelEventRequest
import app.domain.model.TimeProvider
import app.environment.AppEnvironment
import app.factory12.PurchasesFlowUseCase
import app.locale2.LocaleResolver
import app.locale2.PurchaseAnalyticsTracker
import logging.Logger2 as Logger
import app.navigation4.BravoVikFlowState
import app.navigation4.MealPlanRoute
import app.navigation4.NavigationEvent
import app.navigation4.PurchaseFlowAction
import app.navigation4.PurchaseFlowHandler
import consumables.ConsumableProductsState
import app.redux.ActionDispatcher
import app.simulator.SimulatorAction
import app.text2.PurchaseValidationState
import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import com.jalvivo.obvibex.domainpurchasesmodel.models.exceptions.BillingFailedException
import com.jalvivo.obvibex.domainpurchasesmodel.models.exceptions.PurchaseValidationFailed
import com.jalvivo.obvibex.domainpurchasesmodel.models.getPurchaseItems
import com.jalvivo.obvibex.domainpurchasesmodel.models.isNonLimitedPurchase
import com.jalvivo.obvibex.domainpurchasesmodel.models.isPurchase
import com.jalvivo.obvibex.zenviria.worker.LocalPushTrialReminderWorker
import devicesettings.DeviceSettingsState
import devicesettings.region.RegionState
import di.factories2.PurchaseRouter
import kotlinx.coroutines.flow.Flow
import onboarding.autologin.InstallConfigState as OnboardingState
import policy.feature.PolicyAction
import profilesync.LoadState
import promo.state.PromoCodeState
import purchase.flow.PurchaseFlowState
import purchase.flow.PurchasesAction
import localpurchases.LocalPurchaseValuesState
import purchase.validation.PurchaseValidationRequest
import dagger.factory.cache.GetLocalPurchaseValuesUseCase
import purchases.simulator.MiriLorConfigs
import purchases.simulator.SimulatorStatus
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

/**
 * Handles the purchase-flow callbacks for BravoVikFlowState. The dependency typed as
 * AppEnvironment is used only to enqueue the trial reminder worker. The coordinator supplies the
 * navigator used by onPurchaseBought and clearFlowState.
 */
public class BravoVikFlow(
    private val observePurchaseUpdatesUseCase: PurchasesFlowUseCase,
    private val getLocalPurchaseValuesUseCase: GetLocalPurchaseValuesUseCase,
    private val sendPurchasePixelEventUseCase: SendPurchasePixelEventUseCase,
    private val analytics: PurchaseAnalyticsTracker,
    private val actionDispatcher: ActionDispatcher,
    private val bravoVikFlowErrorProvider: BravoVikFlowErrorProvider,
    private val localPushTrialWorkInitializer: AppEnvironment,
    private val coordinator: PurchaseRouter,
    private val timeProvider: TimeProvider,
) : PurchaseFlowHandler {

    override suspend fun handleViewed(
        purchaseFlowState: BravoVikFlowState,
        result: PurchaseResult,
    ) {
        // Results that arrive while no purchase is in progress are ignored, because there is no
        // productId to match them against.
        val productId = (purchaseFlowState as? BravoVikFlowState.PurchaseInProgress)?.productId
            ?: return
        when (result) {
            PurchaseResult.Cancelled -> {
                actionDispatcher.dispatch(PurchaseFlowAction.PurchaseCanceled)
            }

            is PurchaseResult.Success -> {
                val items = result.items
                // A successful result that does not contain the selected productId is dropped.
                // This keeps updates for other purchases from advancing this flow.
                if (items.none { it.details.productId == productId }) {
                    return
                }
                // The purchases reload is dispatched before PurchaseBought, so the reload request
                // comes first in dispatch order.
                actionDispatcher.dispatch(PurchasesAction.Load(false))
                // The pending flag comes from the first item in the list, not from the matching
                // one. For example, items [other(pending=true), selected(pending=false)] give
                // isPending = true. An empty list cannot reach this line, because the matching
                // item must exist.
                val isPending = items.firstOrNull()?.details?.pending ?: false
                actionDispatcher.dispatch(PurchaseFlowAction.PurchaseBought(isPending))
            }

            is PurchaseResult.Failed -> {
                // A null reason becomes an empty message, so BillingFailedException always gets a
                // non-null string.
                actionDispatcher.dispatch(
                    PurchaseFlowAction.PurchaseFailed(BillingFailedException(result.statusCode, result.reason ?: ""))
                )
            }
        }
    }

    override suspend fun runUpgradeCheck(
        state: BravoVikFlowState.PurchaseInProgress,
        purchaseFlowState: PurchaseFlowState.ValidatedState,
        simulator: SimulatorStatus
    ) {
        // Updating is not expected once the state is validated, so it is only logged and no action
        // is dispatched.
        when (purchaseFlowState) {
            is PurchaseFlowState.ValidatedState.Updating -> {
                Logger.error("Wrong billing state: $purchaseFlowState")
            }

            is PurchaseFlowState.ValidatedState.Failed -> {
                actionDispatcher.dispatch(PurchaseFlowAction.PurchaseFailed(purchaseFlowState.error))
            }

            is PurchaseFlowState.ValidatedState.Loaded -> {
                when (val validationState = purchaseFlowState.validationState) {
                    is PurchaseValidationState.Valid -> {
                        actionDispatcher.dispatch(
                            PurchaseFlowAction.PurchaseFlowFinished(
                                flowSource = state.flowSource,
                                productId = state.productId
                            )
                        )
                    }

                    is PurchaseValidationState.Invalid -> {
                        // The reasons are re-keyed from product objects to their productId
                        // strings. If two keys share a productId, the later entry overwrites the
                        // earlier one in the LinkedHashMap.
                        actionDispatcher.dispatch(
                            PurchaseFlowAction.PurchaseFailed(
                                PurchaseValidationFailed(LinkedHashMap(validationState.reasons.mapKeys { it.key.productId }))
                            )
                        )
                    }

                    is PurchaseValidationState.Overridden -> {
                        // An overridden validation counts as success only while the simulator is
                        // enabled. Without the simulator it is logged and the flow stays
                        // unresolved.
                        if (simulator is SimulatorStatus.Enabled) {
                            actionDispatcher.dispatch(
                                PurchaseFlowAction.PurchaseFlowFinished(
                                    flowSource = state.flowSource,
                                    productId = state.productId
                                )
                            )
                        } else {
                            Logger.error("Wrong validation state for non-overridden purchase")
                        }
                    }

                    else -> Logger.error("Wrong validation state")
                }
            }
        }
    }

    override suspend fun checkBillingState(state: BravoVikFlowState) {
        val purchaseFlowState = state as? BravoVikFlowState.PurchaseInProgress
        if (purchaseFlowState == null) {
            Logger.error("BravoVikFlowState is not selected")
            return
        }

        // Challenge sources and subscription ids pass the productId through unchanged. Any other
        // id must exist in SkuCatalog, otherwise first throws NoSuchElementException. That
        // exception is caught below and reported as PurchaseFailed, and no simulator action is
        // sent.
        val sku = try {
            when {
                purchaseFlowState.flowSource is NavigationEvent.ChallengesList ||
                    purchaseFlowState.flowSource is NavigationEvent.ChallengePreview -> {
                    purchaseFlowState.productId
                }

                SkuItem.isSubscription(purchaseFlowState.productId) -> {
                    purchaseFlowState.productId
                }

                else -> {
                    SkuItem.SkuCatalog.all().first { it.id == purchaseFlowState.productId }.id
                }
            }
        } catch (skuItemException: Exception) {
            actionDispatcher.dispatch(PurchaseFlowAction.PurchaseFailed(skuItemException))
            return
        }

        // The default simulator config uses the same challenge-source test as above: a product
        // config for challenge screens and a subscription config for everything else.
        val defaultConfig = if (
            purchaseFlowState.flowSource is NavigationEvent.ChallengesList ||
            purchaseFlowState.flowSource is NavigationEvent.ChallengePreview
        ) {
            MiriLorConfigs.createProductConfig()
        } else {
            MiriLorConfigs.createSubscriptionConfig()
        }

        // This prepares the simulator for the resolved sku. It does not start billing.
        actionDispatcher.dispatch(
            SimulatorAction.SetPurchaseToSimulate(
                productId = sku,
                defaultPurchaseConfig = defaultConfig
            )
        )
    }

    /**
     * Purchase results come straight from the use case. Each emitted value is meant for
     * handleViewed.
     */
    override fun stateFlow(): Flow<PurchaseResult> = observePurchaseUpdatesUseCase.purchasesFlow()

    override fun reportPurchaseError(
        error: Throwable,
        state: BravoVikFlowState,
        promoCode: PromoCodeState
    ) {
        val purchaseFlowState = state as? BravoVikFlowState.PurchaseInProgress
        if (purchaseFlowState == null) {
            Logger.error("BravoVikFlowState is not selected")
            return
        }
        // Errors that are not BillingFailedException get the fallback code 123000. They also get
        // their localized message, or toString when that message is null.
        val errorCode = (error as? BillingFailedException)?.errorCode ?: 123000
        val errorReason =
            (error as? BillingFailedException)?.debugMessage ?: (error.localizedMessage ?: error.toString())

        analytics.trackSkuQuantity(
            PurchaseSourceMapping.getSourceForFlow(purchaseFlowState.flowSource),
            purchaseFlowState.productId,
            errorCode,
            errorReason,
            (promoCode as? PromoCodeState.OfferAvailable)?.promoCode?.code
        )
    }

    override suspend fun startBilling(
        state: BravoVikFlowState,
        simulator: SimulatorStatus,
        promoCode: PromoCodeState,
    ) {
        val purchaseFlowState = state as? BravoVikFlowState.PurchaseInProgress
        if (purchaseFlowState == null) {
            Logger.error("BravoVikFlowState is not Selected")
            return
        }

        // The offer is tracked before the branch below, so it is recorded whether billing is real
        // or simulated.
        analytics.trackSkuOffer(
            PurchaseSourceMapping.getSourceForFlow(purchaseFlowState.flowSource),
            purchaseFlowState.productId,
            (promoCode as? PromoCodeState.OfferAvailable)?.promoCode?.code
        )

        // When the simulator is enabled, the real billing flow is replaced by an override of the
        // selected purchase.
        if (simulator is SimulatorStatus.Enabled) {
            actionDispatcher.dispatch(PurchaseFlowAction.OverrideSelectedPurchase)
        } else {
            actionDispatcher.dispatch(PurchaseFlowAction.StartBillingFlow(purchaseFlowState.productId))
        }
    }

    override suspend fun startUpgrade(
        state: BravoVikFlowState,
        flowState: PurchaseFlowState,
        simulator: SimulatorStatus,
    ) {
        val purchaseFlowState = state as? BravoVikFlowState.PurchaseInProgress
        if (purchaseFlowState == null) {
            Logger.error("BravoVikFlowState is not Selected")
            return
        }
        // The old token comes from the first purchase item of the current purchase state. A null
        // at any step of the chain gives null.
        val existingPurchase = flowState.purchaseState
            ?.getPurchaseItems()
            ?.firstOrNull()?.details?.purchaseToken

        // A missing or empty token fails the flow before any analytics, so no upgrade offer event
        // is tracked for it.
        if (existingPurchase.isNullOrEmpty()) {
            Logger.error("oldPurchaseToken is null or empty")
            actionDispatcher.dispatch(
                PurchaseFlowAction.PurchaseFailed(bravoVikFlowErrorProvider.oldPurchaseTokenIsEmpty())
            )
            return
        }

        analytics.trackSkuOfferDefault(
            PurchaseSourceMapping.getSourceForFlow(purchaseFlowState.flowSource),
            purchaseFlowState.productId
        )
        // The simulator override also replaces the upgrade flow, so the token checked above is not
        // used in that case.
        if (simulator is SimulatorStatus.Enabled) {
            actionDispatcher.dispatch(PurchaseFlowAction.OverrideSelectedPurchase)
        } else {
            actionDispatcher.dispatch(
                PurchaseFlowAction.StartUpgradeFlow(
                    subscriptionId = purchaseFlowState.productId,
                    oldPurchaseToken = existingPurchase
                )
            )
        }
    }

    override suspend fun handleSelectedPurchase(
        state: BravoVikFlowState.PurchaseInProgress,
        loaded: ConsumableProductsState.Loaded
    ) {
        // A product that is missing and a product that is inactive both fail the flow. The failure
        // carries every validation error in the loaded state, not only the errors for this
        // product.
        val purchaseItem = loaded.products.find { it.details.productId == state.productId }
        if (purchaseItem?.details?.isActive == true) {
            actionDispatcher.dispatch(
                PurchaseFlowAction.PurchaseFlowFinished(
                    flowSource = state.flowSource,
                    productId = state.productId
                )
            )
        } else {
            val validationErrors = loaded.validationErrors.errors
            actionDispatcher.dispatch(
                PurchaseFlowAction.PurchaseFailed(
                    PurchaseValidationFailed(
                        LinkedHashMap(validationErrors.mapKeys { it.key.productId }),
                    )
                )
            )
        }
    }

    override fun onPurchaseStarted(state: BravoVikFlowState, promoCodeState: PromoCodeState) {
        val purchaseFlowState = state as? BravoVikFlowState.PurchaseInProgress
        if (purchaseFlowState == null) {
            Logger.error("BravoVikFlowState is not selected")
            return
        }

        analytics.trackPromoSkuPurchase(
            PurchaseSourceMapping.getSourceForFlow(purchaseFlowState.flowSource),
            purchaseFlowState.productId,
            (promoCodeState as? PromoCodeState.OfferAvailable)?.promoCode?.code
        )
    }

    override fun onPurchaseCanceled(
        navEvent: NavigationEvent,
        promoCode: PromoCodeState
    ) {
        analytics.trackSourceOnly(
            PurchaseSourceMapping.getSourceForFlow(navEvent),
            (promoCode as? PromoCodeState.OfferAvailable)?.promoCode?.code
        )
    }

    override suspend fun onPurchaseBought(navEvent: NavigationEvent, purchaseState: PurchaseState?) {
        // A null purchaseState counts as neither kind of purchase, so it leads to openTrialSwitch.
        val isNonLimitedPurchase = purchaseState?.isNonLimitedPurchase() ?: false
        val isLimitedPurchase = purchaseState?.isPurchase() ?: false
        val source = PurchaseSourceMapping.getSourceForFlow(navEvent)
        with(coordinator.navigator) {
            // The non-limited check runs first. A state that matches both predicates therefore
            // navigates back and does not open the upsell.
            if (isNonLimitedPurchase) {
                navigateBack()
            } else if (isLimitedPurchase) {
                // here is a place for upsell navigation from different sources
                when (source) {
                    // A limited purchase from onboarding opens the upsell screen with the
                    // ONBOARDING_UPSELL source.
                    PurchaseSource.ONBOARDING -> openUpsell(PurchaseSource.ONBOARDING_UPSELL)
                    else -> TODO("Upsell source mapping for $source not implemented!")
                }
            } else {
                openTrialSwitch(source)
            }
        }
    }

    override fun onPurchaseFlowFinished(navEvent: NavigationEvent, promoCode: PromoCodeState) {
        val code = (promoCode as? PromoCodeState.OfferAvailable)?.promoCode?.code
        analytics.trackSourceEvent(PurchaseSourceMapping.getSourceForFlow(navEvent), code)
    }

    override suspend fun handlePolicyClick(policyType: PolicyType, navEvent: NavigationEvent) {
        actionDispatcher.dispatch(PolicyAction.ShowPolicy(policyType))
        analytics.trackPolicyTerms(policyType, navEvent)
    }

    override fun clearFlowState(navEvent: NavigationEvent) {
        // Analytics are flushed only for the two meal-plan routes. The back stack is popped for
        // every route.
        if (listOf(MealPlanRoute.MealPlanDetails, MealPlanRoute.DishDetails).contains(navEvent)) {
            analytics.flush()
        }
        coordinator.navigator.navController.popBackStack()
    }

    override suspend fun runPurchaseFlow(
        state: BravoVikFlowState,
        localPurchaseValues: LocalPurchaseValuesState,
        settings: DeviceSettingsState,
        profileSettings: LoadState.Loaded,
        promoCodeState: PromoCodeState,
        country: RegionState,
        remarketingConfigState: OnboardingState
    ) {
        // The timestamp is read before the purchase values may be loaded. The pixel event
        // therefore carries the moment this flow started.
        val startSeconds = timeProvider.getEpochSeconds()
        val purchaseFeatureState = state as? BravoVikFlowState.PurchaseInProgress
        if (purchaseFeatureState == null) {
            Logger.error("BravoVikFlowState is not Selected")
            return
        }
        // Cached values are used when they are already loaded. Otherwise they are fetched
        // synchronously and dispatched as PurchaseValidationRequest.Loaded, so later runs can use
        // the loaded state.
        val localPurchaseValuesByRegion = when (localPurchaseValues) {
            is LocalPurchaseValuesState.Loaded -> {
                localPurchaseValues.values
            }

            else -> {
                getLocalPurchaseValuesUseCase().also {
                    actionDispatcher.dispatch(PurchaseValidationRequest.Loaded(it))
                }
            }
        }
        val promo = (promoCodeState as? PromoCodeState.OfferAvailable)?.promoCode?.code
        val region = LocaleResolver.resolve(
            localeSettingsState = settings.localeSettingsState,
            regionState = country
        )
        val source = PurchaseSourceMapping.getSourceForFlow(purchaseFeatureState.flowSource)

        // The user's age is the number of whole years from the date of birth to the current local
        // date, so one day before a 24th birthday gives 23. A missing date of birth sends 0.
        analytics.trackRevenuePurchase(
            source = source,
            skuId = purchaseFeatureState.productId,
            regionSettings = region,
            localPurchaseValues = localPurchaseValuesByRegion,
            userAge = profileSettings.user.dateOfBirth?.let { dateOfBirth ->
                dateOfBirth.until(timeProvider.getLocalDate(), ChronoUnit.YEARS).toInt()
            } ?: 0,
            promocode = promo
        )
        // This schedules a reminder only for onboarding trial skus; see the rules in
        // startDefaultLocalPushTrialNotifications.
        startDefaultLocalPushTrialNotifications(
            source = source,
            sku = purchaseFeatureState.productId
        )
        // A pixel config exists only when the onboarding state is loaded and its remarketing
        // screenName starts with "onepage_landing". Any other case gives null and sends no pixel
        // event.
        val pixelConfig = remarketingConfigState.let {
            if (it !is OnboardingState.LoadedState) null else it.remarketingConfig
        }?.takeIf {
            it.screenName.startsWith("onepage_landing")
        }
        if (pixelConfig != null) {
            // Without deepLinkSub1 nothing is sent. The purchased value is the regional price,
            // looked up by productId, country code and app locale.
            pixelConfig.deepLinkSub1?.let { deepLinkSub1 ->
                sendPurchasePixelEventUseCase(
                    SendPurchasePixelEventRequest(
                        purchaseTimestampSec = startSeconds,
                        deepLinkSub1 = deepLinkSub1,
                        purchasedValue = localPurchaseValuesByRegion.findPrice(
                            purchaseId = purchaseFeatureState.productId,
                            countryCode = region.countryCode,
                            currentLocale = region.appLocale
                        ).purchasedValue
                    )
                )
            }
        }
    }

    /**
     * Set up local push notifications. If the [sku] contains 'trial' will be planned
     * a [LocalPushTrialReminderWorker] reminder which will be raised after 5 days.
     */
    @Suppress("MagicNumber")
    private fun startDefaultLocalPushTrialNotifications(source: PurchaseSource, sku: String) {
        // Only purchases from onboarding can schedule the trial reminder.
        if (source != PurchaseSource.ONBOARDING) return

        // The sku must contain "trial" but not "no_trial", ignoring case. So "Monthly_Trial"
        // qualifies, while "monthly_NO_TRIAL" and "monthly" do not.
        if (!sku.contains("no_trial", ignoreCase = true) &&
            sku.contains("trial", ignoreCase = true)
        ) {
            // REPLACE under a fixed unique work name means a new enqueue replaces a pending
            // reminder. At most one trial reminder stays scheduled.
            localPushTrialWorkInitializer.enqueueWorker(
                workRequestBuilder = OneTimeWorkRequest.Builder(LocalPushTrialReminderWorker::class.java)
                    .setInitialDelay(5, TimeUnit.DAYS),
                workPolicy = ExistingWorkPolicy.REPLACE,
                workName = TRIAL_NOTIFICATION_WORK_NAME
            ).also {
                Logger.debug("Local Push Trial Work enqueued!")
            }
        }
    }

    private companion object {
        /**
         * This is the unique WorkManager name shared by every trial reminder enqueue, which lets
         * REPLACE find the earlier request.
         */
        private const val TRIAL_NOTIFICATION_WORK_NAME = "TrialNotification"
    }
}
