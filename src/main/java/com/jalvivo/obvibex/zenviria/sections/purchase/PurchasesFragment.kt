/*
 * Runs the purchase flow for the product ids passed in its arguments, without showing product
 * content itself. After it styles the old price and wires close, back and policy-link tracking, it
 * observes the view model's screen state. Idle tells the view model the flow has started, and
 * PurchaseReady passes the result to handlePurchase, which either reports an existing purchase or
 * starts a new one. Every other state is ignored here.
 */
package com.jalvivo.obvibex.zenviria.sections.purchase

import analytics.TrackingProvider
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import base.BaseBindingFragment
import billing.PurchaseResult
import com.jalvivo.obvibex.zenviria.R
import com.jalvivo.obvibex.zenviria.databinding.FragmentPurchasesWorldBinding
import kotlinx.coroutines.launch
import navigation.RouterProvider
import policy.PolicyDialogScreen
import purchases.PurchasesViewModel
import utils.unsafeLazy

class PurchasesFragment : BaseBindingFragment<FragmentPurchasesWorldBinding>(
    FragmentPurchasesWorldBinding::inflate,
    R.layout.fragment_purchases_world
), PolicyDialogScreen {

    lateinit var router: RouterProvider

    lateinit var tracker: TrackingProvider

    private val viewModel: PurchasesViewModel by unsafeLazy {
        ViewModelProvider(this)[PurchasesViewModel::class.java]
    }

    /**
     * Branches on purchase.isPurchased: an owned product goes to onAlreadyPurchased; otherwise
     * onPurchaseStarted is called first and the purchase itself runs in a coroutine.
     */
    private fun handlePurchase(purchase: PurchaseResult) {
        val selectedSkuDetails = purchase.sku
        if(purchase.isPurchased) {
            viewModel.onAlreadyPurchased(selectedSkuDetails)

        } else {
            viewModel.onPurchaseStarted()
            // lifecycleScope belongs to the fragment, not to its view, so this coroutine is
            // cancelled only when the fragment itself is destroyed; requireActivity throws if the
            // fragment is detached when it runs.
            lifecycleScope.launch {
                viewModel.purchase(requireActivity(), selectedSkuDetails)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Or-ing keeps every other paint flag and adds strike-through
        // on top.
        binding.tvOldPrice.paintFlags = binding.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.ivClose.setOnClickListener { router.back() }

        binding.policyView.apply {
                setPrivacyPolicyListener { tracker.trackActionPolicyLinkClick(TrackingProvider.PRIVACY_POLICY) }
                setTermsOfUseListener { tracker.trackActionPolicyLinkClick(TrackingProvider.TERMS_OF_USE) }
                setSubscriptionTermsListener {tracker.trackActionPolicyLinkClick(TrackingProvider.SUBSCRIPTION_TERMS)}

        }

        with(viewModel) {
            screenState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is PurchasesScreenState.ShowContent-> {}
                    PurchasesScreenState.Idle -> {
                        // Called with the view model as receiver, so this resolves to
                        // viewModel.onFlowStarted.
                        onFlowStarted()
                    }
                    is PurchasesScreenState.ShowError -> {}
                    PurchasesScreenState.ShowError.NoBillingServiceError -> {}

                    PurchasesScreenState.ShowLoader -> {}
                    PurchasesScreenState.PurchaseHandled -> {}
                    is PurchasesScreenState.ShowMultipleProductsContent -> {}
                    is PurchasesScreenState.ShowProductIdError -> {}
                    is PurchasesScreenState.PurchaseReady -> {
                        handlePurchase(state.purchase)
                    }
                }
            }
        }


        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                router.back()
            }
        })

        // Loading is requested only after the state observer and the back callback are registered.
        viewModel.loadProducts(PurchasesArgs.fromBundle(requireArguments()).productIds)

    }
}
