/*
 * Shows one quiz question as a list of answers, a step indicator and a Next button, all driven by
 * a QuizQuestionViewModel shared across the offer flow graph. Each observed state redraws the
 * screen. The observer is attached before load() is called. Next, back presses and answer clicks
 * only call the view model, which decides the next state.
 */
package com.jalvivo.obvibex.zenviria.sections.quiz

import Al.QuizQuestionViewModel
import Al.QuizQuestionViewModelFactory
import Jb.PolicyDialogScreen
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.navigation.navGraphViewModels
import com.jalvivo.obvibex.zenviria.R
import com.jalvivo.obvibex.zenviria.databinding.QuizQuestionFragmentBinding
import com.jalvivo.obvibex.zenviria.sections.quiz.list.QuizAnswersListAdapter
import javax.inject.Inject
import tc.BaseBindingFragment
import uc.adapter

internal class QuizQuestionFragment : BaseBindingFragment<QuizQuestionFragmentBinding>(
    inflater = QuizQuestionFragmentBinding::inflate,
    R.layout.quiz_question_fragment,
), PolicyDialogScreen {

    @Inject
    lateinit var factory: QuizQuestionViewModelFactory

    // Shared with the other screens of the offer flow graph
    private val viewModel by navGraphViewModels<QuizQuestionViewModel>(R.id.offerFlowGraph) { factory }

    /**
     * Each click on an answer row goes straight to viewModel.onAnswerClicked.
     */
    private val answersAdapter: QuizAnswersListAdapter by adapter {
        QuizAnswersListAdapter(viewModel::onAnswerClicked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed even though the
        // view model outlives it.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            answersAdapter.submitList(state.answers)
            binding.apply {
                stepsView.apply {
                    totalSteps = state.totalSteps
                    stepNumber = state.stepNumber
                }

                // Any other NextButtonVisibility value sets the button to GONE, because isVisible
                // false means GONE rather than INVISIBLE.
                nextButton.isVisible = state.nextButtonVisibility == NextButtonVisibility.VISIBLE
            }
        }
        viewModel.load()
        with(binding) {
            nextButton.setOnClickListener { viewModel.nextQuestion() }
            answersList.apply {
                adapter = answersAdapter
                // With no item animator, a newly submitted list replaces the rows without change
                // animations.
                itemAnimator = null
            }
        }
        // Tied to the view's lifecycle. While this screen is shown, back steps to the
        // previous question and does not leave the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.prevQuestion()
        }
    }
}
