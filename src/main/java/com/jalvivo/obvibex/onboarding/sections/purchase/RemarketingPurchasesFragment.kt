/*
 * Shows a subscription offer with two plan containers, legal links and a close button, and starts
 * the store purchase for a chosen plan. onViewCreated wires the listeners, subscribes to the view
 * model's purchase state and only then asks it to load. PurchaseStateObserver and
 * BackPressCallback each receive this fragment, so they can reach its public methods, which end
 * the loading state, restyle the plans and launch a purchase.
 */
package com.jalvivo.obvibex.onboarding.sections.purchase

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.billing.client.BillingClient
import com.billing.client.models.ProductType
import com.jalvivo.obvibex.billing.models.SkuItem
import com.jalvivo.obvibex.common.base.BaseBindingFragment
import com.jalvivo.obvibex.common.gone
import com.jalvivo.obvibex.common.presentation.viewmodel.AssistedViewModelFactory
import com.jalvivo.obvibex.common.presentation.views.ABPurchaseView
import com.jalvivo.obvibex.common.unsafeLazy
import com.jalvivo.obvibex.onboarding.databinding.RemarketingPurchasesFramgentBinding
import com.jalvivo.workoutme.R
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

class RemarketingPurchasesFragment : BaseBindingFragment<RemarketingPurchasesFramgentBinding>(
    RemarketingPurchasesFramgentBinding::inflate,
    R.layout.remarketing_purchases_framgent
), ABPurchaseView {

    @Inject
    internal lateinit var viewModelProvider: Provider<RemarketingPurchasesViewModel>

    @Inject
    internal lateinit var billingClient: BillingClient

    /**
     * ViewModelProvider scoped to this fragment returns the same view model across configuration
     * changes, so the injected factory is used only when none exists yet.
     */
    val viewModel by unsafeLazy {
        ViewModelProvider(this, AssistedViewModelFactory(viewModelProvider))[RemarketingPurchasesViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            policiesLayout.apply {
                setPrivacyPolicyListener { openWeb(Constants.PRIVACY_POLICY_LINK) }
                setTermsOfUseListener { openWeb(Constants.TERMS_OF_USE_LINK) }
                setSubscriptionTermsListener { openWeb(Constants.TERMS_OF_USE_LINK) }
            }
            // Closing is handed to the view model rather than removing the fragment here.
            ivClose.setOnClickListener {
                viewModel.onFinish()
            }
        }
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed and never
        // touch a stale binding.
        viewModel.purchaseState.observe(viewLifecycleOwner, PurchaseStateObserver(this))
        viewModel.load()
        // Bound to the view's lifecycle, so the callback is removed when the view is
        // destroyed; true registers it already enabled.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(true, this))
    }

    /**
     * Ends the loading state by hiding the progress bar and enabling the save and close controls
     * again.
     */
    fun hideLoading() {
        binding.progressBar.gone()
        binding.btnSave.isEnabled = true
        binding.ivClose.isEnabled = true
    }

    fun purchaseSku(skuItem: SkuItem, useHuaweiPurchase: Boolean) {
        // The press is recorded before either store flow starts, so it is marked even if launching
        // throws.
        viewModel.markPurchasePressed()
        // The flag picks both the flow and the identifier: true sends the item's deepLink, false
        // its skuDetailToken; both buy a SUBSCRIPTION.
        if (useHuaweiPurchase) {
            billingClient.launchHuaweiPurchase(
                requireActivity(),
                skuItem.deepLink,
                ProductType.SUBSCRIPTION
            )
        } else {
            // The regular purchase flow is suspending, so it runs in the fragment's lifecycle scope
            lifecycleScope.launch {
                // lifecycleScope is cancelled when the fragment is destroyed, which also cancels a
                // launch still suspended here.
                billingClient.launchPurchase(
                    requireActivity(),
                    skuItem.skuDetailToken,
                    ProductType.SUBSCRIPTION
                )
            }
        }
    }

    fun updatePlanSelection(selectedFirst: Boolean) {
        // True gives the first container the red stroke, a brand first divider and a grey-stroked
        // content background; false gives the second container the green border, a green monthly
        // divider and a green-stroked background.
        if (selectedFirst) {
            binding.containerFirst.isSelected = false
            binding.containerSecond.isSelected = true
            binding.contentLayout.setBackgroundResource(R.drawable.bg_rounded_grey_white_stroke)
            binding.dividerFirst.setBackgroundResource(R.color.brand)
            binding.dividerMonthly.setBackgroundResource(R.color.grey_10)
            binding.containerFirst.setBackgroundResource(R.drawable.bg_rounded_red_stroke_8dp)
            binding.containerSecond.setBackgroundResource(R.drawable.bg_rounded_white_8dp)
        } else {
            binding.containerFirst.isSelected = true
            binding.containerSecond.isSelected = false
            binding.contentLayout.setBackgroundResource(R.drawable.bg_rounded_green_white_stroke)
            binding.dividerFirst.setBackgroundResource(R.color.grey_10)
            binding.dividerMonthly.setBackgroundResource(R.color.green_main)
            binding.containerFirst.setBackgroundResource(R.drawable.bg_rounded_white_8dp)
            binding.containerSecond.setBackgroundResource(R.drawable.bg_rounded_white_green_border_8dp)
        }
    }
}
