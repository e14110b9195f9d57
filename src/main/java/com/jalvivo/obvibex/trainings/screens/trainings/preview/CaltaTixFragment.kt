/*
 * Shows a workout preview: an exercise list and warm-up and cool-down switches are filled from the
 * view model's workoutState, and switch changes are reported back to it. Tapping an exercise opens
 * a bottom sheet that loads its description into a WebView and loops its HLS video in the injected
 * player. The injected web client reports load failures through callbacks that swap the WebView
 * for an error view. onViewCreated wires the views, callbacks and player before calling
 * viewModel.initialize, and onDestroyView detaches them again.
 */
package com.jalvivo.obvibex.trainings.screens.trainings.preview

import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.observe
import androidx.navigation.fragment.navArgs

import com.jalvivo.obvibex.common.extensions.configurePlayback
import com.jalvivo.obvibex.common.injection.factory.ProviderViewModelFactory
import com.jalvivo.obvibex.common.injection.utils.Injectable
import com.jalvivo.obvibex.datatrainings.rest.OkHttpWebViewClient
import com.jalvivo.obvibex.errors.ui.models.ErrorType
import com.jalvivo.obvibex.trainings.R
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.material.bottomsheet.BottomSheetBehavior

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.android.synthetic.main.workout_preview_fragment.*

class CaltaTixFragment : Fragment(R.layout.workout_preview_fragment), Injectable {

    @Inject
    lateinit var viewModelProvider: Provider<CaltaTixViewModel>

    @Inject
    lateinit var exoPlayer: SimpleExoPlayer

    @Inject
    lateinit var mediaSourceFactory: DataSource.Factory

    @Inject
    lateinit var webClient: OkHttpWebViewClient

    // Built on first access, which happens in onViewCreated, so the injected Provider must already
    // be set by then.
    private val viewModel by lazy {
        ViewModelProvider(this, ProviderViewModelFactory(viewModelProvider))[CaltaTixViewModel::class.java]
    }
    private val args: CaltaTixFragmentArgs by navArgs()
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    // Runs for a tapped exercise and reads the lateinit bottomSheetBehavior, so it only works once
    // onViewCreated has assigned it.
    private val adapter = ExerciseListAdapter {
        equipmentAdapter.setItems(it.equipment)
        tvExerciseTitle.text = it.title
        // With a null descriptionUrl, the WebView and error view keep their state from the
        // previously shown exercise.
        if (it.descriptionUrl != null) {
            descriptionWebView.isVisible = false
            errorView.isVisible = false

            descriptionWebView.loadUrl(it.descriptionUrl)
        }

        bottomSheetBehavior.run {
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        exoPlayer.apply {
            prepare(
                HlsMediaSource.Factory(mediaSourceFactory)
                    .createMediaSource(Uri.parse(it.videoUrl))
            )
            // Starts the new video from the beginning of its first window, and REPEAT_MODE_ONE
            // then loops it until the sheet is closed.
            seekTo(0, 0)
            repeatMode = Player.REPEAT_MODE_ONE
            playWhenReady = true
            configurePlayback()
        }

        // A new callback is added on every tap. It is owned by the fragment rather than the view
        // lifecycle, so it stays registered until the fragment itself is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            BackPressedCallback(true, true, this)
        )
    }
    private val equipmentAdapter = EquipmentListAdapter()
    val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(view: View, state: Int) {
            // do nothing
        }

        override fun onSlide(view: View, offset: Float) {
            // An offset of 0 or below, the collapsed position or any point while hiding, pauses
            // the video and hides the shadow. Any positive offset shows the shadow.
            when {
                offset <= 0f -> {
                    exoPlayer.playWhenReady = false
                    bgShadow.isVisible = false
                }
                else -> {
                    bgShadow.isVisible = true
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exercisesList.adapter = adapter
        equipmentList.adapter = equipmentAdapter

        descriptionWebView.webViewClient = webClient
        // Description pages are rendered with JavaScript switched off.
        descriptionWebView.settings.javaScriptEnabled = false

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. The content
        // layout stays hidden until the first state arrives.
        viewModel
            .workoutState
            .observe(viewLifecycleOwner) { workoutState ->
                contentLayout.isVisible = true

                // The state is delivered only once the view is started, after the switch listeners
                // below are attached. So a setChecked that changes a switch is also reported back
                // to the view model.
                switchWarmUp.setChecked(workoutState.warmUp)
                switchCoolDown.setChecked(workoutState.coolDown)
                workoutName.text = workoutState.name
                adapter.setItems(workoutState.exercises)
                // The listener is replaced on each emission, so it always carries the latest
                // state.
                btnGetReady.setOnClickListener(GetReadyClickListener(this, workoutState))
            }

        // On API 23 and below, the sheet layout gets a plain white background instead.
        if (SDK_INT <= Build.VERSION_CODES.M) {
            bottomSheetLayout.setBackgroundResource(R.color.white)
        }

        icBack.setOnClickListener { viewModel.backClicks() }
        switchWarmUp.setOnCheckedChangeListener { _, isChecked -> viewModel.switchChanges.onWarmUpStageChange(isChecked) }
        switchCoolDown.setOnCheckedChangeListener { _, isChecked -> viewModel.switchChanges.onCoolDownStageChange(isChecked) }

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetContainer)
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        // Hiding the sheet drives onSlide through non-positive offsets, which pauses the video.
        bgShadow.setOnClickListener { bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN }

        errorView.setErrorType(ErrorType.NETWORK)

        // Shows the error view with a reload button when the description page fails to load
        webClient.connectionErrorCallback = fun(url: String) {
            descriptionWebView.isVisible = false
            errorView.isVisible = true
            errorView.findViewById<AppCompatButton>(R.id.btnReload).setOnClickListener {
                descriptionWebView.loadUrl(url)
            }
        }
        // Invoked by the client on retry to bring the WebView back in place of the error view.
        webClient.retryAction = {
            descriptionWebView.isVisible = true
            errorView.isVisible = false
        }

        exoPlayer.configurePlayback()
        videoPlayerView.player = exoPlayer
        videoPlayerView.useController = false
        // Called last, so the observer and every listener are in place before any state is
        // produced.
        viewModel.initialize(args.workoutId)
    }

    override fun onDestroyView() {
        // The fragment outlives its view, so the sheet callback, player output, client callbacks
        // and adapters are released here. stop(true) also clears the prepared media.
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
        exoPlayer.playWhenReady = false
        exoPlayer.stop(true)

        videoPlayerView.player = null
        webClient.connectionErrorCallback = null
        webClient.retryAction = null
        exercisesList.adapter = null
        equipmentList.adapter = null
        super.onDestroyView()
    }
}
