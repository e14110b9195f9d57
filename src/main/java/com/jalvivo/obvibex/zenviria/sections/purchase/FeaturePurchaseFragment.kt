/*
 * Shows a purchase screen for the product ids passed in its arguments, driven by the screen state
 * that PurchasesViewModel publishes. When the view is created it wires policy-link tracking, sends
 * both the close button and system back to the router, and builds a disclaimer with tappable
 * policy links. It then observes the state and shows or hides the close button, purchase container
 * and billing error text for each state. Products are requested at the end of onViewCreated, and
 * again once per view when the Idle state is observed; isViewReady records whether that second
 * request has been made.
 */
package com.jalvivo.obvibex.zenviria.sections.purchase

import analytics.TrackingProvider
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import base.BaseBindingFragment
import com.jalvivo.obvibex.zenviria.R
import com.jalvivo.obvibex.zenviria.databinding.FragmentFeaturePurchaseBinding
import navigation.RouterProvider
import policy.PolicyDialogScreen
import purchases.PurchasesViewModel
import spannable.ClickableMovementMethod
import spannable.appendPolicyLinks
import utils.unsafeLazy

class FeaturePurchaseFragment : BaseBindingFragment<FragmentFeaturePurchaseBinding>(
    FragmentFeaturePurchaseBinding::inflate,
    R.layout.fragment_feature_purchase
), PolicyDialogScreen {

    /**
     * Both lateinit dependencies must be assigned before onViewCreated runs or a listener fires,
     * because reading either one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var router: RouterProvider
    lateinit var tracker: TrackingProvider

    /**
     * ViewModelProvider scoped to this fragment returns the same instance on every lookup, so all
     * calls here share one view model.
     */
    private val viewModel: PurchasesViewModel by unsafeLazy {
        ViewModelProvider(this)[PurchasesViewModel::class.java]
    }

    /**
     * Records whether the Idle branch has already requested products for the current view;
     * onDestroyView resets it so that a recreated view requests them again.
     */
    private var isViewReady = false

    override fun onDestroyView() {
        super.onDestroyView()
        isViewReady = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.policyView.apply {
            setPrivacyPolicyListener { tracker.trackActionPolicyLinkClick(TrackingProvider.PRIVACY_POLICY) }
            setTermsOfUseListener { tracker.trackActionPolicyLinkClick(TrackingProvider.TERMS_OF_USE) }
            setSubscriptionTermsListener { tracker.trackActionPolicyLinkClick(TrackingProvider.SUBSCRIPTION_TERMS) }
        }

        binding.ivClose.setOnClickListener { router.back() }

        // The callback is tied to the view's lifecycle and removed when the view is
        // destroyed. Back presses go through the router instead of the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                router.back()
            }
        })

        val disclaimerText = buildSpannedString {
            appendPolicyLinks(
                { tracker.trackActionPolicyLinkClick(TrackingProvider.TERMS_OF_USE) },
                { tracker.trackActionPolicyLinkClick(TrackingProvider.PRIVACY_POLICY) }
            )
        }

        binding.tvDisclaimer.apply {
            text = disclaimerText
            // A TextView needs a movement method to pass taps on to clickable spans; without one
            // the disclaimer links would not respond.
            movementMethod = ClickableMovementMethod.getInstance()
        }

        with(viewModel) {
            screenState.observe(viewLifecycleOwner) { state ->
                with(binding) {
                    when (state) {
                        is PurchasesScreenState.ShowProductIdError -> {
                            // purchaseContainer is made visible only in this branch, and every
                            // other branch that touches it hides it.
                            purchaseContainer.isVisible = true
                            tvBillingError.isVisible = false
                        }
                        PurchasesScreenState.Idle -> {
                            if (!isViewReady) {
                                // requireArguments throws IllegalStateException if the fragment
                                // was created without arguments.
                                val productIds = PurchasesArgs.fromBundle(requireArguments()).productIds
                                viewModel.loadProducts(productIds)
                                isViewReady = true
                            }
                        }
                        is PurchasesScreenState.ShowContent -> {
                            ivClose.isVisible = true
                            purchaseContainer.isVisible = false
                            tvBillingError.isVisible = false

                            // Hands the loaded product details back to the view model each time
                            // this state arrives.
                            viewModel.onContentShown(state.productDetails)
                        }
                        is PurchasesScreenState.ShowError -> {
                            purchaseContainer.isVisible = false
                            tvBillingError.isVisible = false
                        }
                        PurchasesScreenState.ShowError.NoBillingServiceError -> {
                            purchaseContainer.isVisible = false
                            // The billing error text is shown only when the billing service is
                            // missing.
                            tvBillingError.isVisible = true
                        }
                        PurchasesScreenState.ShowLoader -> {
                            purchaseContainer.isVisible = false
                            tvBillingError.isVisible = false
                        }
                        PurchasesScreenState.PurchaseHandled -> {
                            purchaseContainer.isVisible = false
                            tvBillingError.isVisible = false
                        }
                        is PurchasesScreenState.PurchaseReady -> {}
                        is PurchasesScreenState.ShowMultipleProductsContent -> {}
                    }
                }
            }
        }

        // Requests products on every view creation, separately from the Idle-triggered request
        // above.
        viewModel.loadProducts(PurchasesArgs.fromBundle(requireArguments()).productIds)
    }
}
