/*
 * Composes a scan screen that moves between a capture phase and an analysis phase, driven by a
 * BraleRoState. BraleRoAvailableScreen owns the shared remembered state (flash toggle, camera
 * PreviewView and capturing-zone bounds) and hands it down. ScanResultContent reports the zone
 * bounds and measured heights upward, and AnalysisOverlay passes them on to the capture controls.
 * User events such as close, back, capture and analysis success are launched on the given
 * coroutine scope. A single progress Animatable links the status card, the progress indicator, the
 * success callback and the moment analysis actions appear.
 */
package bralero.screen

import actions.performAction
import androidx.activity.compose.BackHandler
import androidx.camera.view.PreviewView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import camera.CameraHolder
import components.AnalysisActions
import components.AnalysisProgressIndicator
import components.BlurredDivider
import app.camera.CameraFrame
import components.CaptureControls
import app.camera.FlashToggleViewState
import components.ScanPhaseContent
import components.ScanStatusCard
import components.rememberAnimatedAnalysisProgress
import app.compose.draw.ScreenDimension
import dimens.adaptiveDp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import bralero.viewstate.BraleRoState
import bralero.viewstate.CapturingZoneDetails

val ScanSpecPrimary = ScreenDimension.ScreenHeight(749)
val ScanSpecSecondary = ScreenDimension.ScreenWidth(375)

@Composable
internal fun BraleRoAvailableScreen(
    viewState: BraleRoState,
    cameraHolder: CameraHolder?,
    coroutineScope: CoroutineScope,
) {
    // The progress animation invokes onSucceed, and the analysis is looked up inside the launched
    // coroutine. When asAnalysis() yields null there, no action is performed.
    val animatedAnalysisProgress = rememberAnimatedAnalysisProgress(
        viewState = viewState,
        onSucceed = {
            coroutineScope.launch {
                val analysis = viewState.asAnalysis()
                if (analysis != null) {
                    performAction(analysis.onSucceed)
                }
            }
        }
    )

    // Flash starts as unavailable and off. onCameraReady replaces it once hasFlashUnit is known,
    // and onFlashToggle flips only isEnabled, keeping availability.
    val flashToggleState = remember { mutableStateOf(FlashToggleViewState(false, false)) }
    val previewView = remember { mutableStateOf<PreviewView?>(null) }
    // Null until the camera frame is first laid out in the Capture state. ScanResultContent writes
    // it, and both ScanPhaseContent and CaptureControls read it.
    val capturingDetails = remember { mutableStateOf<CapturingZoneDetails?>(null) }
    // Both conditions must hold: the analysis failed and the progress has reached exactly 1.0f. At
    // 0.99f the actions stay hidden even after a failure.
    val shouldDisplayAnalysis = viewState.asAnalysis()?.isAnalysisFailed == true &&
            animatedAnalysisProgress.value == 1.0f

    // Camera feed
    ScanPhaseContent(
        viewState = viewState,
        cameraHolder = cameraHolder,
        onCameraReady = {
            flashToggleState.value = FlashToggleViewState(cameraHolder?.hasFlashUnit() == true, false)
        },
        onCaptureClick = {
            coroutineScope.launch {
                (viewState as BraleRoState.Capture).onCapturePhotoTap.action()
            }
        },
        onPreviewViewCreated = { previewView.value = it },
        capturingZoneDetails = capturingDetails.value,
    )
    // Emitted after ScanPhaseContent, so this column is drawn above the camera feed. The system
    // bar paddings keep its content clear of the status and navigation bars.
    Column(
        modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()
    ) {
        BlurredDivider(
            modifier = Modifier.padding(bottom = 16.dp),
            onClick = {
                coroutineScope.launch {
                    viewState.onCloseClicked.action()
                }
            }
        )
        // weight(1f) gives the result area all the height left after the divider and the overlay
        // are measured.
        ScanResultContent(
            modifier = Modifier.weight(1f),
            viewState = viewState,
            onCapturingZoneChanged = { capturingDetails.value = it },
            onCaptureAnimationFinish = animatedAnalysisProgress,
        )
        AnalysisOverlay(
            viewState = viewState,
            flashToggleViewState = flashToggleState.value,
            onFlashToggle = {
                val isEnabled = !flashToggleState.value.isEnabled
                cameraHolder?.enableTorch(isEnabled)
                flashToggleState.value = flashToggleState.value.copy(isEnabled = isEnabled)
            },
            coroutineScope = coroutineScope,
            previewView = previewView.value,
            capturingZoneDetails = capturingDetails.value,
            shouldDisplayAnalysis = shouldDisplayAnalysis,
            modifier = Modifier.padding(horizontal = 20.dp),
        )
    }
    // Back presses are intercepted while this composable is in composition and forwarded to
    // onBackClicked instead of the default back handling.
    BackHandler {
        coroutineScope.launch {
            viewState.onBackClicked.action()
        }
    }
}

