/*
 * Turns the global store's state into a single purchase-with-trial screen state and, separately,
 * mirrors a remote config state into Compose state. The first coroutine skips every store emission
 * until products are loaded. It then picks a regular/trial product pair, based first on the
 * install campaign and then on the trial variant, and fills in localized texts and action
 * handlers. It publishes the result to viewState, dropping repeats. The second coroutine copies
 * each RemoteConfigState emission from the accessor into uiState. Both run in viewModelScope, so
 * they start at construction and stop when the view model is cleared.
 */
package app.purchase.trial

import actions.ActionFlow
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.factory.GlobalStateMachine
import app.navigation4.BravoVikFlowState
import app.remoteconfig2.RemoteConfigState
import app.viewstate.ViewState
import billing.store.AvailableProductsState
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem.Subscription.CustomSubscriptionType
import com.jalvivo.obvibex.featurecommonui.scheme.ColorScheme
import com.jalvivo.workoutme.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import onboarding.autologin.InstallConfigState
import profilesync.LoadState as UserPropertiesState
import bracelet.state.BraceletsStateAccessor
import redux.UiEffectsProvider
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The mapper supplies the sku factory and localization provider used while building each state,
 * and is also handed to every action continuation.
 */
class NewPurchasesWithTrialViewModel(
    private val store: GlobalStateMachine,
    val uiEffectsProvider: UiEffectsProvider,
    private val viewStateMapper: NewPurchaseWithTrialViewStateMapper,
    private val stateAccessor: BraceletsStateAccessor<RemoteConfigState>,
) : ViewModel() {
    /**
     * Holds Initial until the first emission with loaded products has been mapped.
     */
    val viewState = MutableStateFlow<NewPurchaseWithTrialViewState>(NewPurchaseWithTrialViewState.Initial)

    /**
     * Starts from a default RemoteConfigState and is replaced by each value from stateAccessor.
     */
    var uiState by mutableStateOf(RemoteConfigState())

    init {
        // distinctUntilChanged below means an identical Loaded state is not re-emitted when
        // unrelated parts of the global state change.
        viewModelScope.launch {
            (store.stateFlow().filter { it.billingConfigState.availableProductsState is AvailableProductsState.AvailableProductsLoaded }.map { state ->
                val purchaseFlowState = state.purchaseFlowState.bravoVikFlowState
                // This cast always succeeds because the filter above only lets through states
                // whose products are loaded.
                val productsAvailable = state.billingConfigState.availableProductsState as AvailableProductsState.AvailableProductsLoaded
                // User properties are treated as Loaded whenever products are loaded.
                val userPropertiesState = state.userState.userPropertiesState as UserPropertiesState.Loaded
                val onboardingState = state.onboardingState
                val purchaseState = state.billingState.purchaseState
                val installConfigState = state.installConfigState
                // While a purchase is in progress, its product id is used; otherwise the id comes
                // from the first limited-subscription purchase, and is null when there is none.
                val productIdSource = when (purchaseFlowState) {
                    is BravoVikFlowState.PurchaseInProgress -> purchaseFlowState.productId
                    else -> ((purchaseState as? PurchaseState.Purchase.LimitedSubscription)?.purchases?.firstOrNull()?.details?.productId)
                }

                // Only a loaded install config whose remarketing campaign is one of the two listed
                // ids yields AI_CT; every other case yields null.
                val customSubscriptionType = when (installConfigState) {
                    is InstallConfigState.LoadedState -> if (installConfigState.remarketingConfig.campaign in setOf(
                            "09dceca4-b266-48ec-a4d1-8b0d4116008d",
                            "849b9307-6a65-4b40-a1f5-26ba71e0860c",
                        )
                    ) CustomSubscriptionType.AI_CT else null

                    else -> null
                }

                // ViewState is used here as a three-way trial variant, and the when below maps
                // each of its values to a product pair.
                val trialVariant = NewPurchaseWithTrialViewStateMapper.resolveTrialVariant(userPropertiesState, onboardingState)

                // The local function binds productIdSource and skuEntries, so each branch below
                // only names the regular and trial items.
                val skuEntries = productsAvailable.skuEntries
                fun findProductsWithTrial(
                    withoutTrial: SkuItem,
                    withTrial: SkuItem
                ) = viewStateMapper.skuFactory.findTrialPair(withoutTrial, withTrial, productIdSource, skuEntries)

                // The install campaign takes precedence over the special needs type
                val selectedTrialProductsState = when (customSubscriptionType) {
                    // A matching campaign selects the PriviZa pair regardless of the trial
                    // variant.
                    CustomSubscriptionType.AI_CT -> findProductsWithTrial(SkuItem.Subscription.PriviZa, SkuItem.Subscription.PriviZaTrial)
                    else -> when (trialVariant) {
                        // Idle maps to yearly, Loading to monthly and Error to the discounted
                        // pair.
                        ViewState.Idle -> findProductsWithTrial(SkuItem.Standard.Yearly, SkuItem.Standard.YearlyTrial)
                        ViewState.Loading -> findProductsWithTrial(SkuItem.Standard.Monthly, SkuItem.Standard.MonthlyTrial)
                        ViewState.Error -> findProductsWithTrial(SkuItem.Standard.Discounted, SkuItem.Standard.DiscountedTrial)
                    }
                }

                // Whether the trial item of the chosen pair is selected drives both the
                // proposition flag and the button text below.
                val trialPropositionSelected = selectedTrialProductsState.skuItemWithTrial.isSelected
                val trialSwitchTitle = viewStateMapper.localizationProvider.getString(R.string.sale_screen_how_trial_works)
                val trialNotifyTodayTitle = viewStateMapper.localizationProvider.getString(R.string.sale_screen_day_today_description)
                // The same day-number string is formatted with 5 here and with 7 further down.
                val trialNotifyFifthTitle =
                    viewStateMapper.localizationProvider.getString(R.string.sale_screen_day_number, 5)
                val trialNotifyFifthDescription =
                    viewStateMapper.localizationProvider.getString(R.string.sale_screen_day_5_description)
                val trialNotifySeventhTitle =
                    viewStateMapper.localizationProvider.getString(R.string.sale_screen_day_number, 7)
                val trialNotifySeventhDescription =
                    viewStateMapper.localizationProvider.getString(R.string.sale_screen_day_7_description)
                // For example, a selected trial item gives the start-free-week text, and an
                // unselected one gives the subscribe-now text.
                val typeOfSubscription = if (selectedTrialProductsState.skuItemWithTrial.isSelected)
                    viewStateMapper.localizationProvider.getString(R.string.sale_sreen_start_free_week)
                else viewStateMapper.localizationProvider.getString(R.string.sale_sreen_subscribe_now)

                // The process mode is fixed at Default for every emitted state.
                val processMode = NewPurchaseWithTrialViewState.ProcessMode.Default

                // This is true for the Loading and Error variants and false for Idle.
                val isSpecialNeedsSubscription =
                    NewPurchaseWithTrialViewStateMapper.resolveTrialVariant(userPropertiesState, onboardingState) != ViewState.Idle

                // The loader is shown only in the buying and validating sub-states of an
                // in-progress purchase.
                val showLoader = purchaseFlowState is BravoVikFlowState.PurchaseInProgress.BuyingInProgress ||
                    purchaseFlowState is BravoVikFlowState.PurchaseInProgress.Validating

                // Each action starts with a null value and delegates to a continuation. The view
                // and trial-switch handlers also receive the selected product pair, so they act on
                // the pair chosen in this emission.
                val processPurchaseProps = NewPurchaseWithTrialViewState.ProcessPurchaseProps(
                    viewed = ActionFlow(null, MapToViewStateProcessPurchaseContinuation(viewStateMapper, selectedTrialProductsState)),
                    trialCheckChanged = ActionFlow(null, TrialSwitchContinuation(selectedTrialProductsState, viewStateMapper)),
                    buyClicked = ActionFlow(null, SkuSelectedCoroutine(viewStateMapper)),
                    privacyPolicyClicked = ActionFlow(null, ProcessPolicyCoroutine(viewStateMapper)),
                    promocodeClicked = ActionFlow(null, PromoCodeSourceContinuation(viewStateMapper)),
                    backClicked = ActionFlow(null, PurchaseResultCoroutine(viewStateMapper)),
                    closeClicked = ActionFlow(null, PurchaseEventCoroutine(viewStateMapper)),
                    title = trialSwitchTitle,
                    todayDescription = trialNotifyTodayTitle,
                    day5Title = trialNotifyFifthTitle,
                    day5Description = trialNotifyFifthDescription,
                    day7Title = trialNotifySeventhTitle,
                    day7Description = trialNotifySeventhDescription,
                    isPropositionSelected = trialPropositionSelected,
                    buttonText = typeOfSubscription,
                    isSpecialNeedsSubscription = isSpecialNeedsSubscription,
                    goalConfig = processMode,
                )
                // Every emitted Loaded state uses the brand color scheme.
                NewPurchaseWithTrialViewState.Loaded(
                    skuEntryProps = selectedTrialProductsState,
                    processPurchaseProps = processPurchaseProps,
                    colorScheme = ColorScheme.BRAND,
                    isShowLoader = showLoader,
                )
            }).distinctUntilChanged().collect { state ->
                viewState.value = state
            }
        }
        // Runs independently of the store collector, so uiState can update before viewState leaves
        // Initial.
        viewModelScope.launch {
            stateAccessor.state().collect { state ->
                uiState = state
            }
        }
    }
}
