/*
 * Shows one fitness workout phase as an exercise video with custom player controls. The fragment
 * gets an activity-scoped ActiveWorkoutPresenter and reads autoStart and showHints from its
 * arguments. It wires the next, pause and close buttons to both the presenter and the renderer,
 * and forwards presenter state to a PhaseStateBinder through stateObserver. Presenter transitions
 * either load a new HLS video into the injected ExoPlayer or pop the back stack. onPause and
 * onResume pause and resume the phase, while onDestroyView stops and releases the player unless
 * playerReleased is set, then detaches the player listener and drops the binder.
 */
package com.jalvivo.obvibex.trainings.screens.training.active.fitness

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import base.BindingFragment
import com.jalvivo.obvibex.trainings.R
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.google.common.collect.t_2
import controls.ControlsVisibilityListener
import databinding.ActiveWorkoutPhaseFragmentBinding
import fitnessphase.ActiveFitnessPhaseRenderer
import fitnessphase.ActiveFitnessWorkoutPhaseFragmentArgs
import fitnessphase.BackPressedHandler
import fitnessphase.ExpandControlsClickListener
import fitnessphase.ForwardingWorkoutPlayer
import fitnessphase.PhaseStateBinder
import fitnessphase.PlayerEventsListener
import fitnessphase.ShowControlsTapGestureDetector
import fitnessphase.WorkoutPlayerCallback
import insets.applyInsets
import java.util.Collections
import javax.inject.Inject
import lazyutils.unsafeLazy
import logging.TelneToLog
import navargs.ArgsLazy
import playback.PlaybackItem
import playback.PlaybackMetadata
import playeractions.PlayerActionCallback
import playerutils.setUpPlayback
import playerutils.shouldPlayVideo
import policy.PolicyDialogScreen
import presentation.ActiveFitnessWorkoutPhaseTransition
import presentation.ActiveWorkoutPresenter
import presentation.ActiveWorkoutViewState
import presentation.PresenterFactory
import transitions.BoundsTransition
import transitions.FadeTransition
import transitions.TransitionGroup
import transitions.TransitionRunner

/**
 * layoutId is a parameter so a subclass can inflate another layout with the same binding. The
 * lifecycle overrides are final, so a subclass cannot change the order of setup and teardown.
 */
