/*
 * Collects how hard a finished workout felt. The easy, regular and hard buttons, Save and Skip
 * each forward straight to WorkoutFeedbackViewModel, which also receives every feedbackState
 * emission through handleState, so this fragment keeps no screen state of its own. Save starts
 * disabled, the state is subscribed before loadFeedback is called, and back presses go to a
 * BackPressedCallback bound to the view's lifecycle.
 */
package com.jalvivo.obvibex.trainings.screens.training.finish.feedback

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import base.BindingFragment
import com.jalvivo.obvibex.trainings.R
import com.jalvivo.obvibex.trainings.databinding.WorkoutFeedbackFragmentBinding
import injection.PolicyDialogScreen
import util.createLazy
import workoutfeedback.BackPressedCallback
import workoutfeedback.WorkoutFeedbackViewModel
import workoutfeedback.WorkoutFeedbackViewModelFactory

@Suppress("TooManyFunctions")
internal class WorkoutFeedbackFragment : BindingFragment<WorkoutFeedbackFragmentBinding>(
    WorkoutFeedbackFragmentBinding::inflate,
    R.layout.workout_feedback_fragment,
), PolicyDialogScreen {

    /**
     * Created lazily with viewModelFactory, which must be assigned before onViewCreated first
     * touches viewModel.
     */
    private val viewModel: WorkoutFeedbackViewModel by createLazy {
        ViewModelProvider(this, viewModelFactory)[WorkoutFeedbackViewModel::class.java]
    }

    lateinit var viewModelFactory: WorkoutFeedbackViewModelFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            easyLevel.setOnClickListener { viewModel.onEasyLevelClicked() }
            regularLevel.setOnClickListener { viewModel.onRegularLevelClicked() }
            hardLevel.setOnClickListener { viewModel.onHardLevelClicked() }
            setupWorkoutTitle(stringProvider().getString(R.string.feedback_quit_message))
            btnSave.setOnClickListener { onSaveWorkoutClicked() }
            tvSkip.setOnClickListener { viewModel.onSkipClicked() }
            btnSave.isEnabled = false
            // Subscribing before loadFeedback lets the observer see what loading produces.
            subscribeFeedbackState()
            viewModel.loadFeedback()
        }

        viewModel.trackScreen()
        // Tied to the view's lifecycle, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = viewLifecycleOwner,
            onBackPressedCallback = BackPressedCallback(this),
        )
    }

    private fun WorkoutFeedbackFragmentBinding.subscribeFeedbackState() {
        // Observed with viewLifecycleOwner, so the observer is dropped when the view is destroyed
        // rather than the fragment.
        viewModel.feedbackState().observe(viewLifecycleOwner, Observer(viewModel::handleState))
    }

    // Appends an emoji image after the title text
    private fun setupWorkoutTitle(text: String) = with(binding) {
        // The !! throws a NullPointerException if the drawable cannot be resolved.
        val drawable = requireContext().getDrawable(
            R.drawable.ic_emoji,
        )!!
        // ImageSpan draws within the drawable's bounds, which start empty, so they are set to its
        // natural size or nothing would show.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

        val spannableString = SpannableString("$text  ")
        val imageSpan = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM)
        // The text gets two trailing spaces and the image replaces the second: for "Done" (length
        // 4) the string is "Done  " and the span covers index 5 to 6, leaving one space before the
        // emoji.
        val start: Int = text.length + 1
        val end: Int = start + 1
        spannableString.setSpan(imageSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvHeader.text = spannableString
    }

    private fun onSaveWorkoutClicked() = viewModel.saveWorkoutFeedback()
}
