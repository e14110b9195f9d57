/*
 * Shows the prize purchase offer inside the quiz flow, using a view model shared across the
 * quizGraph navigation graph rather than owned by this fragment. Each view state rebinds the
 * purchase button, and the SKU item of the result is reported back as a success or a failure.
 */
package com.jalvivo.obvibex.zenviria.sections.quiz

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import base.BaseFragment
import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import com.jalvivo.obvibex.zenviria.R
import com.jalvivo.obvibex.zenviria.databinding.PrizePurchaseFragmentBinding
import kotlinx.coroutines.launch
import prizequiz.PrizeAnalytics
import prizequiz.PrizePurchaseViewModel
import purchases.MetaProductsResult
import screen.Screen
import viewmodel.ViewModelFactory

internal class PrizePurchaseFragment : BaseFragment<PrizePurchaseFragmentBinding>(
    PrizePurchaseFragmentBinding::inflate,
    R.layout.prize_purchase_fragment
), Screen {

    lateinit var factory: ViewModelFactory

    lateinit var analytics: PrizeAnalytics

    /**
     * factory must be set before first access, which happens in onViewCreated.
     */
    private val viewModel by navGraphViewModels<PrizePurchaseViewModel>(R.id.quizGraph) { factory }

    private fun handlePurchaseResult(result: MetaProductsResult) {
        // The SKU item is read before branching, so both outcomes report the same product.
        val skuItem: SkuItem = result.product.skuItem
        if (result.isSuccess) {
            viewModel.onPurchaseSuccess(skuItem)
        } else {
            viewModel.onPurchaseFailed(skuItem)
            lifecycleScope.launch { viewModel.showPurchaseError(skuItem) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            viewModel.viewState.observe(
                viewLifecycleOwner,
                Observer { viewState ->
                    btnPurchase.setOnClickListener { handlePurchaseResult(viewState) }
                }
            )

            viewModel.onScreenOpened(PurchaseSource.QUIZ)

            ivClose.setOnClickListener { viewModel.closeClicked() }

            // Registered against the fragment rather than its view, and back reports
            // successClicked, not closeClicked as the close icon does.
            requireActivity().onBackPressedDispatcher.addCallback(
                this@PrizePurchaseFragment,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        viewModel.successClicked()
                    }
                }
            )
        }
    }
}
