/*
 * Shows the quiz start screen and forwards start-button and toolbar-navigation taps to a
 * PrizeQuizViewModel shared across the quizGraph navigation graph.
 */
package com.jalvivo.obvibex.zenviria.sections.quiz

import android.os.Bundle
import android.view.View
import androidx.navigation.navGraphViewModels
import base.BaseFragment
import com.jalvivo.obvibex.zenviria.R
import com.jalvivo.obvibex.zenviria.databinding.PrizeStartQuizFragmentBinding
import prizequiz.PrizeQuizViewModel
import prizequiz.PrizeQuizViewModelFactory
import screen.Screen

internal class PrizeQuizStartFragment : BaseFragment<PrizeStartQuizFragmentBinding>(
    PrizeStartQuizFragmentBinding::inflate,
    R.layout.prize_start_quiz_fragment
), Screen {

    lateinit var factory: PrizeQuizViewModelFactory

    /**
     * Resolved lazily on the first tap, so factory only has to be set before a click reaches it.
     */
    private val viewModel by navGraphViewModels<PrizeQuizViewModel>(R.id.quizGraph) { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            startQuiz.setOnClickListener { viewModel.startClicked() }
            toolbar.setNavigationOnClickListener { viewModel.backClicked() }
        }
    }
}
