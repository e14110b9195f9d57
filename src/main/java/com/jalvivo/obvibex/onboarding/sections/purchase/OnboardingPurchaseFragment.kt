/*
 * Shows the onboarding purchase screen. It has policy links, a promo text with clickable spans, a
 * close button and a Continue button. Close and system back both finish the hosting activity. Each
 * purchaseStates emission hides the progress bar, re-enables the buttons and rebinds Continue to
 * that state's selected SKU and skipBilling flag. On Continue, ContinueClicked is always reported;
 * the item is then either sent straight to the view model as ItemSelected or bought through the
 * injected BillingClient. viewModel.start() is called only after the observer is attached.
 */
package com.jalvivo.obvibex.onboarding.sections.purchase

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import billing.BillingClient
import com.obvibex.betterbilling.models.PurchaseType
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import com.jalvivo.obvibex.onboarding.databinding.FragmentOnboardingPurchaseBinding
import com.jalvivo.workoutme.R
import host.ViewModelHost
import javax.inject.Inject
import kotlinx.coroutines.launch
import lazyutil.unsafeLazy
import onboardingpurchasemodel.OnboardingPurchaseViewModel
import provider.InstanceProvider
import state.PurchaseEvent
import textspan.SpanMovementMethod
import textspan.SpannableUtils
import viewext.hide
import viewmodel.ViewModelFactory

class OnboardingPurchaseFragment : BaseFragment<FragmentOnboardingPurchaseBinding>(
    FragmentOnboardingPurchaseBinding::inflate,
    R.layout.fragment_onboarding_purchase
), ViewModelHost {
    companion object {
        const val REQUEST_CODE_DEFAULT = 0
    }

    @Inject
    lateinit var viewModelProvider: InstanceProvider<OnboardingPurchaseViewModel>
    private val viewModel: OnboardingPurchaseViewModel by unsafeLazy {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider)).get(OnboardingPurchaseViewModel::class.java)
    }

    @Inject
    lateinit var billingClient: BillingClient

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            policiesLayout.apply {
                setPrivacyPolicyListener { PolicyUtils.openPrivacyPolicy(requireActivity()) }
                setTermsOfUseListener { PolicyUtils.openTermsOfUse(requireActivity()) }
                setSubscriptionTermsListener { PolicyUtils.openSubscriptionTerms(requireActivity()) }
            }

            ivClose.setOnClickListener { requireActivity().finish() }

            // Registered with the view as lifecycle owner, so the callback is removed when the
            // view is destroyed. Back finishes the whole activity, matching ivClose, rather
            // than popping the back stack.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        requireActivity().finish()
                    }
                }
            )

            // The spannable text gets one click handler opening the terms of use and one opening
            // the privacy policy. The TextView needs a movement method for spans in its text to
            // react to touches.
            tvPromoCode.apply {
                val spannableStringBuilder = SpannableStringBuilder()
                SpannableUtils.append(
                    spannableStringBuilder,
                    { PolicyUtils.openTermsOfUse(requireActivity()) },
                    { PolicyUtils.openPrivacyPolicy(requireActivity()) }
                )
                text = SpannedString(spannableStringBuilder)
                movementMethod = SpanMovementMethod
            }

            // The listener is replaced on every emission, so a tap always uses the latest
            // selectedSkuItem and skipBilling. Before the first emission, this code sets no
            // listener on btnSave.
            viewModel.purchaseStates.observe(viewLifecycleOwner) { state ->
                hideProgress()
                binding.btnSave.setOnClickListener {
                    handleContinueClicked(state.selectedSkuItem, state.skipBilling)
                }
            }

            // Called after the observer is registered, so the states that start produces have a
            // view to update.
            viewModel.start()
        }
    }

    /**
     * Runs on every emission, not only the first, so once any state has arrived the progress bar
     * stays hidden and both buttons stay enabled.
     */
    private fun hideProgress() = with(binding) {
        progressBar.hide()
        btnSave.isEnabled = true
        ivClose.isEnabled = true
    }

    private fun handleContinueClicked(item: SkuItem, skipBilling: Boolean) {
        // Sent before the branch below, so the click is reported whether the billing flow runs or
        // is skipped.
        viewModel.events.send(PurchaseEvent.ContinueClicked)
        // Maps the item to a purchase type: SkuItem.Iap gives PurchaseType.IAP, while
        // SkuItem.Subscription and SkuItem.SubscriptionTrial both give SUBSCRIPTION. As a when
        // expression with no else, it must cover every SkuItem subtype to compile.
        val purchaseType = when (item) {
            is SkuItem.Iap -> PurchaseType.IAP
            is SkuItem.Subscription, is SkuItem.SubscriptionTrial -> PurchaseType.SUBSCRIPTION
        }

        if (skipBilling) {
            // Selects the item directly instead of launching the billing flow
            viewModel.events.send(PurchaseEvent.ItemSelected(item))
        } else {
            // launchPurchase runs in the fragment's lifecycleScope, so the coroutine is cancelled
            // if the fragment is destroyed before it finishes.
            lifecycleScope.launch {
                billingClient.launchPurchase(requireActivity(), item.sku, purchaseType)
            }
        }
    }
}
