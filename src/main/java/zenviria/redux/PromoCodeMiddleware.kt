/*
 * Handles the promo-code flow's events by moving between screens through the coordinator,
 * dispatching actions through actionDispatcher, and logging analytics events picked by the source
 * screen. Validation runs in onValidatePromoCode: it logs the tap, fetches the promo code,
 * requests SKU details for both of its products, reads the SKU info, and then dispatches either
 * OfferLoaded or ValidationError. When onOfferLoaded receives an OfferAvailable state, it opens
 * the purchase screen and selects the promo's second product. onPurchaseClicked then dispatches
 * BuyPurchase. Most handlers act only on one state subtype and do nothing for any other state.
 */
package zenviria.redux

import app.di.factories10.FetchSkuDetailsRequest
import app.di.factories10.FetchSkuDetailsUseCase
import app.di.factories10.GetPromoCodeRequest
import app.di.factories10.GetPromoCodeUseCase
import app.di.factories10.GetSkuInfoUseCase
import app.locale2.PurchaseAnalyticsTracker
import app.navigation4.BravoVikFlowState
import app.navigation4.NavigationEvent
import app.navigation4.PurchaseFlowAction
import app.redux.ActionDispatcher
import usecase.Result
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domainpurchasesmodel.models.promocode.PromoCodeError
import com.jalvivo.obvibex.reduxcore.promocode.PromoCodeSource
import di.factories2.DeepLinkDependencies
import policy.feature.PolicyAction
import promo.state.PromoCodeAction
import promo.state.PromoCodeState
import promocode.tracking.PromoCodeValidationTracker
import retrofit2.HttpException
import java.net.UnknownHostException

/**
 * The coordinator provides both the named screen jumps (home, enter code, purchase) and the raw
 * navController used for single-step back navigation.
 */
