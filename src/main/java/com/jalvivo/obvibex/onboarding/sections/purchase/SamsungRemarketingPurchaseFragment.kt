/*
 * Shows a purchase screen with monthly and yearly plans, driven by RemarketingPurchasesViewModel.
 * On view creation it wires click streams and policy links to view model calls, observes the view
 * model's events, and asks it to load products. Purchase events start the store billing flow, plan
 * events restyle the two plan containers, and a third event re-enables the buttons. Click
 * subscriptions share one CompositeDisposable that is cleared when the view is destroyed.
 */
package com.jalvivo.obvibex.onboarding.sections.purchase

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jalvivo.obvibex.billing.model.SkuItem
import com.jalvivo.obvibex.common.architecture.view.ABPurchaseView
import com.jalvivo.obvibex.common.architecture.viewmodel.AssistedViewModelFactory
import com.jalvivo.obvibex.common.base.BaseBindingFragment
import com.jalvivo.obvibex.common.hide
import com.jalvivo.obvibex.common.lazyFun
import com.jalvivo.obvibex.onboarding.databinding.SamsungRemarketingPurchaseFragmentBinding
import com.jalvivo.workoutme.R
import com.store.billing.BillingClient
import com.store.billing.model.SkuType
import io.reactivex.disposables.CompositeDisposable
import com.jakewharton.rxbinding3.view.clicks
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

class SamsungRemarketingPurchaseFragment :
    BaseBindingFragment<SamsungRemarketingPurchaseFragmentBinding>(
        SamsungRemarketingPurchaseFragmentBinding::inflate,
        R.layout.samsung_remarketing_purchase_fragment
    ),
    ABPurchaseView {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    internal lateinit var billingClient: BillingClient

    @Inject
    internal lateinit var viewModelProvider: Provider<RemarketingPurchasesViewModel>

    /**
     * Holds the click subscriptions made in onViewCreated; clear() keeps it reusable when the
     * fragment's view is recreated.
     */
    private val disposables = CompositeDisposable()

    /**
     * Built on first access from the injected provider, so it must not be read before injection
     * has set viewModelProvider.
     */
    val viewModel: RemarketingPurchasesViewModel by lazyFun {
        ViewModelProvider(this, AssistedViewModelFactory(viewModelProvider))[RemarketingPurchasesViewModel::class.java]
    }

    override fun onDestroyView() {
        // Drops the click subscriptions so they do not outlive the views they were attached to.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // skip(1) ignores the first tap, and the rest are grouped into buffers that close after 5
        // seconds or 10 taps, so the debug info needs 10 taps inside one 5-second buffer: 11 quick
        // taps in all.
        viewBinding {
            // Repeated taps on the close button within a short window trigger the debug info
            ivClose.clicks()
                .skip(1L)
                .buffer(5, TimeUnit.SECONDS, 10)
                .filter { it.size >= 10 }
                .subscribe { viewModel.showBillingTestDebugInfo() }
                .let { disposables.add(it) }

            // take(1) reacts to the first tap only, then the stream completes, so the description
            // is revealed once and not toggled.
            disposables.add(tvDisclaimer.clicks()
                .take(1L)
                .subscribe {
                    tvDisclaimerDesc.visibility = View.VISIBLE
                })

            // Each policy link is forwarded to the view model.
            policiesLayout.setPrivacyPolicyListener {
                viewModel.openPrivacyPolicy()
            }
            policiesLayout.setTermsOfUseListener {
                viewModel.openTermsOfUse()
            }
            policiesLayout.setSubscriptionTermsListener {
                viewModel.openSubscriptionTerms()
            }
        }


        // Observed with the view's lifecycle owner, so delivery stops with the view; each event
        // subtype maps to one fragment method.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {

                is RemarketingPurchasesViewModel.PurchaseEvent.Purchase -> {
                    purchase(event.product)

                }
                is RemarketingPurchasesViewModel.PurchaseEvent.UpdateSelectedPlan -> {
                    updateSelectedPlan(event.selectedYearly)
                }
                is RemarketingPurchasesViewModel.PurchaseEvent.HideProgressAndEnableButtons -> {
                    hideProgressAndEnableButtons()
                }
            }
        }

        // Runs on every view creation, so a recreated view requests products again.
        viewModel.loadProducts()

        // Enabled from the start, so the system back action is always intercepted and the view
        // model decides what back does. Registered with the view as owner, so it is removed
        // when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                }
            }
        )
    }

    /**
     * The view model is told first, then the flow is launched in the fragment's lifecycleScope, so
     * it is tied to the fragment rather than its view. Both subscription subtypes use
     * SkuType.SUBSCRIPTION and Product uses SkuType.IAP.
     */
    fun purchase(skuItem: SkuItem) {
        viewModel.onPurchaseStarted()
        lifecycleScope.launch {
            when (skuItem) {
                is SkuItem.Subscription,
                is SkuItem.YearlySubscription -> {
                    billingClient.launchPurchaseFlow(
                        requireActivity(),
                        skuItem.skuId,
                        SkuType.SUBSCRIPTION
                    )
                }
                is SkuItem.Product -> {
                    billingClient.launchPurchaseFlow(
                        requireActivity(),
                        skuItem.skuId,
                        SkuType.IAP
                    )
                }
            }
        }
    }

    /**
     * Exactly one container is marked selected. For yearly, the yearly texts take green_main and
     * the monthly texts dark_main. For monthly, the monthly texts take brand and the yearly texts
     * dark_main, and the backgrounds swap.
     */
    fun updateSelectedPlan(selectedYearly: Boolean) {
        viewBinding {
            val redText = ResourcesCompat.getColor(resources, R.color.green_main, null)
            val grayText = ResourcesCompat.getColor(resources, R.color.dark_main, null)
            val blue = ResourcesCompat.getColor(resources, R.color.brand, null)
            if (selectedYearly) {
                containerMonthly.isSelected = false
                containerYearly.isSelected = true
                tvYearly.setTextColor(redText)
                tvYearlyPrice.setTextColor(redText)
                tvMonthly.setTextColor(grayText)
                tvMonthlyPrice.setTextColor(grayText)
                contentLayout.setBackgroundResource(R.drawable.bg_rounded_green_white_stroke)
                containerMonthly.setBackgroundResource(R.drawable.bg_rounded_green_border_8dp)
                containerYearly.setBackgroundResource(R.drawable.bg_rounded_white_8dp)
            } else {
                containerMonthly.isSelected = true
                containerYearly.isSelected = false
                tvYearly.setTextColor(grayText)
                tvYearlyPrice.setTextColor(grayText)
                tvMonthly.setTextColor(blue)
                tvMonthlyPrice.setTextColor(blue)
                contentLayout.setBackgroundResource(R.drawable.bg_rounded_grey_white_stroke)
                containerMonthly.setBackgroundResource(R.drawable.bg_rounded_white_8dp)
                containerYearly.setBackgroundResource(R.drawable.bg_rounded_red_stroke_8dp)
            }
        }
    }

    /**
     * Hides the progress bar and re-enables btnSave and ivClose.
     */
    fun hideProgressAndEnableButtons() {
        viewBinding {
            progressBar.hide()
            btnSave.isEnabled = true
            ivClose.isEnabled = true
        }
    }
}
