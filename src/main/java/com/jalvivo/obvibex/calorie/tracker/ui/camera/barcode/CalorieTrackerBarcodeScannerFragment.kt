/*
 * Shows the barcode scanner Compose screen in a fragment and redraws it from the view model's
 * collected view state.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.barcode

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import barcode.BarcodeScanner
import androidx.compose.runtime.collectAsState
import calorie.barcode.scanner.BarcodeScannerScreen
import barcode.DietConsentViewModelProvider
import app.compose2.ComposeFragment

internal class CalorieTrackerBarcodeScannerFragment : ComposeFragment() {

    lateinit var scanner: BarcodeScanner

    /**
     * The scanner serves as the view model factory and is read lazily on first access, so it must
     * be assigned before content first runs.
     */
    private val viewModel: DietConsentViewModelProvider by viewModels { scanner }

    override val content: @Composable () -> Unit get() = {
        BarcodeScannerScreen(viewModel.viewState.collectAsState().value)
    }
}
