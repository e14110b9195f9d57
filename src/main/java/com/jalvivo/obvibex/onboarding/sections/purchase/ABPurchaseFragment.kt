/*
 * Runs an in-app purchase screen. When the view is created it wires the policy links, the close
 * button and back press to listeners, then reads the required showPricePerDay argument to choose
 * the per-day or per-week price subtitle. It then attaches an observer to the view model's
 * purchase live data and calls load. The observer gets the fragment as its view and the same flag.
 * hideProgress ends the busy state, and purchaseSku resets the view model, maps the selected item
 * to a billing type and starts billing along one of two paths.
 */
package com.jalvivo.obvibex.onboarding.sections.purchase

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.billing.core.BillingClient
import com.billing.core.model.BillingType
import com.jalvivo.obvibex.common.base.BaseBindingFragment
import com.jalvivo.obvibex.common.di.factory.AssistedViewModelFactory
import com.jalvivo.obvibex.common.di.view.ABPurchaseView
import com.jalvivo.obvibex.common.hide
import com.jalvivo.obvibex.common.lazyViewModel
import com.jalvivo.obvibex.onboarding.databinding.FragmentABPurchaseBinding
import com.jalvivo.obvibex.purchases.model.SkuItem
import com.jalvivo.obvibex.purchases.model.SkuItem.Iap
import com.jalvivo.obvibex.purchases.model.SkuItem.Subscription
import com.jalvivo.obvibex.purchases.model.SkuItem.SubscriptionTrial
import com.jalvivo.workoutme.R
import java.text.NumberFormat
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

class ABPurchaseFragment :
  BaseBindingFragment<FragmentABPurchaseBinding>(FragmentABPurchaseBinding::inflate, R.layout.fragment_a_b_purchase),
  ABPurchaseView {
  @Inject lateinit var viewModelProvider: Provider<RemarketingPurchasesViewModel>
  @Inject lateinit var numberFormat: NumberFormat
  @Inject lateinit var billingClient: BillingClient

  /**
   * Created lazily through an assisted factory that wraps the injected provider, and scoped to
   * this fragment by ViewModelProvider.
   */
  private val viewModel by lazyViewModel {
    ViewModelProvider(this, AssistedViewModelFactory(viewModelProvider))[RemarketingPurchasesViewModel::class.java]
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(binding) {
      policiesLayout.run {
        setPrivacyPolicyListener { openPolicyScreen(LegalConstants.PRIVACY_POLICY_URL) }
        setTermsOfUseListener { openPolicyScreen(LegalConstants.TERMS_OF_USE_URL) }
        setSubscriptionTermsListener { openPolicyScreen(LegalConstants.SUBSCRIPTION_TERMS_URL) }
      }
      ivClose.setOnClickListener(PurchaseClickListener(this@ABPurchaseFragment))
    }
    // Tied to the view's lifecycle, so the callback is removed when the view is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(
      viewLifecycleOwner,
      BackPressedCallback(isEnabled = true, this)
    )
    // The navigation argument is required and has no default value
    val bundle = requireArguments()
    // The class loader is set before any key is read so the bundle unpacks its values with the
    // args class's loader.
    bundle.classLoader = PurchaseFragmentArgs::class.java.classLoader
    if (!bundle.containsKey("showPricePerDay")) {
      throw IllegalArgumentException("Required argument \"showPricePerDay\" is missing and does not have an android:defaultValue")
    }
    val showPricePerDay = bundle.getBoolean("showPricePerDay")
    // For example, showPricePerDay = true selects the per-day string and false selects the
    // per-week string.
    val perTimePeriod = getString(
      if (showPricePerDay) {
        R.string.vertical_purchase_tiles_per_day
      } else {
        R.string.vertical_purchase_tiles_per_week
      }
    )
    binding.verticalPurchasesTilesView.setWeekSubtitlePrice(perTimePeriod)

    viewModel.purchaseLiveData.observe(
      viewLifecycleOwner,
      PurchaseObserver(
        purchaseView = this,
        showPricePerDay = showPricePerDay
      )
    )
    // Load is called only after the observer is attached.
    viewModel.load()
  }

  /**
   * Reverses the busy state: the progress bar is hidden and both the close and save buttons can be
   * pressed again.
   */
  fun hideProgress() {
    binding.progressBar.hide()
    binding.ivClose.isEnabled = true
    binding.btnSave.isEnabled = true
  }

  @Suppress("SameParameterValue")
  private fun purchaseSku(selectedSkuItem: SkuItem, useHuaweiPurchase: Boolean) {
    // View model state is cleared before each new purchase attempt.
    viewModel.reset()

    // Because this when is used as an expression it must cover every SkuItem case: subscriptions
    // and trials bill as SUBSCRIPTION, Iap as IAP.
    val billingType = when (selectedSkuItem) {
      is Subscription, is SubscriptionTrial -> BillingType.SUBSCRIPTION
      is Iap -> BillingType.IAP
    }

    // The true path passes only the product id; the false path passes the SKU details and runs in
    // lifecycleScope, so it is cancelled when the fragment's lifecycle is destroyed.
    if (useHuaweiPurchase) {
      billingClient.launchPurchase(
        activity = requireActivity(),
        productId = selectedSkuItem.productId(),
        billingType = billingType
      )
    } else {
      lifecycleScope.launch {
        billingClient.purchase(
          activity = requireActivity(),
          skuDetails = selectedSkuItem.sku,
          billingType = billingType
        )
      }
    }
  }

  companion object {
    private const val DEFAULT_VALUE = 0
  }
}
