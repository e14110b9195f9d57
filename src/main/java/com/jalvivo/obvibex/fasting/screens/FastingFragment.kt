/*
 * Builds the fasting screen. Once the view exists, it links the toolbar to the scroll view, starts
 * observing the view model's fasting state and reports the screen as shown. Taps on the steps and
 * water cards are forwarded to the view model. bindStatus turns a FastingStatus into the text of a
 * stage label.
 */
package com.jalvivo.obvibex.fasting.screens

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import base.BindingFragment
import com.jalvivo.obvibex.fasting.R
import com.jalvivo.obvibex.fasting.databinding.TodayFastingFragmentBinding
import kotlinx.coroutines.launch
import model.FastingStatus
import policy.PolicyDialogScreen
import ui.ToolbarUtils
import viewmodel.FastingViewModel
import viewmodel.FastingViewModelFactory

class FastingFragment : BindingFragment<TodayFastingFragmentBinding>(
    TodayFastingFragmentBinding::inflate,
    R.layout.today_fasting_fragment,
    handleInsets = true
), PolicyDialogScreen {

    /**
     * Must be assigned before viewModel is first read, because the factory lambda reads it on
     * first access; an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: FastingViewModelFactory

    // Shared with the other screens of the fasting navigation graph
    val viewModel by navGraphViewModels<FastingViewModel>(R.id.fastingFlowNavGraph) { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireBinding()) {
            ToolbarUtils.attachScrollView(toolbar, scrollView)

            lifecycleScope.launch {
                viewModel.fastingState.observe(this@FastingFragment)
            }

            // Runs on every view creation, so returning to this screen from the back stack reports
            // it as shown again.
            viewModel.onFastingScreenShown()

            stepsCardView.setOnClickListener {
                viewModel.onStepCardTapped()
            }

            waterCardView.setOnClickListener {
                viewModel.onWaterCardTapped()
            }
        }
    }

    fun bindStatus(
        stageTV: AppCompatTextView,
        status: FastingStatus
    ) {
        // Used as an expression without else, so the compiler requires every FastingStatus subtype
        // to be covered here. Fasting and EatingStage fill in stageName, while Eating fills in
        // hoursSinceEat as the format argument.
        val statusTxt = when (status) {
            is FastingStatus.Fasting -> resourceProvider().getString(
                R.string.fasting_status_fasting_title,
                status.stageName
            )

            is FastingStatus.Eating -> resourceProvider().getString(
                R.string.fasting_status_eating_title,
                status.hoursSinceEat
            )

            is FastingStatus.EatingStage -> resourceProvider().getString(
                R.string.fasting_status_eating_title_eating,
                status.stageName
            )
        }
        stageTV.text = statusTxt
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
