/*
 * Shows a remarketing subscription offer with a yearly and a monthly option, and drives the
 * billing purchase flow. View states from the view model set the prices, images, selection styling
 * and button handlers. Taps and policy links go back to the view model as events. A purchase
 * starts in handleContinueClicked, which dispatches PurchaseSubscribe and launches buyItem; the
 * result arrives in onActivityResult and is dispatched as success or routed to handleBillingError.
 * onViewCreated must run first, since it attaches the billing connections, listeners, state
 * observer and back callback that the other methods rely on.
 */
package com.jalvivo.obvibex.onboarding.sections.purchase

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.BillingClient
import com.obvibex.betterdesign.views.pulsating.PulsatingButtonView
import com.jalvivo.obvibex.common.extensions.gone
import com.jalvivo.obvibex.common.extensions.toggleImmersiveMode
import com.jalvivo.obvibex.common.extensions.visible
import com.jalvivo.obvibex.common.injection.factory.ViewModelFactory
import com.jalvivo.obvibex.common.injection.utils.Injectable
import com.jalvivo.obvibex.common.views.MultiFontTextView
import com.jalvivo.obvibex.common.views.PolicyView
import com.jalvivo.obvibex.core.rx.observers.SimpleCompletableObserver
import com.jalvivo.obvibex.core.rx.observers.SimpleSingleObserver
import com.jalvivo.obvibex.domainpurchases.entries.SkuItem
import com.jalvivo.obvibex.zenviria.mappers.BillingErrorMapper
import com.jalvivo.obvibex.onboarding.R
import com.jalvivo.obvibex.onboarding.sections.OnboardingViewState
import com.jalvivo.obvibex.onboarding.sections.RemarketingStep
import com.jalvivo.obvibex.onboarding.sections.actions.PurchaseCancel
import com.jalvivo.obvibex.onboarding.sections.actions.PurchaseSubscribe
import com.jalvivo.obvibex.onboarding.sections.actions.PurchaseSuccess
import com.jalvivo.obvibex.onboarding.sections.events.OpenDeveloperMenu
import com.jalvivo.obvibex.onboarding.sections.events.PurchaseMonthly
import com.jalvivo.obvibex.onboarding.sections.events.PurchaseYearly
import com.jalvivo.obvibex.onboarding.sections.events.ShowAlternativeDisclaimer
import com.jalvivo.obvibex.onboarding.sections.events.ShowBillingTerms
import com.jalvivo.obvibex.onboarding.sections.events.ShowPrivacyPolicy
import com.jalvivo.obvibex.onboarding.sections.events.ShowTermsOfUse
import com.jalvivo.obvibex.onboarding.sections.events.ViewReady
import com.jalvivo.rxbilling.client.RxBilling
import com.jalvivo.rxbilling.exception.BillingException
import com.jalvivo.rxbilling.flow.BuyItemRequest
import com.jalvivo.rxbilling.flow.RxBillingFlow
import com.jalvivo.rxbilling.flow.delegate.FragmentFlowDelegate
import com.jalvivo.rxbilling.lifecycle.BillingConnectionManager
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

/**
 * Request code placed in every BuyItemRequest; onActivityResult forwards a result to the billing
 * flow only when it carries this same code.
 */
private const val PURCHASE_REQUEST_CODE = 104

