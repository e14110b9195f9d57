/*
 * Hosts the AI photo scanner Compose screen and hands it a view model built by the injected
 * factory.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.ai.photo

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import base.ComposeFragment
import calorietracker.CalorieTrackerAiPhotoScannerViewModel
import di.ViewModelFactory
import javax.inject.Inject

class CalorieTrackerAiPhotoScannerFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built lazily on first read, so the factory must be injected before the screen first uses the
     * view model.
     */
    private val viewModel: CalorieTrackerAiPhotoScannerViewModel by viewModels { viewModelFactory }

    override fun createContentView(): @Composable () -> Unit = {
        CalorieTrackerAiPhotoScannerScreen(viewModel)
    }
}
