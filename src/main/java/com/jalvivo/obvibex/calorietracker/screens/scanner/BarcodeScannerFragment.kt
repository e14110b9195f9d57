/*
 * Hosts the barcode scanner screen and shares with the other screens of calorie_tracker_graph the
 * HistoryViewModel scoped to that graph. The camera provider future is requested once in onCreate,
 * and each onStart adds a listener that stores the resolved ProcessCameraProvider on the main
 * thread. onStop releases the camera and image analysis fields and unbinds every use case from the
 * provider. The screen is kept on between onResume and onPause; when the view is destroyed, the
 * view model's code result and scanner state are reset, and the progress bar follows the state's
 * isBarcodeLoading flag.
 */
package com.jalvivo.obvibex.calorietracker.screens.scanner

import android.os.Bundle
import android.view.View
import androidx.camera.core.D_2
import androidx.camera.core.d0_2
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.navigation.navGraphViewModels
import base.BaseBindingFragment
import camera.CameraHelper
import com.jalvivo.obvibex.featurecalorietracker.R
import com.jalvivo.obvibex.featurecalorietracker.databinding.BarcodeScannerLayoutBinding
import com.google.common.util.concurrent.ListenableFuture
import dialogs.PolicyDialogScreen
import extensions.visible
import injection.ViewModelFactory
import javax.inject.Inject
import screen.keepScreenOn
import viewmodel.HistoryViewModel

internal class BarcodeScannerFragment :
    BaseBindingFragment<BarcodeScannerLayoutBinding>(
        inflate = BarcodeScannerLayoutBinding::inflate,
        layoutId = R.layout.barcode_scanner_layout
    ), PolicyDialogScreen {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: HistoryViewModel by navGraphViewModels(R.id.calorie_tracker_graph) {
        viewModelFactory
    }

    private var cameraHelper: CameraHelper? = null

    private var cameraProvider: ProcessCameraProvider? = null

    /**
     * Assigned in onCreate, so it must not be read earlier; a new listener is added to it on every
     * onStart.
     */
    private lateinit var processCameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    private var camera: D_2? = null
    private var imageAnalysis: d0_2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        processCameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
    }

    override fun onDestroyView() {
        // The view model outlives this view, so its code result and scanner state are reset here
        // when the view goes away.
        viewModel.updateCodeResult("")
        viewModel.clearBarcodeScannerState()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        requireActivity().window.keepScreenOn(false)
    }

    override fun onResume() {
        super.onResume()
        // The screen stays on only while resumed; onPause turns this off again.
        requireActivity().window.keepScreenOn(true)
    }

    override fun onStart() {
        super.onStart()
        binding.tvScannerHint.visible()
        binding.imageView.setImageResource(R.drawable.ct_ic_repeat)
        // Listeners run only after the future completes, so get() returns at once; the main
        // executor means cameraProvider is written on the main thread.
        processCameraProviderFuture.addListener(Runnable {
            cameraProvider = processCameraProviderFuture.get()
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    override fun onStop() {
        super.onStop()
        // If the provider has not resolved yet, cameraProvider is null and the unbindAll call is
        // skipped.
        camera?.C()
        camera = null
        imageAnalysis?.D(null)
        imageAnalysis = null
        cameraProvider?.unbindAll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.flashButton.setOnClickListener { cameraHelper?.setFlashEnabled() }

        // Pops the activity's fragment back stack directly instead of going through the navigation
        // controller.
        binding.button.setOnClickListener { activity?.supportFragmentManager?.popBackStack() }

        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            binding.progressBar.isVisible = state.isBarcodeLoading
        }

        // Pads the content bottom by the navigation bar height and returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout) { insetsView, insets ->
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            insetsView.updatePadding(bottom = navigationBars.bottom)
            insets
        }
    }
}
