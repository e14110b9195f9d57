/*
 * Lays the scanner's controls over the camera phase content and turns each tap into a launch of
 * the matching view-state action on the given scope. Flash and preview-view state live here: the
 * camera callbacks fill them in and the capture controls read them, so the controls see a flash
 * unit or a preview only after the camera has reported ready or created its view. One animated
 * progress value drives the status card, the progress bar and the moment the failure actions
 * appear.
 */
package bralero.screen

import androidx.activity.compose.BackHandler
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.camera.FlashToggleViewState
import bralero.viewstate.BraleRoState
import camera.CameraHolder
import components.AnalysisActions
import components.AnalysisProgressIndicator
import components.BlurredDivider
import components.CaptureControls
import components.ScanPhaseContent
import components.ScanStatusCard
import components.rememberAnimatedAnalysisProgress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The AI meal scanner without the barcode design (written from its caller, CalorieTrackerBraleRoScreen): the camera
 * feed with the close strip on top; in capture the controls at the bottom, while analysing the status card and
 * progress, after a failed analysis the retake/search actions. A finished analysis reports success.
 */
@Composable
fun BraleRoScreen(
    screenState: BraleRoState,
    cameraHolder: CameraHolder?,
    scope: CoroutineScope,
) {
    // The status card, the progress bar and the failure check below all read this value. The
    // success callback fires its action only when the state is an analysis, and does nothing
    // otherwise.
    val progress = rememberAnimatedAnalysisProgress(
        viewState = screenState,
        onSucceed = { screenState.asAnalysis()?.let { scope.launch { it.onSucceed.action() } } },
    )
    // Starts with no flash unit and the torch off. onCameraReady fills in whether the camera has a
    // flash, and a null camera holder counts as no flash; the toggle below flips only isEnabled.
    val flashToggleState = remember { mutableStateOf(FlashToggleViewState(false, false)) }
    // Null until ScanPhaseContent creates the preview view; CaptureControls gets that view once it
    // exists.
    val previewView = remember { mutableStateOf<PreviewView?>(null) }
    ScanPhaseContent(
        viewState = screenState,
        cameraHolder = cameraHolder,
        onCameraReady = {
            flashToggleState.value = FlashToggleViewState(cameraHolder?.hasFlashUnit() == true, false)
        },
        onCaptureClick = { scope.launch { screenState.asCapture()?.onCapturePhotoTap?.action?.invoke() } },
        onPreviewViewCreated = { previewView.value = it },
        capturingZoneDetails = null,
        onCameraFailed = { screenState.asCapture()?.let { scope.launch { it.onCameraErrorOccurred.action() } } },
    )
    Column(modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
        BlurredDivider(
            modifier = Modifier.padding(bottom = 16.dp),
            onClick = { scope.launch { screenState.onCloseClicked.action() } },
        )
        // Weight 1 gives this box all the height the divider, bar, spacer and controls leave, so
        // the card sits between the close strip and the bottom controls.
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            ScanStatusCard(viewState = screenState, progress = progress, modifier = Modifier, onHeightChanged = {})
        }
        AnalysisProgressIndicator(
            viewState = screenState,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 40.dp),
            progress = progress,
        )
        Spacer(Modifier.padding(8.dp))
        // A flash tap switches the camera torch before the stored state is copied: going from off
        // to on calls enableTorch(true), then stores isEnabled = true.
        CaptureControls(
            viewState = screenState,
            flashToggleViewState = flashToggleState.value,
            onFlashToggle = {
                val isEnabled = !flashToggleState.value.isEnabled
                cameraHolder?.enableTorch(isEnabled)
                flashToggleState.value = flashToggleState.value.copy(isEnabled = isEnabled)
            },
            coroutineScope = scope,
            previewView = previewView.value,
            capturingZoneDetails = null,
        )
        // Waits for both a failed analysis and the animated progress reaching 1f, so retake and
        // search appear only once the bar has finished, not the moment the failure arrives.
        if (screenState.asAnalysis()?.isAnalysisFailed == true && progress.value == 1f) {
            AnalysisActions(viewState = screenState, coroutineScope = scope)
        }
    }
    // System back is routed to the view state's back action instead of the default back handling.
    BackHandler {
        scope.launch { screenState.onBackClicked.action() }
    }
}
