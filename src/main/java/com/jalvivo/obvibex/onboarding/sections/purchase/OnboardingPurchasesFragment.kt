/*
 * Onboarding paywall screen that shows two subscription SKUs with prices, lets the user pick one,
 * and starts a billing purchase for it. The view model's viewState LiveData drives
 * renderViewState, which fills the prices and rebinds click listeners. Taps either call back into
 * the view model or launch rxBillingFlow.purchase with request code 104. The result of that
 * purchase returns through onActivityResult and rxBillingFlow.handleResult. Every billing failure
 * goes through handleBillingError, which cancels, shows a mapped error, or reports to the view
 * model.
 */
package com.jalvivo.obvibex.onboarding.sections.purchase

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.common.extensions.hide
import com.jalvivo.obvibex.common.extensions.setImmersive
import com.jalvivo.obvibex.common.extensions.show
import com.jalvivo.obvibex.common.injection.factory.ProviderViewModelFactory
import com.jalvivo.obvibex.common.injection.utils.Injectable
import com.jalvivo.obvibex.core.rx.observers.EmptyCompletableObserver
import com.jalvivo.obvibex.core.rx.observers.EmptySingleObserver
import com.jalvivo.obvibex.domainpurchases.entries.SkuEntry
import com.jalvivo.obvibex.domainpurchases.entries.SkuItem
import com.jalvivo.obvibex.domainpurchases.entries.getDiscountPercentage
import com.jalvivo.obvibex.domainuser.entries.Gender
import com.jalvivo.obvibex.zenviria.mappers.BillingErrorMapper
import com.jalvivo.obvibex.onboarding.R
import com.jalvivo.obvibex.onboarding.sections.OnboardingAction
import com.jalvivo.obvibex.onboarding.sections.OnboardingNavigationEvents
import com.jalvivo.obvibex.onboarding.sections.OnboardingViewState
import com.jalvivo.rxbilling.client.RxBilling
import com.jalvivo.rxbilling.exception.BillingException
import com.jalvivo.rxbilling.flow.PurchaseRequestData
import com.jalvivo.rxbilling.flow.RxBillingFlow
import com.jalvivo.rxbilling.flow.delegate.StartActivityForResult
import com.jalvivo.rxbilling.lifecycle.BillingConnectionManager
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.purchases_fragment.*

