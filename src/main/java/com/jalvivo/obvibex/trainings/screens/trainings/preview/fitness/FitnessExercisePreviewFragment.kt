/*
 * Shows one fitness exercise: an equipment list, an HTML description in a WebView and a video area
 * without playback controls. onViewCreated connects each view to the injected helpers. The shared
 * web client gets callbacks that hide the WebView while a page loads and show it again once
 * loading stops. onDestroyView shuts the player down and clears those callbacks before the base
 * class tears down the view, because the web client is held by the fragment and outlives the view.
 */
package com.jalvivo.obvibex.trainings.screens.trainings.preview.fitness

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import base.ViewBindingFragment
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.trainings.databinding.ExersicePreviewFragmentBinding
import com.jalvivo.obvibex.trainings.screens.trainings.preview.equipments.EquipmentListAdapter
import com.jalvivo.workoutme.R
import com.google.android.exoplayer2.j
import delegates.AutoCleanedValues
import javax.inject.Provider
import kotlinx.coroutines.launch
import viewmodel.ViewModelFactory
import views.DistanceWorkoutPreviewView
import web.WebClient

open class FitnessExercisePreviewFragment :
    ViewBindingFragment<ExersicePreviewFragmentBinding>(
        bindingFactory = ExersicePreviewFragmentBinding::inflate,
        layoutRes = R.layout.exersice_preview_fragment,
        navbarColor = true
    ),
    DistanceWorkoutPreviewView {

    lateinit var viewModelFactory: Provider<FitnessExercisePreviewViewModel>

    /**
     * webClient and exoPlayer must be set before onViewCreated, which reads both. onDestroyView
     * reads them again, so an unset field throws in either place.
     */
    lateinit var webClient: WebClient

    lateinit var exoPlayer: j

    lateinit var dataSourceFactory: com.google.android.exoplayer2.upstream.DataSource.Factory

    private val viewModel: FitnessExercisePreviewViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(viewModelFactory)).get(FitnessExercisePreviewViewModel::class.java)
    }

    private val equipmentAdapter: EquipmentListAdapter? by AutoCleanedValues.autoCleaned(this) { EquipmentListAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            equipmentList.adapter = equipmentAdapter
            descriptionWebView.webViewClient = webClient
            // With JavaScript off and long clicks disabled, the description runs no scripts and
            // ignores long presses.
            descriptionWebView.settings.javaScriptEnabled = false
            descriptionWebView.isLongClickable = false
            errorView.errorType = ErrorType.NETWORK
            // The WebView stays hidden from the start of a load until it stops, so a half-rendered
            // page is never visible.
            webClient.onStartLoading = { descriptionWebView.isVisible = false }
            webClient.onStopLoading = { descriptionWebView.isVisible = true }
            videoPlayerView.player = exoPlayer
            // The controller UI is off, so the user cannot play, pause or seek from this view.
            videoPlayerView.useController = false
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        }
        lifecycleScope.launch {
            observeExercise(viewModel)
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, so the player is shut down while the view that displays
        // it still exists.
        exoPlayer.run {
            p(false)
            stop()
            k()
        }
        // The callbacks capture the view binding
        webClient.run {
            onStartLoading = null
            onStopLoading = null
        }
        // Called last, so the base class tears down the view only after the web client no longer
        // references it.
        super.onDestroyView()
    }
}