/**
 * Stacks the camera frame, status card and progress indicator in one Box, and moves the frame and
 * indicator vertically with a shared animated offset that depends on the phase.
 */
@Composable
private fun ColumnScope.ScanResultContent(
    modifier: Modifier,
    viewState: BraleRoState,
    onCapturingZoneChanged: (CapturingZoneDetails) -> Unit,
    onCaptureAnimationFinish: Animatable<Float, AnimationVector1D>,
) {
    // Set to the frame's measured height on every layout pass, in any state.
    val captureOffset = remember { mutableStateOf(0) }
    val isAnalysis = viewState is BraleRoState.Analysis
    // Reset whenever the screen switches between capture and analysis
    val analysisOffset = remember(isAnalysis) { mutableStateOf(0) }
    val isCapture = viewState is BraleRoState.Capture
    // In Capture the frame is centered without an offset, so this target only moves the progress
    // indicator. In any other state the target is the status card's height; for example, a 120 px
    // card places the frame and indicator 120 px below the top.
    val targetOffset = if (isCapture) {
        IntOffset(0, captureOffset.value)
    } else {
        IntOffset(0, analysisOffset.value)
    }
    val animatedOffset = animateIntOffsetAsState(
        targetValue = targetOffset,
        animationSpec = if (isAnalysis) {
            spring(dampingRatio = 0.75f, stiffness = 200f)
        } else {
            tween(durationMillis = 1, delayMillis = 200)
        },
    )
    Box(modifier = modifier.fillMaxSize()) {
        val frameAlignment = if (isCapture) {
            Modifier.align(Alignment.Center)
        } else {
            // The offset lambda reads the animated value during placement, so each animation frame
            // re-places the frame without recomposing.
            Modifier.align(Alignment.TopCenter).offset { animatedOffset.value }
        }
        CameraFrame(
            viewState = viewState,
            modifier = Modifier
                .fillMaxWidth()
                .then(frameAlignment)
                .onGloballyPositioned { coordinates ->
                    captureOffset.value = coordinates.size.height
                    // Bounds are reported only while capturing, so the last captured bounds stay
                    // in effect after the state changes.
                    if (viewState is BraleRoState.Capture) {
                        onCapturingZoneChanged(CapturingZoneDetails(coordinates.boundsInWindow()))
                    }
                },
        )
        // The card's reported height becomes the analysis-phase offset target for the frame and
        // indicator.
        ScanStatusCard(
            viewState = viewState,
            progress = onCaptureAnimationFinish,
            modifier = Modifier.align(Alignment.TopCenter),
            onHeightChanged = { analysisOffset.value = it },
        )
        // Shares the animated offset with the frame and the same progress Animatable as the status
        // card, so both move and fill together.
        AnalysisProgressIndicator(
            viewState = viewState,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .offset { animatedOffset.value }
                .padding(horizontal = adaptiveDp(48, 40, ScanSpecSecondary)),
            progress = onCaptureAnimationFinish,
        )
    }
}

/**
 * Fades the capture controls and the analysis actions on independent conditions. Both use the same
 * modifier.
 */
@Composable
private fun ColumnScope.AnalysisOverlay(
    viewState: BraleRoState,
    flashToggleViewState: FlashToggleViewState,
    onFlashToggle: () -> Unit,
    coroutineScope: CoroutineScope,
    previewView: PreviewView?,
    capturingZoneDetails: CapturingZoneDetails?,
    shouldDisplayAnalysis: Boolean,
    modifier: Modifier,
) {
    val shouldDisplayCapturingContent = viewState is BraleRoState.Capture
    // On enter, it waits 200 ms before a 200 ms fade. On exit, it fades out at once.
    AnimatedVisibility(
        visible = shouldDisplayCapturingContent,
        modifier = modifier,
        enter = fadeIn(tween(durationMillis = 200, delayMillis = 200)),
        exit = fadeOut(tween(durationMillis = 200)),
    ) {
        CaptureControls(
            viewState = viewState,
            flashToggleViewState = flashToggleViewState,
            onFlashToggle = onFlashToggle,
            coroutineScope = coroutineScope,
            previewView = previewView,
            capturingZoneDetails = capturingZoneDetails,
        )
    }
    // Shown only for a failed analysis whose progress is complete, fading in and out over 200 ms
    // without delay.
    AnimatedVisibility(
        visible = shouldDisplayAnalysis,
        modifier = modifier,
        enter = fadeIn(tween(durationMillis = 200)),
        exit = fadeOut(tween(durationMillis = 200)),
    ) {
        AnalysisActions(
            viewState = viewState,
            coroutineScope = coroutineScope,
        )
    }
}
