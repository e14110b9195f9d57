/*
 * Shows the remarketing purchase screen from remarketing_purchase_fragment and routes its clicks
 * to an injected OnboardingPurchasesViewModel. onViewCreated wires the close button and the three
 * policy links to view-model actions, subscribes to state, and only then asks the view model to
 * load purchases. handleState reacts to each PurchaseViewState: PlansLoaded rebinds the continue
 * button, a loading Progress disables the continue and close buttons, and every other state goes
 * through resetLoadingState to enable them again. Views are looked up by id on each use instead of
 * being kept in fields.
 */
package com.jalvivo.obvibex.onboarding.sections.purchase.remarketing

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obvibex.betterdesign.views.pulsating.PulsatingButtonView
import com.jalvivo.obvibex.common.views.PolicyView
import com.jalvivo.obvibex.core.injection.marker.ViewModelHost
import com.jalvivo.obvibex.core.injection.viewmodel.ViewModelFactory
import com.jalvivo.obvibex.onboarding.R
import com.jalvivo.obvibex.onboarding.sections.PurchaseViewState
import com.jalvivo.obvibex.onboarding.sections.purchase.OnboardingPurchasesViewModel
import com.jalvivo.obvibex.purchases.model.PlanItem
import javax.inject.Inject
import javax.inject.Provider
import w0.a0.t

class OnboardingRemarketingPurchaseFragment :
    Fragment(), ViewModelHost {

    /**
     * Must be injected before viewModel is first read, because the lazy factory wraps this
     * provider; the first read happens in onViewCreated.
     */
    @Inject
    lateinit var viewModelProvider: Provider<OnboardingPurchasesViewModel>

    /**
     * ViewModelProvider keyed on this fragment returns the instance already held in the fragment's
     * ViewModelStore, so the provider only builds a new one when none exists.
     */
    private val viewModel: OnboardingPurchasesViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider))[OnboardingPurchasesViewModel::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Undoes the loading branch of handleState. It uses requireView, so it may only run while the
     * view exists.
     */
    private fun resetLoadingState() {
        t.b(requireView().findViewById<ProgressBar>(R.id.progressBar))
        requireView().findViewById<PulsatingButtonView>(R.id.btnContinue).isEnabled = true
        requireView().findViewById<AppCompatImageView>(R.id.ivClose).isEnabled = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.remarketing_purchase_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<AppCompatImageView>(R.id.ivClose)
            .setOnClickListener { viewModel.onAction(OnboardingPurchasesViewModel.Action.CloseClick) }
        requireView().findViewById<PolicyView>(R.id.policyView)
            .setPrivacyPolicyListener { viewModel.onAction(OnboardingPurchasesViewModel.Action.PolicyClick) }
        requireView().findViewById<PolicyView>(R.id.policyView)
            .setTermsOfUseListener { viewModel.onAction(OnboardingPurchasesViewModel.Action.TermsClick) }
        requireView().findViewById<PolicyView>(R.id.policyView)
            .setBillingTermsListener { viewModel.onAction(OnboardingPurchasesViewModel.Action.BillingTermsClick) }
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, which keeps
        // the requireView calls in handleState from throwing.
        viewModel.state.observe(viewLifecycleOwner) { state -> handleState(state) }
        // Called after observe so that the states the load produces reach handleState.
        viewModel.loadPurchases()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleState(state: PurchaseViewState) {
        when (state) {
            is PurchaseViewState.PlansLoaded -> {
                val selectedPlan = state.plans.find { it.id == state.selected.id }
                // Each PlansLoaded replaces the earlier listener, so a tap on continue uses the
                // selected plan from the most recent state.
                requireView().findViewById<PulsatingButtonView>(R.id.btnContinue)
                    .setOnClickListener { onItemSelected(state.selected) }
            }

            is PurchaseViewState.Purchase.Progress -> {
                // While loading is true, continue and close are both disabled so neither can be
                // tapped mid-purchase; false takes the same reset path as Finished.
                if (state.loading) {
                    t.g(requireView().findViewById<ProgressBar>(R.id.progressBar))
                    requireView().findViewById<PulsatingButtonView>(R.id.btnContinue).isEnabled = false
                    requireView().findViewById<AppCompatImageView>(R.id.ivClose).isEnabled = false
                } else {
                    resetLoadingState()
                }
            }

            is PurchaseViewState.Purchase.Finished -> {
                resetLoadingState()
            }
            else -> {
                resetLoadingState()
            }
        }
    }

    private fun onItemSelected(purchaseItem: PlanItem) {

    }
}
