/*
 * Shows the purchase screen and turns the user's choice of item into either a confirmation action
 * or a billing purchase. On view creation it builds the sale image renderer, wires the policy
 * links and the close button, observes view model state through ViewStateHandler, starts the view
 * model and registers a back-press callback. The billing client and view model provider are
 * lateinit and must be assigned before a purchase or the first view model access.
 */
package com.jalvivo.obvibex.onboarding.sections.purchase

import actions.PurchasesAction
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import base.ViewBindingFragment
import billing.BillingManager
import com.obvibex.betterbilling.models.PurchaseType
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import com.jalvivo.obvibex.onboarding.databinding.PurchasesFragmentBinding
import com.jalvivo.workoutme.R
import di.Injectable
import javax.inject.Provider
import kotlinx.coroutines.launch
import listeners.FragmentClickListener
import purchases.BackPressedCallback
import purchases.PrivacyPolicyClickListener
import purchases.PurchasesViewModel
import purchases.SaleImageRenderer
import purchases.SubscriptionTermsClickListener
import purchases.TermsOfUseClickListener
import purchases.ViewStateHandler
import ui.ViewVisibility
import viewmodel.ViewModelFactory

open class PurchasesFragment(
    @LayoutRes contentLayoutId: Int = R.layout.purchases_fragment,
) : ViewBindingFragment<PurchasesFragmentBinding>(
    bindingInflater = PurchasesFragmentInflater,
    contentLayoutId = contentLayoutId,
),
    Injectable {

    lateinit var billingClient: BillingManager

    /**
     * The lazy viewModel reads this on first access, so it must be set by then.
     */
    lateinit var viewModelProvider: Provider<PurchasesViewModel>

    /**
     * Created on first access and scoped to this fragment by ViewModelProvider, so every later
     * read returns the same instance.
     */
    val viewModel: PurchasesViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider)).get(PurchasesViewModel::class.java)
    }

    lateinit var saleImageRenderer: SaleImageRenderer

    /**
     * A confirmed item only dispatches SkuConfirmed. An unconfirmed one first dispatches
     * PurchaseStarted, then launches the billing flow with the item's id.
     */
    fun handleContinueClicked(item: SkuItem, isConfirmed: Boolean) {
        when (isConfirmed) {
            true -> viewModel.store.dispatch(PurchasesAction.SkuConfirmed(item))
            false -> {
                viewModel.store.dispatch(PurchasesAction.PurchaseStarted)
                val type = when (item) {
                    is SkuItem.Subscription,
                    is SkuItem.TrialSubscription -> PurchaseType.SUBSCRIPTION
                    is SkuItem.InApp -> PurchaseType.IAP
                }
                // Runs in the fragment's lifecycleScope, so the purchase call is cancelled if the
                // fragment is destroyed.
                lifecycleScope.launch {
                    billingClient.purchase(
                        requireActivity(),
                        item.id,
                        type
                    )
                }
            }
        }
    }

    /**
     * Undoes the loading state: the progress bar is hidden, and save and close can be tapped
     * again.
     */
    fun hideLoading() {
        requireBinding().run {
            ViewVisibility.hide(progressBar)
            btnSave.isEnabled = true
            ivClose.isEnabled = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Needs the renderer created in onViewCreated; without it the lateinit access throws.
        saleImageRenderer.update(saleImageRenderer.image, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().run {
            // A new renderer is built for each created view and tied to that view's binding.
            saleImageRenderer = SaleImageRenderer(this@PurchasesFragment, this)
            policiesLayout.run {
                setPrivacyPolicyListener(PrivacyPolicyClickListener(this@PurchasesFragment))
                setTermsOfUseListener(TermsOfUseClickListener(this@PurchasesFragment))
                setSubscriptionTermsListener(SubscriptionTermsClickListener(this@PurchasesFragment))
            }
            // 20 selects which click handler of the shared listener runs
            ivClose.setOnClickListener(FragmentClickListener(this@PurchasesFragment, 20))
        }
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and a new
        // view registers its own observer.
        viewModel.state.observe(
            viewLifecycleOwner,
            Observer(ViewStateHandler(this))
        )

        // Called on every view creation, after the state observer is registered.
        viewModel.start()

        // Owned by the view, not the fragment, so the callback is removed when the view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressedCallback(this))
    }
}