open class ActiveFitnessWorkoutPhaseFragment(
    layoutId: Int = R.layout.active_workout_phase_fragment,
) : BindingFragment<ActiveWorkoutPhaseFragmentBinding>(
    ActiveWorkoutPhaseFragmentBinding::inflate,
    layoutId,
), PolicyDialogScreen {

    @Inject
    lateinit var presenterFactory: PresenterFactory
    /**
     * Scoped to the activity, so the presenter and its phase state outlive this fragment's view.
     * It is created on first access, which must come after presenterFactory has been injected.
     */
    val viewModel: ActiveWorkoutPresenter by unsafeLazy {
        ViewModelProvider(requireActivity(), presenterFactory)[ActiveWorkoutPresenter::class.java]
    }

    lateinit var renderer: ActiveFitnessPhaseRenderer
    var playerListener: PlayerEventsListener? = null
    /**
     * Pause state is tracked locally. It starts false and flips after each pause click.
     */
    var isPaused = false
    /**
     * When true, onDestroyView skips stopping and releasing the player.
     */
    var playerReleased = false

    var autoStart = false
    var showHints = false
    /**
     * Parsed lazily from the fragment arguments. Reading args while the arguments are null throws
     * IllegalStateException.
     */
    val args by ArgsLazy(ActiveFitnessWorkoutPhaseFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    @Inject
    lateinit var mediaSourceFactory: androidx.media3.datasource.DataSource.Factory

    @Inject
    lateinit var errorHandlingPolicy: androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

    @Inject
    lateinit var exoPlayer: ExoPlayer

    final override fun onDestroyView() {
        // Cleared first, so a state emission that arrives during teardown finds no binder and does
        // not reach the destroyed views.
        renderingBinding = null
        if (!playerReleased) {
            exoPlayer.playWhenReady = false
            exoPlayer.stop()
            exoPlayer.release()
        }
        // The listener is removed and then nulled, so a second pass through here skips the
        // removal.
        playerListener?.let { exoPlayer.removeListener(it) }
        playerListener = null
        viewModel.viewState().j(stateObserver)
        super.onDestroyView()
    }

    final override fun onPause() {
        // isRemoving is true while the fragment is being taken away, for example by the
        // popBackStack on OpenRestFragment. The phase is paused only when the fragment is
        // backgrounded, not when it is removed.
        if (!this.isRemoving) {
            viewModel.pausePhase()
        }
        super.onPause()
    }

    final override fun onResume() {
        super.onResume()
        viewModel.resumePhase()
    }

    var renderingBinding: PhaseStateBinder? = null
    /**
     * A function value held in a field, so the same instance is passed to the view state in
     * onViewCreated and in onDestroyView. It forwards nothing until renderingBinding is set near
     * the end of onViewCreated, so earlier states are dropped.
     */
    val stateObserver = fun(state: ActiveWorkoutViewState) {
        renderingBinding?.updateState(state)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        renderer = ActiveFitnessPhaseRenderer(binding)

        autoStart = args.autoStart
        showHints = args.showHints
        if (autoStart) {
            // Posted to the view's queue, so the controller is shown after onViewCreated returns
            // rather than during it.
            view.post { binding.playerView.showController() }
        }
        binding.root.applyInsets()

        val button: View = binding.root.findViewById<ImageButton>(2131364226)
        viewModel.viewState().f(stateObserver)
        // Observed with viewLifecycleOwner, so delivery stops with the view. NewExercise swaps the
        // video, and OpenRestFragment pops the activity's back stack.
        viewModel.transitions().observe(
            viewLifecycleOwner,
            fun(transition: ActiveFitnessWorkoutPhaseTransition) {
                when (transition) {
                    is ActiveFitnessWorkoutPhaseTransition.NewExercise -> playNewExerciseVideo(
                        transition.exerciseVideoUrl
                    )
                    ActiveFitnessWorkoutPhaseTransition.OpenRestFragment ->
                        requireActivity().supportFragmentManager.popBackStack()
                }
            }
        )

        // Both calls run on every view creation, initPhase first, before the buttons and the
        // player are wired.
        viewModel.initPhase()
        viewModel.startPhase()

        binding.nextButton.setOnClickListener {
            binding.playerView.hideController()
            viewModel.onNextClicked()
            renderer.renderNextExercise()
        }

        binding.pauseButton.setOnClickListener {
            binding.playerView.hideController()
            viewModel.onPauseClicked()
            // The value passed is the state before this click. For example, the first click passes
            // false and then sets isPaused to true.
            renderer.renderPauseState(isPausedState = isPaused, showTransition = true)
            isPaused = !isPaused
        }

        binding.closeButton.setOnClickListener {
            binding.playerView.hideController()
            viewModel.onCloseClicked()
        }

        // One ConstraintSet instance is shared by the expand button listener and the tap gesture
        // detector, so both work on the same constraint data.
        val constraintSet = ConstraintSet()
        constraintSet.f(binding.constraintLayout)
        button.setOnClickListener(ExpandControlsClickListener(this, constraintSet, binding))

        exoPlayer.shouldPlayVideo(shouldPlay = showHints)

        // The PlayerView drives a forwarding wrapper around exoPlayer rather than the bare player,
        // with two callbacks that receive this fragment.
        binding.playerView.player = ForwardingWorkoutPlayer(
            exoPlayer,
            WorkoutPlayerCallback(this),
            PlayerActionCallback(this),
        )
        binding.playerView.useController = true
        renderingBinding = PhaseStateBinder(renderer)

        binding.playerView.setControllerVisibilityListener(ControlsVisibilityListener(this))
        val listener = PlayerEventsListener(this)
        exoPlayer.addListener(listener)
        // Stored so that onDestroyView can remove this same instance.
        playerListener = listener
        exoPlayer.setUpPlayback()

        binding.playerView.setOnTouchListener(
            ShowControlsTapGestureDetector(
                this,
                constraintSet,
                binding,
                this.requireContext(),
            )
        )
        // Bound to the view's lifecycle, so the callback is dropped automatically when the
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressedHandler(this))
    }

    /**
     * Builds an HLS source for the URL and starts it from the beginning. Every PlaybackItem field
     * except the local source is empty or default, and the MIME type application/x-mpegURL marks
     * the stream as HLS.
     */
    fun playNewExerciseVideo(exerciseVideoUrl: String) {
        TelneToLog.debug("playNewExerciseVideo: $exerciseVideoUrl")
        val factory = HlsMediaSource.Factory(mediaSourceFactory)
        // The injected policy decides how load errors are handled for this source.
        factory.setLoadErrorHandlingPolicy(errorHandlingPolicy)
        val clippingBuilder = PlaybackItem.ClippingSettings.Builder()
        val emptyMap = ImmutableMap.of<String, String>()
        val emptyItems = t_2.b
        val emptyList = ImmutableList.of()
        val subtitles = ImmutableList.of()
        val liveBuilder = PlaybackItem.LiveSettings.Builder()
        val requestInfo = PlaybackItem.RequestInfo.EMPTY
        val uri = Uri.parse(exerciseVideoUrl)
        val localSource = if (uri != null) {
            PlaybackItem.LocalSource(
                uri,
                "application/x-mpegURL",
                null,
                Collections.emptyList(),
                null,
                subtitles,
                null,
                -9223372036854775807L,
            )
        } else {
            null
        }
        val source = factory.createMediaSource(
            PlaybackItem(
                "",
                PlaybackItem.Clipping(clippingBuilder),
                localSource,
                PlaybackItem.LiveSettings(liveBuilder),
                PlaybackMetadata.EMPTY,
                requestInfo,
            )
        )
        val player = exoPlayer
        player.setMediaSource(source)
        // prepare must follow setMediaSource. With playWhenReady set, playback starts once media
        // is ready, and seekTo(0, 0L) puts the position at the start of the first item.
        player.prepare()
        player.playWhenReady = true
        player.seekTo(0, 0L)
        player.repeatMode = 1
        binding.playerView.d()
    }

    fun applyLayoutTransition() {
        // The bounds and fade transitions are grouped so a single beginDelayed call on the root
        // applies both.
        val transSet = TransitionGroup().apply {
            add(BoundsTransition())
            add(FadeTransition())
        }
        TransitionRunner.beginDelayed(binding.root, transSet)
    }
}
