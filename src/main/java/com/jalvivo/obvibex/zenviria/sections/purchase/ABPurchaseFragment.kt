/*
 * Shows a purchase screen that takes its price text from PurchaseViewModel and routes close and
 * back presses to the same retention action. onViewCreated first wires the policy links, the close
 * button and the back handler. It then reads the per-day flag from the arguments, which decides
 * both the tile subtitle and how each observed price label is formatted. Only after the observer
 * is attached does it ask the view model to fill the UI for the purchase source and experiment
 * segment.
 */
package com.jalvivo.obvibex.zenviria.sections.purchase

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.common.LazyExtensions
import com.jalvivo.obvibex.common.base.BaseBindingFragment
import com.jalvivo.obvibex.common.experiments.purchase.ExperimentManager
import com.jalvivo.obvibex.common.presentation.view.ABPurchaseView
import com.jalvivo.obvibex.common.presentation.viewmodel.AssistedViewModelFactory
import com.jalvivo.obvibex.zenviria.databinding.FragmentABPurchaseBinding
import com.jalvivo.obvibex.zenviria.ui.purchase.PricePerDayArgs
import com.jalvivo.obvibex.zenviria.ui.purchase.PurchaseViewModel
import com.jalvivo.obvibex.zenviria.ui.purchase.SourceArgs
import com.jalvivo.workoutme.R
import com.support.billing.BillingHelper
import java.text.NumberFormat
import javax.inject.Inject
import javax.inject.Provider

internal class ABPurchaseFragment :
    BaseBindingFragment<FragmentABPurchaseBinding>(
        FragmentABPurchaseBinding::inflate,
        R.layout.fragment_a_b_purchase
    ),
    ABPurchaseView {

    @Inject
    lateinit var viewModelProvider: Provider<PurchaseViewModel>
    /**
     * Built lazily on first access, so viewModelProvider must already be injected by then. Passing
     * this scopes the view model to the fragment.
     */
    private val viewModel: PurchaseViewModel by LazyExtensions.lazyValue {
        val factory = AssistedViewModelFactory(viewModelProvider)
        ViewModelProvider(this, factory)[PurchaseViewModel::class.java]
    }

    @Inject
    lateinit var helper: BillingHelper

    @Inject
    lateinit var numberFormat: NumberFormat

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().policiesLayout.setPrivacyPolicyListener(this::onPrivacyPolicyClick)
        requireBinding().policiesLayout.setTermsOfUseListener(this::onTermsOfUseClick)
        requireBinding().policiesLayout.setSubscriptionTermsListener(this::onSubscriptionTermsClick)
        requireBinding().ivClose.setOnClickListener(this::onCloseClick)

        // Registered with the fragment as lifecycle owner and enabled from the start, so the back
        // press is consumed and posts showRetentionPurchase, just like onCloseClick, instead of
        // leaving the screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.mutableActions.value = showRetentionPurchase
                }
            }
        )

        // requireArguments throws if the fragment was created without arguments; the source is
        // read from the same bundle further down.
        val showPricePerDay = PricePerDayArgs.fromBundle(
            requireArguments()
        ).showPricePerDay

        requireBinding().verticalPurchasesTilesView.setWeekSubtitlePrice(
            getString(
                if (showPricePerDay) R.string.vertical_purchase_tiles_per_day
                else R.string.vertical_purchase_tiles_per_week
            )
        )

        // Labels whose currency is 0f are skipped, so such a value leaves the last shown price in
        // place. In per-day mode the price is divided by DAYS_IN_WEEK before it is put into the
        // format string. Either way, the text is the currency formatted by the injected
        // NumberFormat, then a space, then the label.
        viewModel.priceLabel.observe(
            viewLifecycleOwner,
            Observer { value ->
                if (value.currency == 0f) return@Observer
                val price = value.price
                val currency = value.currency
                if (showPricePerDay) {
                    val perDayLabel =
                        getString(R.string.purchase_per_day_format, price / DAYS_IN_WEEK)
                    requireBinding().verticalPurchasesTilesView.price = "${numberFormat.format(currency)} $perDayLabel"
                } else {
                    val perWeekLabel = getString(R.string.purchase_per_week_format, price)
                    requireBinding().verticalPurchasesTilesView.price = "${numberFormat.format(currency)} $perWeekLabel"
                }
            }
        )

        val purchaseSource = SourceArgs.fromBundle(
            requireArguments()
        ).source

        // Called after the observer is attached, with the segment taken from the purchase
        // experiment group.
        viewModel.fillPurchaseUI(
            sourceOfPurchase = purchaseSource,
            segmentId = ExperimentManager.purchaseExperimentGroupProperty()
        )
    }

    private fun onCloseClick(view: View) {
        viewModel.mutableActions.value = showRetentionPurchase
    }

    private fun onPrivacyPolicyClick(view: View) {
        openInternalScreen(helper.policy, requireContext())
    }

    private fun onTermsOfUseClick(view: View) {
        openInternalScreen(helper.termsOfUse, requireContext())
    }

    private fun onSubscriptionTermsClick(view: View) {
        openInternalScreen(helper.subscriptionTerms, requireContext())
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