internal class PromoCodeMiddleware(
    private val coordinator: DeepLinkDependencies,
    private val getPromoCodeUseCase: GetPromoCodeUseCase,
    private val fetchSkuDetailsUseCase: FetchSkuDetailsUseCase,
    private val getSkuInfoUseCase: GetSkuInfoUseCase,
    private val actionDispatcher: ActionDispatcher,
    private val promoCodeAnalytics: PromoCodeValidationTracker,
    private val purchasesAnalytics: PurchaseAnalyticsTracker
) : promo.state.PromoCodeMiddleware {

    /**
     * Only EntryPoint sources send the user home when the flow closes; for any other source this
     * call changes nothing.
     */
    override fun onFlowClosed(source: NavigationEvent) {
        when (source) {
            is NavigationEvent.EntryPoint -> {
                coordinator.navigateHome()
            }
            else -> {}
        }
    }

    /**
     * Opens the code-entry screen before logging. DEEP_LINK logs the same profile event as
     * PROFILE_SCREEN, so the two can't be told apart in this event.
     */
    override fun startPromoCodeFlow(source: PromoCodeSource) {
        coordinator.openEnterPromoCode()
        when (source) {
            PromoCodeSource.ONBOARDING_FEATURE_SALE_SCREEN -> promoCodeAnalytics.userClickLoadPromocode(
                app.analytics.onboarding.PromocodeOpenTapEvent
            )
            PromoCodeSource.MEAL_PLAN_SALE_SCREEN -> promoCodeAnalytics.userClickLoadPromocode(
                app.analytics.mealplan.PromocodeOpenTapEvent
            )
            PromoCodeSource.PROFILE_SCREEN -> promoCodeAnalytics.userClickLoadPromocode(
                app.analytics.profile.PromocodeOpenTapEvent
            )
            PromoCodeSource.DEEP_LINK -> promoCodeAnalytics.userClickLoadPromocode(
                app.analytics.profile.PromocodeOpenTapEvent
            )
        }
    }

    override suspend fun onPurchaseClicked(state: PromoCodeState) {
        when (state) {
            is PromoCodeState.OfferAvailable -> {
                actionDispatcher.dispatch(PurchaseFlowAction.BuyPurchase)
            }
            else -> {}
        }
    }

    /**
     * Navigation runs before Close is dispatched, and Close carries the same flowSource that chose
     * the navigation.
     */
    override suspend fun onClosePurchase(state: BravoVikFlowState) {
        when (state) {
            is BravoVikFlowState.PurchaseInProgress -> {
                // A Deeplink entry jumps home, while any other source pops one screen off the back
                // stack.
                when (state.flowSource) {
                    is NavigationEvent.EntryPoint.Deeplink -> coordinator.navigateHome()
                    else -> coordinator.navController.navigateUp()
                }
                actionDispatcher.dispatch(PurchaseFlowAction.Close(state.flowSource))
            }
            else -> {}
        }
    }

    /**
     * Although the return type is nullable, this method always returns Unit and never null.
     */
    override fun onBackClicked(source: PromoCodeSource): Unit? {
        if (source == PromoCodeSource.DEEP_LINK) {
            coordinator.navigateHome()
        } else {
            coordinator.navController.navigateUp()
        }
        return Unit
    }

    /**
     * Opens the purchase screen first, then selects the promo's second product as the SKU. For
     * example, products = (a, b) selects skuId b.
     */
    override suspend fun onOfferLoaded(state: PromoCodeState) {
        when (state) {
            is PromoCodeState.OfferAvailable -> {
                coordinator.openPromoCodePurchase()
                actionDispatcher.dispatch(
                    PurchaseFlowAction.PurchaseSelected(
                        skuId = state.promoCode.products.second,
                        flowSource = state.source.purchaseFlowSource
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Shows the policy before tracking it. The analytics call receives the same NavigationEvent
     * source that the caller passed in.
     */
    override suspend fun onPolicyClicked(policyType: PolicyType, source: NavigationEvent) {
        actionDispatcher.dispatch(PolicyAction.ShowPolicy(policyType))
        purchasesAnalytics.trackPolicyTerms(policyType, source)
    }

    override fun onValidationError(state: PromoCodeState, throwable: Throwable) {
        when (state) {
            is PromoCodeState.Validation -> {
                // Maps the error to a fixed reason string. An HttpException with code 404 or 422
                // becomes "does_not_exist", code 500 becomes "unknown", and an
                // UnknownHostException becomes "internet_con".
                val reason = when (throwable) {
                    is PromoCodeError.Expired -> "expired"
                    is PromoCodeError.OutOfStock -> "out_of_stock"
                    is HttpException ->
                        if (throwable.code() == 404 || throwable.code() == 422) "does_not_exist"
                        else "unknown"
                    is UnknownHostException -> "internet_con"
                    else -> "unknown"
                }
                // Each event logs the entered code with surrounding whitespace trimmed. DEEP_LINK
                // reuses the profile event class.
                when (val source = state.source) {
                    PromoCodeSource.ONBOARDING_FEATURE_SALE_SCREEN -> promoCodeAnalytics.userFailEnterPromocode(
                        app.analytics.onboarding.PromocodeValidationFailEvent(
                            failReason = reason,
                            promocode = state.enteredCode.trim()
                        )
                    )
                    PromoCodeSource.MEAL_PLAN_SALE_SCREEN -> promoCodeAnalytics.userFailEnterPromocode(
                        app.analytics.mealplan.PromocodeValidationFailEvent(
                            failReason = reason,
                            promocode = state.enteredCode.trim()
                        )
                    )
                    PromoCodeSource.PROFILE_SCREEN -> promoCodeAnalytics.userFailEnterPromocode(
                        app.analytics.profile.PromocodeValidationFailEvent(
                            failReason = reason,
                            promocode = state.enteredCode.trim()
                        )
                    )
                    PromoCodeSource.DEEP_LINK -> promoCodeAnalytics.userFailEnterPromocode(
                        app.analytics.profile.PromocodeValidationFailEvent(
                            failReason = reason,
                            promocode = state.enteredCode.trim()
                        )
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * All work happens only for a Validation state. The tap is logged before the network calls, so
     * it is recorded even when validation later fails.
     */
    override suspend fun onValidatePromoCode(state: PromoCodeState) {
        when (state) {
            is PromoCodeState.Validation -> {
                when (val source = state.source) {
                    PromoCodeSource.ONBOARDING_FEATURE_SALE_SCREEN -> promoCodeAnalytics.userClickValidationPromocode(
                        app.analytics.onboarding.PromocodeNextTapEvent(promocode = state.enteredCode.trim())
                    )
                    PromoCodeSource.MEAL_PLAN_SALE_SCREEN -> promoCodeAnalytics.userClickValidationPromocode(
                        app.analytics.mealplan.PromocodeNextTapEvent(promocode = state.enteredCode.trim())
                    )
                    PromoCodeSource.PROFILE_SCREEN -> promoCodeAnalytics.userClickValidationPromocode(
                        app.analytics.profile.PromocodeNextTapEvent(promocode = state.enteredCode.trim())
                    )
                    PromoCodeSource.DEEP_LINK -> promoCodeAnalytics.userClickValidationPromocode(
                        app.analytics.profile.PromocodeNextTapEvent(promocode = state.enteredCode.trim())
                    )
                }
                // The use case receives the untrimmed code, while analytics receives the trimmed
                // one. For example, " ABC " is sent as " ABC " but logged as "ABC".
                val result = getPromoCodeUseCase.invoke(
                    GetPromoCodeRequest(code = state.enteredCode)
                )
                val action = when (result) {
                    is Result.Success -> {
                        val promoCode = result.value
                        // The result of this call is not read. Both products are requested in pair
                        // order, and a failure here can only show up through the getSkuInfoUseCase
                        // result below.
                        fetchSkuDetailsUseCase.invoke(
                            FetchSkuDetailsRequest(
                                listOf(
                                    promoCode.products.first,
                                    promoCode.products.second
                                )
                            )
                        )
                        // getSkuInfoUseCase takes no request. A success pairs its value with the
                        // promo code, and a failure becomes a ValidationError carrying the SKU
                        // error.
                        when (val skuResult = getSkuInfoUseCase.invoke()) {
                            is Result.Success -> PromoCodeAction.OfferLoaded(promoCode, skuResult.value)
                            is Result.Failure -> PromoCodeAction.ValidationError(skuResult.error)
                        }
                    }
                    is Result.Failure -> PromoCodeAction.ValidationError(result.error)
                }
                // Exactly one action is dispatched for each Validation call, whether it succeeded
                // or failed.
                actionDispatcher.dispatch(action)
            }
            else -> {}
        }
    }

    /**
     * PROFILE_SCREEN and DEEP_LINK pass the same screenView origin, while the other two sources
     * pass their own event objects.
     */
    override fun onEnterScreenViewed(source: PromoCodeSource) {
        when (source) {
            PromoCodeSource.ONBOARDING_FEATURE_SALE_SCREEN -> promoCodeAnalytics.screenViewEnterPromocode(
                origin = app.analytics.onboarding.PromocodeScreenViewEvent
            )
            PromoCodeSource.MEAL_PLAN_SALE_SCREEN -> promoCodeAnalytics.screenViewEnterPromocode(
                origin = app.analytics.mealplan.PromocodeScreenViewEvent
            )
            PromoCodeSource.PROFILE_SCREEN -> promoCodeAnalytics.screenViewEnterPromocode(
                origin = app.analytics.profile.PromocodeScreenViewEvent.screenView
            )
            PromoCodeSource.DEEP_LINK -> promoCodeAnalytics.screenViewEnterPromocode(
                origin = app.analytics.profile.PromocodeScreenViewEvent.screenView
            )
        }
    }
}
