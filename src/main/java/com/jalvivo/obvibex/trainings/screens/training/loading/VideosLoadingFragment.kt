/*
 * Starts loading a training's videos. The arguments go to setupTraining on the fragment-scoped
 * VideosLoadingViewModel, and then an activity-scoped SharedViewModel is told to load the videos.
 * Cancel, back and reload taps go to the fragment's view model, as do its feedbackState emissions
 * through handleState. Both view models come from viewModelFactory, which must be assigned before
 * onViewCreated runs.
 */
package com.jalvivo.obvibex.trainings.screens.training.loading

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import base.BindingFragment
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.trainings.R
import com.jalvivo.obvibex.trainings.databinding.VideosLoadingFragmentBinding
import injection.PolicyDialogScreen
import routing.VideosRouter
import shared.SharedViewModel
import util.createLazy
import videos.BackPressedCallback
import videos.VideosLoadingViewModel
import videos.VideosLoadingViewModelFactory

@Suppress("TooManyFunctions")
internal class VideosLoadingFragment : BindingFragment<VideosLoadingFragmentBinding>(
    VideosLoadingFragmentBinding::inflate,
    R.layout.videos_loading_fragment,
), PolicyDialogScreen {

    private val viewModel: VideosLoadingViewModel by createLazy {
        ViewModelProvider(this, viewModelFactory)[VideosLoadingViewModel::class.java]
    }
    /**
     * Scoped to the activity, so fragments of the same activity share one instance; the lambda
     * reuses the same factory.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels { viewModelFactory }

    lateinit var viewModelFactory: VideosLoadingViewModelFactory

    lateinit var router: VideosRouter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing before setupTraining lets the observer see states that setup produces.
        viewModel.feedbackState().observe(viewLifecycleOwner, Observer(viewModel::handleState))
        with(binding) {
            val args = VideosLoadingArgs.fromBundle(requireArguments())
            // requireNotNull throws IllegalArgumentException when args.trainingType matches no
            // TrainingType.
            viewModel.setupTraining(
                args.trainingId,
                args.programId,
                args.trainingName,
                requireNotNull(TrainingType.getByValue(args.trainingType)),
                args.source,
                args.position,
            )

            sharedViewModel.loadVideos()

            btnCancel.setOnClickListener { viewModel.onCancelClicked() }
            btnBack.setOnClickListener { viewModel.onBackClicked() }
            errorView.btnReload.setOnClickListener { viewModel.retryVideoLoading() }
        }

        // Back presses go to BackPressedCallback only while this fragment's view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = viewLifecycleOwner,
            onBackPressedCallback = BackPressedCallback(this),
        )
    }
}
