/*
 * Shows an onboarding purchase screen: onViewCreated wires the policy links, a purchase click
 * handler, a purchase-state observer and a back-press callback, then asks the view model to load
 * data. Purchase state from the view model's live data reaches PurchaseStateObserver, which gets
 * this fragment as its view. startPurchase resets view model state, maps the SKU kind to a billing
 * type and starts either a Huawei purchase or a regular purchase. billingClient and
 * viewModelProvider must be assigned before they are used, because both are lateinit.
 */
package com.jalvivo.obvibex.onboarding.sections.purchase

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.jalvivo.obvibex.core.fragment.BaseBindingFragment
import com.jalvivo.obvibex.core.hide
import com.jalvivo.obvibex.core.presentation.view.ABPurchaseView
import com.jalvivo.obvibex.core.presentation.viewmodel.AssistedViewModelFactory
import com.jalvivo.obvibex.core.unsafeLazy
import com.jalvivo.obvibex.onboarding.databinding.PurchasesFreePremiumFragmentBinding
import com.jalvivo.obvibex.onboarding.screens.purchase.BackPressedCallback
import com.jalvivo.obvibex.onboarding.screens.purchase.PurchaseClickListener
import com.jalvivo.obvibex.onboarding.screens.purchase.PurchaseStateObserver
import com.jalvivo.obvibex.onboarding.screens.purchase.RemarketingPurchasesViewModel
import com.jalvivo.obvibex.purchases.model.SkuItem
import com.jalvivo.workoutme.R
import com.store.billing.BillingClient
import com.store.billing.model.BillingType
import kotlinx.coroutines.launch

class PurchasesFreePremiumFragment : BaseBindingFragment<PurchasesFreePremiumFragmentBinding>(
    PurchasesFreePremiumFragmentBinding::inflate, R.layout.purchases_free_premium_fragment
), ABPurchaseView {

    companion object {
        const val ZERO = 0
    }

    /**
     * Read only in startPurchase; using it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient

    lateinit var viewModelProvider: e1.a.a<RemarketingPurchasesViewModel>

    /**
     * Built on first access, here in onViewCreated. Because the provider is scoped to this
     * fragment, later accesses return the same view model instance.
     */
    val viewModel: RemarketingPurchasesViewModel by unsafeLazy {
        ViewModelProvider(this, AssistedViewModelFactory(viewModelProvider))[RemarketingPurchasesViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            policiesLayout.setPrivacyPolicyListener { openPrivacyPolicy() }
            policiesLayout.setTermsOfUseListener { openTermsOfUse() }
            policiesLayout.setSubscriptionTermsListener { openSubscriptionTerms() }

            contentLayout.setOnClickListener(PurchaseClickListener(this@PurchasesFreePremiumFragment))
        }

        // Observed with the view lifecycle, so updates stop once the view is destroyed.
        viewModel.purchaseLiveData.observe(viewLifecycleOwner, PurchaseStateObserver(this))

        viewModel.loadData()
        // Registered with the view lifecycle as owner, so the callback is dropped when the view is
        // destroyed. It starts enabled, so it handles back presses.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, BackPressedCallback(true, this)
        )
    }

    /**
     * Hides the spinner and turns the save button and content layout back on.
     */
    override fun hideProgress() {
        with(binding) {
            progressBar.hide()
            btnSave.isEnabled = true
            contentLayout.isEnabled = true
        }
    }

    /**
     * All three link handlers turn a deeplink string resource into a URI through PurchasesRouter
     * and navigate to it.
     */
    private fun openPrivacyPolicy() {
        findNavController().navigate(
            PurchasesRouter.toUri(getString(R.string.deeplinks__privacy_policy))
        )
    }

    private fun openTermsOfUse() {
        findNavController().navigate(
            PurchasesRouter.toUri(getString(R.string.deeplinks__terms_of_use))
        )
    }

    private fun openSubscriptionTerms() {
        findNavController().navigate(
            PurchasesRouter.toUri(getString(R.string.deeplinks__subscription_terms))
        )
    }

    fun startPurchase(selectedSkuItem: SkuItem, useHuaweiPurchase: Boolean) {
        viewModel.clearState()
        // The when is exhaustive over the three SKU kinds, so it needs no else. For example, a
        // Trial gets BillingType.SUBSCRIPTION and an Iap gets BillingType.IAP.
        val billingType = when (selectedSkuItem) {
            is SkuItem.Subscription, is SkuItem.Trial -> BillingType.SUBSCRIPTION
            is SkuItem.Iap -> BillingType.IAP
        }
        // The Huawei path passes productId(), while the regular path passes sku.
        if (useHuaweiPurchase) {
            billingClient.launchHuaweiPurchase(
                requireActivity(), selectedSkuItem.productId(), billingType
            )
        } else {
            // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed.
            lifecycleScope.launch {
                billingClient.launchPurchase(
                    requireActivity(),
                    selectedSkuItem.sku,
                    billingType
                )
            }
        }
    }
}