class OnboardingPurchasesFragment :
    Fragment(R.layout.purchases_fragment),
    Injectable {

    @Inject
    lateinit var rxBillingFlow: RxBillingFlow

    @Inject
    lateinit var rxBilling: RxBilling

    @Inject
    lateinit var billingErrorMapper: BillingErrorMapper

    @Inject
    lateinit var viewModelProvider: Provider<OnboardingPurchasesViewModel>

    // Built lazily on first access, so injection must already have filled viewModelProvider;
    // ProviderViewModelFactory creates the instance from that provider.
    private val viewModel: OnboardingPurchasesViewModel by lazy {
        ViewModelProvider(
            this,
            ProviderViewModelFactory(viewModelProvider)
        )[OnboardingPurchasesViewModel::class.java]
    }

    // Holds the close-button tap subscription made in setupListeners.
    private var clickDisposable = CompositeDisposable()

    override fun onDestroyView() {
        // clear() rather than dispose() keeps the container reusable, since setupListeners adds a
        // fresh subscription each time the view is created.
        clickDisposable.clear()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 104 matches the request code passed in buyItem; other request codes are ignored here.
        when (requestCode) {
            // request code used when the purchase flow is started
            104 -> {
                rxBillingFlow.handleResult(data)
                    .doOnSuccess {
                        viewModel.events.post(OnboardingNavigationEvents.Main(SkuItem.Source.MAIN))
                    }
                    .doOnError { throwable: Throwable ->
                        handleBillingError(throwable)
                    }
                    .subscribe(EmptySingleObserver())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each billing client gets a BillingConnectionManager observer on the fragment lifecycle,
        // which ties its connection to that lifecycle.
        lifecycle.addObserver(BillingConnectionManager(rxBillingFlow))
        lifecycle.addObserver(BillingConnectionManager(rxBilling))

        setupListeners()

        with(viewModel) {
            viewState.observe(viewLifecycleOwner, Observer { state -> renderViewState(state) })

            // Sent after the observer is registered, so the state this entry action produces is
            // rendered.
            onCreate(OnboardingAction.Entry)
        }

        // Scoped to viewLifecycleOwner, so the callback is dropped when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressCallback(enabled = true, finishOnBack = true)
        )
    }

    private fun renderViewState(state: OnboardingViewState) {
        when (state) {
            is OnboardingViewState.Prices -> {
                if (state.immersive) {
                    enterImmersiveMode()
                    // Re-applies immersive mode whenever the system bars reappear, which is when
                    // the fullscreen flag is cleared, for example after the user swipes them in.
                    requireActivity().window.decorView
                        .setOnSystemUiVisibilityChangeListener { visibility ->
                            if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                                enterImmersiveMode()
                            }
                        }
                }

                applyPrices(state.skus, state.skuFirst, state.skuSecond)

                // In the Prices state the button buys skuSecond; a later Selected state rebinds it
                // to the chosen SKU.
                btnSave.setOnClickListener { handleContinueClicked(state.skuSecond) }
                containerFirst.setOnClickListener { viewModel.onFirstSubsClicked() }
                containerSecond.setOnClickListener { viewModel.onSecondSubsClicked() }

                togglePurchase(state.selectedType == state.skuFirst)

                when (state.gender) {
                    Gender.MAN -> {
                        ivTop.setImageResource(R.drawable.il_before_after_man)
                        arrowAnimation.hide()
                        arrowAnimationMan.show()
                    }
                    Gender.WOMAN -> {
                        ivTop.setImageResource(R.drawable.il_before_after_2)
                        arrowAnimation.show()
                        arrowAnimationMan.hide()
                    }
                }
            }
            is OnboardingViewState.Selected -> {
                btnSave.setOnClickListener { handleContinueClicked(state.selected) }
                togglePurchase(state.selected == state.sku)
            }
            is OnboardingViewState.Billing.Loading -> {
                // While loading, save and close are disabled so no second purchase or close can
                // start; every non-loading state re-enables them.
                if (state.isLoading) {
                    progressBar.show()
                    btnSave.isEnabled = false
                    ivClose.isEnabled = false
                } else {
                    disableLoadingState()
                }
            }
            is OnboardingViewState.Billing.Idle -> {
                disableLoadingState()
            }
            else -> disableLoadingState()
        }
    }

    // Each SKU is matched by id in the fetched list. When an id is missing, the price or
    // disclaimer passed into the format string is null.
    private fun applyPrices(prices: List<SkuEntry>, skuFirst: SkuItem, skuSecond: SkuItem) {
        val skuItemOne =
            prices.firstOrNull { it.id == skuFirst.id }
        val skuItemTwo =
            prices.firstOrNull { it.id == skuSecond.id }

        tvFirstPrice.text = getString(
            R.string.onboarding_per_week,
            skuItemOne?.price
        )

        tvSecondPrice.text = getString(
            R.string.onboarding_per_week,
            skuItemTwo?.price
        )

        // The discount comes from skuSecond alone, not from the fetched prices.
        tvSale.text = getString(
            R.string.onboarding_save,
            skuSecond.getDiscountPercentage()
        )

        tvDisclaimerBottomYearly.text = getString(
            R.string.onboarding_weekly_disclaimer,
            skuItemTwo?.disclaimer
        )
    }

    private fun disableLoadingState() {
        progressBar.hide()
        btnSave.isEnabled = true
        ivClose.isEnabled = true
    }

    private fun setupListeners() {
        // the first emission is skipped, then close-button taps are collected in 5 second windows
        clickDisposable.add(
            ivClose.clicks()
                .skip(1)
                .buffer(5, TimeUnit.SECONDS, 10)
                .filter { it.size >= 10 }
                .subscribe {
                    viewModel.restorePurchase()
                }
        )

        policiesLayout.setPrivacyPolicyListener { viewModel.openPrivacyPolicy() }
        policiesLayout.setTermsOfUseListener { viewModel.openTerms() }
        policiesLayout.setBillingTermsListener { viewModel.openBillingTerms() }
    }

    private fun enterImmersiveMode() {
        requireActivity().window.setImmersive(true)
    }

    // The visibility listener is removed first; otherwise it would put the window back into
    // immersive mode as soon as the system bars show.
    private fun exitImmersiveMode() {
        requireActivity().window.decorView.setOnSystemUiVisibilityChangeListener(null)
        requireActivity().window.setImmersive(false)
    }

    // The cancel case is tested first because when takes the first matching branch. A cancel only
    // navigates and is not reported as an error.
    private fun handleBillingError(error: Throwable) {
        when (error) {
            is BillingException.UserCanceledException -> {
                viewModel.events.post(OnboardingNavigationEvents.Cancel)
            }
            is BillingException -> {
                viewModel.onError(error)
                // The view model is told about the error before the mapper shows it on rootLayout;
                // the mapper's callback navigates to the main screen.
                billingErrorMapper.map(rootLayout, error) {
                    viewModel.events.post(OnboardingNavigationEvents.Main(SkuItem.Source.MAIN))
                }
            }
            else -> viewModel.onError(error)
        }
    }

    private fun handleContinueClicked(
        skuItem: SkuItem
    ) {
        // The Continue event is posted before the purchase flow starts, whatever the purchase
        // outcome.
        viewModel.events.post(OnboardingNavigationEvents.Continue)

        buyItem(id = skuItem.id)
    }

    // The type defaults to "subs". The request code 104 must match onActivityResult, and
    // StartActivityForResult(this) delivers the result to this fragment.
    private fun buyItem(type: String = "subs", id: String) {
        rxBillingFlow.purchase(
            PurchaseRequestData(
                type,
                id,
                104
            ),
            StartActivityForResult(this)
        )
            .doOnError { handleBillingError(it) }
            .subscribe(EmptyCompletableObserver())
    }

    private fun togglePurchase(selectedFirst: Boolean) {
        // A true argument gives the first container the red stroke and brand divider and the sale
        // badge a grey style. A false argument gives the second container the green border and a
        // green divider.
        if (selectedFirst) {
            containerFirst.isSelected = false
            containerSecond.isSelected = true
            tvSale.setBackgroundResource(R.drawable.bg_rounded_grey_white_stroke)
            dividerFirst.setBackgroundResource(R.color.brand)
            dividerMonthly.setBackgroundResource(R.color.grey_10)
            containerFirst.setBackgroundResource(R.drawable.bg_rounded_red_stroke_8dp)
            containerSecond.setBackgroundResource(R.drawable.bg_rounded_white_8dp)
        } else {
            containerFirst.isSelected = true
            containerSecond.isSelected = false
            tvSale.setBackgroundResource(R.drawable.bg_rounded_green_white_stroke)
            dividerFirst.setBackgroundResource(R.color.grey_10)
            dividerMonthly.setBackgroundResource(R.color.green_main)
            containerFirst.setBackgroundResource(R.drawable.bg_rounded_white_8dp)
            containerSecond.setBackgroundResource(R.drawable.bg_rounded_white_green_border_8dp)
        }
    }

    // Each back press leaves immersive mode and notifies the view model. With finishOnBack the
    // callback removes itself, so later back presses reach other handlers.
    private inner class BackPressCallback(enabled: Boolean, val finishOnBack: Boolean) :
        OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
            exitImmersiveMode()
            viewModel.onBackPressed()
            if (finishOnBack) remove()
        }
    }
}
