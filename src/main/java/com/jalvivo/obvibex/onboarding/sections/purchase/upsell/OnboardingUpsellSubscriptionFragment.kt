/*
 * Shows the onboarding upsell: a list of subscription SKUs and a list of perks, both filled from
 * the view model's ScreenData state. Taps on a SKU come back through handleSkuSelection, which
 * either marks the SKU or starts buying it in a coroutine. A successful subscription purchase sets
 * the activity result to OK. The state is observed before initialPurchaseParams() is called. The
 * back button and the system back press both lead to goBack().
 */
package com.jalvivo.obvibex.onboarding.sections.purchase.upsell

import app.analytics8.AnalyticsTracker
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import base.BaseBindingFragment
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import com.jalvivo.obvibex.zenviria.databinding.FragmentSubscriptionsUpsellBinding
import com.jalvivo.obvibex.zenviria.sections.purchase.upsell.list.UpsellSubscriptionPerksAdapter
import com.jalvivo.obvibex.zenviria.sections.purchase.upsell.list.UpsellSubscriptionsAdapter
import com.jalvivo.workoutme.R
import delegates.viewLifecycleLazy
import di.Injectable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import onboardingupsell.OnboardingUpsellViewModel
import utils.lazyUnsafe
import viewmodel.ViewModelProviderFactory

internal class OnboardingUpsellSubscriptionFragment :
    BaseBindingFragment<FragmentSubscriptionsUpsellBinding>(
        FragmentSubscriptionsUpsellBinding::inflate,
        R.layout.fragment_subscriptions_upsell
    ),
    Injectable {

    private val binding: FragmentSubscriptionsUpsellBinding get() = requireBinding()

    @Inject
    lateinit var viewModelProvider: Provider<OnboardingUpsellViewModel>

    /**
     * The instance is created on first access from the injected provider, so injection must run
     * before onViewCreated reads it.
     */
    val viewModel: OnboardingUpsellViewModel by lazyUnsafe {
        ViewModelProvider(this, ViewModelProviderFactory(viewModelProvider))
            .get(OnboardingUpsellViewModel::class.java)
    }

    @Inject
    lateinit var analytics: AnalyticsTracker

    private val subscriptionsAdapter by viewLifecycleLazy {
        UpsellSubscriptionsAdapter(::handleSkuSelection)
    }

    private val subscriptionPerksAdapter by viewLifecycleLazy {
        UpsellSubscriptionPerksAdapter()
    }

    // Selecting only marks the item; otherwise the purchase of the item starts.
    fun handleSkuSelection(item: SkuItem, selectOnly: Boolean) {
        if (selectOnly) {
            viewModel.selectSku(item)
        } else {
            // startPurchase() runs synchronously before the coroutine starts; lifecycleScope
            // belongs to the fragment, not its view, so the purchase continues if only the view is
            // destroyed and is cancelled with the fragment.
            viewModel.startPurchase()
            lifecycleScope.launch { viewModel.purchase(requireActivity(), item) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The adapters are attached before the state is observed, so the first ScreenData can
            // go straight into the lists.
            rvSubscriptions.adapter = subscriptionsAdapter
            rvSubscriptions.itemAnimator = DefaultItemAnimator()
            rvPerks.adapter = subscriptionPerksAdapter
            rvPerks.itemAnimator = DefaultItemAnimator()
            btnBack.setOnClickListener { viewModel.goBack() }
            policiesLayout.apply {
                privacyPolicyListener = { viewModel.openPrivacyPolicy() }
                termsOfUseListener = { viewModel.openTermsOfUse() }
                subscriptionTermsListener = { viewModel.openSubscriptionTerms() }
            }
        }

        // Only SuccessSubsPurchase and ScreenData are handled; each ScreenData replaces both
        // lists, and other states are ignored.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                State.SuccessSubsPurchase -> requireActivity().setResult(Activity.RESULT_OK)
                is State.ScreenData -> {
                    subscriptionsAdapter.submitList(state.items)
                    subscriptionPerksAdapter.submitList(state.perksItems)
                }
            }
        }
        viewModel.initialPurchaseParams()
        // While the view exists, system back calls goBack(), the same as btnBack, instead of the
        // default back handling.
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
