/*
 * Shows the trial gift offer and routes the close button, the system back press and the policy
 * links to the view model. When the view model reports a successful purchase, it sets the host
 * activity's result to OK. The lazy view model reads the injected provider, so injection must
 * finish before onViewCreated first reads it. The view model is initialized and then its state is
 * observed for the view's lifetime.
 */
package com.jalvivo.obvibex.onboarding.sections.purchase.trialgift

import app.analytics8.AnalyticsTracker
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import base.BaseBindingFragment
import com.jalvivo.obvibex.onboarding.databinding.FragmentTrialGiftBinding
import com.jalvivo.workoutme.R
import di.Injectable
import javax.inject.Inject
import javax.inject.Provider
import onboardingpurchases.BasePurchaseViewModel
import onboardingtrialgift.TrialGiftViewModel
import utils.lazyUnsafe
import viewmodel.ViewModelProviderFactory

/**
 * A screen that offers the trial gift purchase.
 */
internal class TrialGiftPurchasesFragment :
    BaseBindingFragment<FragmentTrialGiftBinding>(FragmentTrialGiftBinding::inflate, R.layout.fragment_trial_gift),
    Injectable {

    private val binding: FragmentTrialGiftBinding get() = requireBinding()

    @Inject
    lateinit var viewModelProvider: Provider<TrialGiftViewModel>

    /**
     * ViewModelProvider scopes the instance to this fragment, so it survives configuration
     * changes; reading it before injection throws, because the provider is lateinit.
     */
    val viewModel: BasePurchaseViewModel by lazyUnsafe {
        ViewModelProvider(this, ViewModelProviderFactory(viewModelProvider)).get(TrialGiftViewModel::class.java)
    }

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            ivClose.setOnClickListener { viewModel.goBack() }
            policiesLayout.apply {
                privacyPolicyListener = { viewModel.openPrivacyPolicy() }
                termsOfUseListener = { viewModel.openTermsOfUse() }
                subscriptionTermsListener = { viewModel.openSubscriptionTerms() }
            }
        }

        viewModel.initialize()
        // Both success states set RESULT_OK without finishing the activity, and any other state
        // changes nothing here.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                State.SuccessTrialGiftPurchase -> requireActivity().setResult(Activity.RESULT_OK)
                State.SuccessNotNewUserPurchase -> requireActivity().setResult(Activity.RESULT_OK)
            }
        }

        // The callback is enabled at once and bound to the view lifecycle, so back goes to
        // goBack() instead of default handling until the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.goBack()
                }
            }
        )
    }
}