class RemarketingPurchaseFragment :
    Fragment(R.layout.remarketing_purchase_fragment),
    Injectable {

    /**
     * rxBilling and rxBillingFlow each get their own BillingConnectionManager in onViewCreated,
     * which ties their connections to this fragment's lifecycle.
     */
    @Inject
    lateinit var rxBilling: RxBilling

    @Inject
    lateinit var rxBillingFlow: RxBillingFlow

    @Inject
    lateinit var billingErrorMapper: BillingErrorMapper

    /**
     * Handed to ViewModelFactory, so ViewModelProvider asks it for a new instance only when its
     * store holds no OnboardingPurchasesViewModel for this fragment yet.
     */
    @Inject
    lateinit var viewModelProvider: Provider<OnboardingPurchasesViewModel>

    /**
     * Lazy, so it is first resolved after injection has filled viewModelProvider; reading it
     * before injection would fail on the uninitialized lateinit.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider))[OnboardingPurchasesViewModel::class.java]
    }

    /**
     * Holds the click subscriptions made in onViewCreated; onDestroyView calls clear rather than
     * dispose, so the same container still accepts new subscriptions when the view is recreated.
     */
    private var clickDisposable = CompositeDisposable()

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PURCHASE_REQUEST_CODE) {
            // The billing flow turns the returned Intent into a Single: success dispatches
            // PurchaseSuccess for the MAIN purchase screen, and any error goes through
            // handleBillingError.
            rxBillingFlow.onActivityResult(data)
                .doOnSuccess { viewModel.store.dispatch(PurchaseSuccess(SkuItem.PurchaseScreen.MAIN)) }
                .doOnError { handleBillingError(it) }
                .subscribe(SimpleSingleObserver())
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the click streams stop before the view they listen to is torn
        // down.
        clickDisposable.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered on the fragment lifecycle, not viewLifecycleOwner, so the billing connections
        // follow the fragment itself rather than its view.
        lifecycle.addObserver(BillingConnectionManager(rxBillingFlow))
        lifecycle.addObserver(BillingConnectionManager(rxBilling))

        // Repeated taps on the close button within a short window
        clickDisposable.add(requireView().findViewById<AppCompatImageView>(R.id.ivClose).clicks()
            .skip(1)
            .buffer(5, TimeUnit.SECONDS, 10)
            .filter { it.size >= 10 }
            .subscribe {
                // Reached only for a full buffer: skip(1) drops the first tap, and buffer(5,
                // SECONDS, 10) emits every 5 seconds or as soon as 10 taps collect. For example,
                // 11 quick taps with the last 10 in one window open the menu, while a window
                // holding 9 taps is emitted and filtered out.
                viewModel.onEvent(OpenDeveloperMenu)
            })

        clickDisposable.add(requireView().findViewById<TextView>(R.id.tvDisclaimer).clicks()
            .take(1)
            .subscribe {
                // take(1) lets only the first tap send ShowAlternativeDisclaimer; later taps do
                // nothing until the view is recreated.
                viewModel.onEvent(ShowAlternativeDisclaimer)
            })

        // Each of the three PolicyView listeners forwards the link it receives, unchanged, inside
        // its matching event.
        requireView().findViewById<PolicyView>(R.id.policiesLayout).privacyPolicyListener = { privacyLink ->
            viewModel.onEvent(ShowPrivacyPolicy(privacyLink))
        }

        requireView().findViewById<PolicyView>(R.id.policiesLayout).termsOfUseListener = { termsLink ->
            viewModel.onEvent(ShowTermsOfUse(termsLink))
        }

        requireView().findViewById<PolicyView>(R.id.policiesLayout).billingTermsListener = { billingPolicyLink ->
            viewModel.onEvent(ShowBillingTerms(billingPolicyLink))
        }

        // Observed through viewLifecycleOwner, so renderViewState runs only while the view exists
        // and its requireView calls have something to find.
        viewModel.viewState.observe(
            viewLifecycleOwner,
            Observer(::renderViewState)
        )

        viewModel.onEvent(ViewReady)

        // Registering with the view as the lifecycle owner means the callback is dropped when
        // the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(true, true, this))
    }

    private fun buyItem(type: String, skuId: String) {
        // Passes this fragment as the flow delegate and PURCHASE_REQUEST_CODE as the request code
        // that onActivityResult checks. Errors while launching go to handleBillingError; success
        // is reported later through onActivityResult, not here.
        rxBillingFlow.buyItem(BuyItemRequest(type, skuId, PURCHASE_REQUEST_CODE), FragmentFlowDelegate(this))
            .doOnError { handleBillingError(it) }
            .subscribe(SimpleCompletableObserver())
    }

    private fun handleBillingError(throwable: Throwable) {
        // A user cancel is matched first, so it only dispatches PurchaseCancel; it is neither
        // reported through onError nor passed to the mapper.
        when (throwable) {
            is BillingException.UserCanceledException -> {
                viewModel.store.dispatch(PurchaseCancel)
            }
            is BillingException -> {
                viewModel.onError(throwable)
                // The mapper receives the root layout and a callback that clears the progress
                // state; other throwables are only reported to the view model.
                billingErrorMapper.mapError(
                    requireView().findViewById<NestedScrollView>(R.id.rootLayout),
                    throwable
                ) { disableLoadingState() }
            }
            else -> viewModel.onError(throwable)
        }
    }

    private fun handleContinueClicked(skuItem: SkuItem) {
        // PurchaseSubscribe is dispatched before the flow starts. The SKU subtype then chooses
        // BillingClient's SUBS or INAPP type.
        viewModel.store.dispatch(PurchaseSubscribe)
        when (skuItem) {
            is SkuItem.SubSkuItem -> buyItem(BillingClient.SkuType.SUBS, skuItem.skuId)
            is SkuItem.InAppSkuItem -> buyItem(BillingClient.SkuType.INAPP, skuItem.skuId)
        }
    }

    /**
     * Each branch rebinds click listeners; setOnClickListener replaces the earlier listener, so
     * the handler from the latest state wins.
     */
    private fun renderViewState(viewState: OnboardingViewState) {
        when (viewState) {
            is OnboardingViewState.OnboardingPurchasesLoadVS -> {
                if (viewState.followAnimationFinished) {
                    enterImmersiveMode()
                    // Re-enters immersive mode whenever the system UI visibility changes, for
                    // example when the bars are revealed. exitImmersiveMode removes this listener.
                    requireActivity().window.decorView.setOnSystemUiVisibilityChangeListener {
                        enterImmersiveMode()
                    }
                }

                val skus = viewState.skus
                val defaultSku = viewState.defaultSku
                val secondSku = viewState.secondSku
                val isSamsungStore = defaultSku == SkuItem.SubSkuItem.SAMSUNG_SKU
                // The yearly price is matched by the default SKU id and the monthly price by the
                // second SKU id; with no match the value is null, and that null is still passed as
                // a text or format argument.
                val yearlySku = skus.firstOrNull { it.skuCode == defaultSku.skuId }
                val monthlySku = skus.firstOrNull { it.skuCode == secondSku.skuId }
                requireView().findViewById<TextView>(R.id.tvYearlyPrice).text = yearlySku?.price
                requireView().findViewById<TextView>(R.id.tvMonthlyPrice).text = getString(R.string.onboarding_free_trial_price, monthlySku?.price)
                requireView().findViewById<TextView>(R.id.tvSale).text = getString(R.string.onboarding_save, 75)

                requireView().findViewById<TextView>(R.id.tvDisclaimerBottomYearly).text =
                    getString(R.string.purchases_cancellation_policy, yearlySku?.currencyCode)

                // The texts set here for the Samsung case are not reset in any other branch.
                if (isSamsungStore) {
                    requireView().findViewById<MultiFontTextView>(R.id.tvMonthlyDisclaimer).setText(R.string.onboarding_free_trial_30)
                    requireView().findViewById<PulsatingButtonView>(R.id.btnSave).setText(R.string.onboarding_continue)
                }

                // Captures selectedSku from this state; a later SwitchSubscription replaces the
                // listener with its newSelectedSku.
                requireView().findViewById<PulsatingButtonView>(R.id.btnSave).setOnClickListener {
                    handleContinueClicked(viewState.selectedSku)
                }

                requireView().findViewById<View>(R.id.containerYearly).setOnClickListener {
                    // Styling changes at once, then the view model is told which plan was picked.
                    togglePurchase(true)
                    viewModel.onEvent(PurchaseYearly)
                }

                requireView().findViewById<View>(R.id.containerMonthly).setOnClickListener {
                    togglePurchase(false)
                    viewModel.onEvent(PurchaseMonthly)
                }

                // Yearly styling applies when the selected SKU equals the default SKU; with
                // selectedSku equal to secondSku, the monthly styling is shown.
                togglePurchase(viewState.selectedSku == viewState.defaultSku)

                // FIRST shows the man image and man arrow and hides the disclaimer. SECOND swaps
                // in the other image and arrow but does not show the disclaimer again. Any other
                // step leaves the views as they are.
                when (viewState.remarketingStep) {
                    RemarketingStep.FIRST -> {
                        requireView().findViewById<AppCompatImageView>(R.id.ivTop).setImageResource(R.drawable.il_before_after_man)
                        requireView().findViewById<LottieAnimationView>(R.id.arrowAnimation).gone()
                        requireView().findViewById<LottieAnimationView>(R.id.arrowAnimationMan).visible()
                        requireView().findViewById<TextView>(R.id.tvDisclaimer).gone()
                    }
                    RemarketingStep.SECOND -> {
                        requireView().findViewById<AppCompatImageView>(R.id.ivTop).setImageResource(R.drawable.il_before_after)
                        requireView().findViewById<LottieAnimationView>(R.id.arrowAnimation).visible()
                        requireView().findViewById<LottieAnimationView>(R.id.arrowAnimationMan).gone()
                    }
                    else -> Unit
                }
            }
            is OnboardingViewState.SwitchSubscription -> {
                // Only the Continue handler and the styling change; prices and texts stay as the
                // load state set them.
                requireView().findViewById<PulsatingButtonView>(R.id.btnSave).setOnClickListener {
                    handleContinueClicked(viewState.newSelectedSku)
                }

                togglePurchase(viewState.newSelectedSku == viewState.defaultSku)
            }
            is OnboardingViewState.BillingState.BillingProgress -> {
                // While in progress, Continue and close are disabled, which also stops the
                // close-button taps counted for the developer menu.
                if (viewState.isProgress) {
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visible()
                    requireView().findViewById<PulsatingButtonView>(R.id.btnSave).isEnabled = false
                    requireView().findViewById<AppCompatImageView>(R.id.ivClose).isEnabled = false
                } else {
                    disableLoadingState()
                }
            }
            is OnboardingViewState.BillingState.BillingError -> { disableLoadingState() }
            else -> { disableLoadingState() }
        }
    }

    /**
     * The yearly choice colours the yearly texts green and the monthly ones dark; the monthly
     * choice darkens the yearly texts and uses the brand colour for the monthly ones. Backgrounds
     * swap in the same way.
     */
    private fun togglePurchase(yearly: Boolean) {
        val green = resources.getColor(R.color.green_main, null)
        val dark = resources.getColor(R.color.dark_main, null)
        val red = resources.getColor(R.color.brand, null)
        if (yearly) {
            requireView().findViewById<View>(R.id.containerYearly).isSelected = false
            requireView().findViewById<View>(R.id.containerMonthly).isSelected = true
            requireView().findViewById<TextView>(R.id.tvYearly).setTextColor(green)
            requireView().findViewById<TextView>(R.id.tvYearlyPrice).setTextColor(green)
            requireView().findViewById<TextView>(R.id.tvMonthly).setTextColor(dark)
            requireView().findViewById<MultiFontTextView>(R.id.tvMonthlyDisclaimer).setTextColor(dark)
            requireView().findViewById<TextView>(R.id.tvSale).setBackgroundResource(R.drawable.bg_rounded_green_white_stroke)
            requireView().findViewById<View>(R.id.containerYearly).setBackgroundResource(R.drawable.bg_rounded_green_border_8dp)
            requireView().findViewById<View>(R.id.containerMonthly).setBackgroundResource(R.drawable.bg_rounded_white_8dp)
        } else {
            requireView().findViewById<View>(R.id.containerYearly).isSelected = true
            requireView().findViewById<View>(R.id.containerMonthly).isSelected = false
            requireView().findViewById<TextView>(R.id.tvYearly).setTextColor(dark)
            requireView().findViewById<TextView>(R.id.tvYearlyPrice).setTextColor(dark)
            requireView().findViewById<TextView>(R.id.tvMonthly).setTextColor(red)
            requireView().findViewById<MultiFontTextView>(R.id.tvMonthlyDisclaimer).setTextColor(red)
            requireView().findViewById<TextView>(R.id.tvSale).setBackgroundResource(R.drawable.bg_rounded_grey_white_stroke)
            requireView().findViewById<View>(R.id.containerYearly).setBackgroundResource(R.drawable.bg_rounded_white_8dp)
            requireView().findViewById<View>(R.id.containerMonthly).setBackgroundResource(R.drawable.bg_rounded_red_stroke_8dp)
        }
    }

    /**
     * Created in onViewCreated with restoreAnimation and enabled both true, so it handles only the
     * first back press and then removes itself; later presses reach the dispatcher's other
     * callbacks.
     */
    private inner class BackPressCallback(
        private val restoreAnimation: Boolean,
        enabled: Boolean,
        private val owner: RemarketingPurchaseFragment
    ) : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
            // Leaves immersive mode, which also drops the re-entry listener, before the view model
            // handles the back press.
            owner.exitImmersiveMode()
            owner.viewModel.onBackPressed()
            if (restoreAnimation) {
                remove()
            }
        }
    }

    private fun enterImmersiveMode() {
        requireActivity().window.toggleImmersiveMode(true)
    }

    private fun exitImmersiveMode() {
        // The listener is removed first; otherwise the visibility change from leaving immersive
        // mode would fire it and turn immersive mode straight back on.
        requireActivity().window.decorView.setOnSystemUiVisibilityChangeListener(null)
        requireActivity().window.toggleImmersiveMode(false)
    }

    /**
     * Undoes the BillingProgress state: hides the progress bar and enables Continue and close
     * again. It is also the mapper's callback after a billing error.
     */
    private fun disableLoadingState() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).gone()
        requireView().findViewById<PulsatingButtonView>(R.id.btnSave).isEnabled = true
        requireView().findViewById<AppCompatImageView>(R.id.ivClose).isEnabled = true
    }
}
