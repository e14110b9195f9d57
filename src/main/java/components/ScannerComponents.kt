package components

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.view.PreviewView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.camera.CameraControls
import app.camera.FlashToggleViewState
import app.camera.ScanResultContent
import app.theme.colorsLocal as LocalAppColors
import app.ui.buttons.BaseButton
import app.workout.controls.CloseButton
import bralero.screen.ErrorReportCoroutine
import bralero.screen.GalleryPickAction
import bralero.screen.GalleryUriUploadAction
import bralero.screen.BottomSectionTextCoroutine
import bralero.viewstate.BraleRoState
import bralero.viewstate.CapturingZoneDetails
import camera.CameraHolder
import com.jalvivo.obvibex.reduxcore.calories.AiSearchState.AnalyzingStatus
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import photo.scanner.BitmapSaver

/**
 * The AI meal scanner's pieces (written from the scanner screens' calls): the camera feed, the close strip, the
 * analysis status and progress, the capture controls and the actions after a failed analysis.
 */

/**
 * The camera feed under the scanner: binds [cameraHolder]'s controller to the screen's lifecycle and shows its
 * preview; without a camera (no holder, or binding fails) the feed stays dark. A tap on the feed in capture state
 * takes the photo.
 */
@Composable
internal fun ScanPhaseContent(
    viewState: BraleRoState,
    cameraHolder: CameraHolder?,
    onCameraReady: () -> Unit,
    onCaptureClick: () -> Unit,
    onPreviewViewCreated: (PreviewView) -> Unit,
    capturingZoneDetails: CapturingZoneDetails?,
    modifier: Modifier = Modifier,
    onCameraFailed: () -> Unit = {},
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black)
            .clickable(enabled = viewState is BraleRoState.Capture, onClick = onCaptureClick)
            .testTag("scanPhaseContentTestTag"),
    ) {
        if (cameraHolder != null) {
            AndroidView(
                factory = { context ->
                    PreviewView(context).also {
                        it.controller = cameraHolder.controller
                        onPreviewViewCreated(it)
                    }
                },
                modifier = Modifier.fillMaxSize(),
            )
            DisposableEffect(lifecycleOwner, cameraHolder) {
                try {
                    cameraHolder.controller.bindToLifecycle(lifecycleOwner)
                    onCameraReady()
                } catch (error: IllegalStateException) {
                    onCameraFailed()
                }
                onDispose { }
            }
        } else {
            LaunchedEffect(Unit) { onCameraFailed() }
        }
        // While the photo is analysed the feed is dimmed under the status card.
        if (viewState is BraleRoState.Analysis) {
            Box(Modifier.fillMaxSize().background(LocalAppColors.current.overlay))
        }
    }
}

/** The strip at the top of the scanner holding its close (X) button. */
@Composable
fun BlurredDivider(modifier: Modifier, onClick: () -> Unit) {
    Box(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        CloseButton(
            modifier = Modifier.align(Alignment.CenterStart).size(40.dp).testTag("scannerCloseButtonTestTag"),
            onClick = onClick,
        )
    }
}

/**
 * The analysis' progress, from 0 to 1: it climbs while the photo is analysed, completes when the analysis ends;
 * on success [onSucceed] runs once the bar is full. Back to 0 outside analysis.
 */
@Composable
fun rememberAnimatedAnalysisProgress(
    viewState: BraleRoState,
    onSucceed: () -> Unit,
): Animatable<Float, AnimationVector1D> {
    val progress = remember { Animatable(0f) }
    val status = viewState.asAnalysis()?.analyzingStatus
    LaunchedEffect(status) {
        when (status) {
            null, AnalyzingStatus.Idle -> progress.snapTo(0f)
            AnalyzingStatus.InProgress -> progress.animateTo(0.9f, tween(durationMillis = 6000))
            is AnalyzingStatus.Success -> {
                progress.animateTo(1f, tween(durationMillis = 300))
                onSucceed()
            }
            is AnalyzingStatus.Failure -> progress.animateTo(1f, tween(durationMillis = 300))
        }
    }
    return progress
}

/**
 * The status header over the frame while the photo is analysed, under the name the scanner screen imports it by: the
 * first commit's [ScanResultContent] (sparkles and the stage's text; reports its height for the frame's offset).
 */
@Composable
fun ScanStatusCard(
    viewState: BraleRoState,
    progress: Animatable<Float, AnimationVector1D>,
    modifier: Modifier,
    onHeightChanged: (Int) -> Unit,
) = ScanResultContent(viewState, progress, onHeightChanged, modifier)

/** The analysis' progress bar (only while analysing). */
@Composable
fun AnalysisProgressIndicator(
    viewState: BraleRoState,
    modifier: Modifier,
    progress: Animatable<Float, AnimationVector1D>,
) {
    if (viewState !is BraleRoState.Analysis) return
    LinearProgressIndicator(
        progress = { progress.value },
        modifier = modifier.padding(top = 8.dp).testTag("analysisProgressTestTag"),
    )
}

/**
 * The capture controls: the shutter takes the preview's frame, crops it to the capturing zone and hands the saved
 * photo to the state (or its failure); the gallery button picks a photo; the flash toggle switches the torch.
 */
@Composable
internal fun CaptureControls(
    viewState: BraleRoState,
    flashToggleViewState: FlashToggleViewState,
    onFlashToggle: () -> Unit,
    coroutineScope: CoroutineScope,
    previewView: PreviewView?,
    capturingZoneDetails: CapturingZoneDetails?,
) {
    val capture = viewState.asCapture() ?: return
    val context = LocalContext.current
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) coroutineScope.launch { GalleryUriUploadAction(viewState, uri) }
    }
    CameraControls(
        flashToggleViewState = flashToggleViewState,
        onCaptureClick = {
            val bitmap = previewView?.bitmap
            coroutineScope.launch { capture.onCapturePhotoTap.action() }
            coroutineScope.launch(Dispatchers.IO) {
                BitmapSaver.saveCroppedToCache(
                    bitmap = bitmap,
                    context = context,
                    size = capturingZoneDetails?.sizePx ?: 0,
                    x = capturingZoneDetails?.offsetXPx ?: 0,
                    y = capturingZoneDetails?.offsetYPx ?: 0,
                    onSuccess = { path -> coroutineScope.launch(block = BottomSectionTextCoroutine(viewState, path)) },
                    onFailure = { error -> coroutineScope.launch(block = ErrorReportCoroutine(viewState, error)) },
                )
            }
        },
        onOpenGallery = GalleryPickAction(coroutineScope, galleryLauncher, viewState) as () -> Unit,
        onFlashToggle = {
            onFlashToggle()
            coroutineScope.launch { capture.onFlashlightTap.action(!flashToggleViewState.isEnabled) }
        },
    )
}

/** After a failed analysis: retake the photo, and search by name once the analysis offers it. */
@Composable
fun AnalysisActions(viewState: BraleRoState, coroutineScope: CoroutineScope) {
    val analysis = viewState.asAnalysis() ?: return
    Column(modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
        BaseButton(
            text = stringResource(R.string.profile_retake),
            modifier = Modifier.fillMaxWidth().testTag("retakeButtonTestTag"),
            onClick = { coroutineScope.launch { analysis.onRetakeClicked.action() } },
        )
        if (analysis.shouldOfferSearch) {
            Spacer(Modifier.height(12.dp))
            BaseButton(
                text = stringResource(R.string.calorie_tracker_search_food),
                modifier = Modifier.fillMaxWidth().testTag("searchManuallyButtonTestTag"),
                onClick = { coroutineScope.launch { analysis.onSearchClicked.action() } },
            )
        }
    }
}
