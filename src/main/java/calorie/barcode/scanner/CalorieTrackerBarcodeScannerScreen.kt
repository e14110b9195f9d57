/*
 * Shows a barcode scanner screen whose content depends on the view state's subtype. ContentState
 * shows only a close bar. ErrorState runs a camera preview whose frames go to a barcode analyzer
 * on a single background thread. The title text's position sets a square scan window, kept in
 * shared state, which the analyzer reads and the overlay draws. A boolean gate lets through one
 * barcode at a time and reopens 3 seconds after the error card goes from shown to hidden. Every
 * user or camera event is forwarded as a view-state action launched on the composition's coroutine
 * scope.
 */
package calorie.barcode.scanner

import actions.TopBarAction
import analyzer.barcodeAnalyzer
import android.graphics.Rect
import androidx.activity.compose.BackHandler
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.TorchState
import androidx.camera.view.LifecycleCameraController
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import calorie.barcode.scanner.BarcodeScannerViewState.ContentState
import calorie.barcode.scanner.BarcodeScannerViewState.ErrorState
import camera.CameraPreview
import camera.FlashButton
import camera.FlashButtonState
import clicks.actionTint
import com.jalvivo.workoutme.R
import feedback.ErrorStateCard
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import theme.CaloriesAppTheme
import topbar.TopBar

val CloseIconSize = 34.dp
/**
 * Vertical gap between the bottom of the title text and the top of the scan window, converted to
 * pixels when the window is placed.
 */
val TitleTopSpacing = 58.dp

@Composable
fun BarcodeScannerScreen(viewState: BarcodeScannerViewState) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val coroutineScope = rememberCoroutineScope()
    // Keyed on Unit, so the shown action fires once when the screen enters composition, not on
    // every recomposition or state change.
    LaunchedEffect(Unit) {
        viewState.screenShownAction.action()
    }

    when (viewState) {
        is ContentState -> {
            UnavailableStateScreenContent(viewState, coroutineScope)
        }

        is ErrorState -> {
            // Scanned barcodes are only passed on while this is set
            var flashOn by remember { mutableStateOf(true) }
            // The first flag is whether the flash button is shown, the second whether the torch is
            // on. Both start false until the camera reports it has started.
            var flashIcon by remember { mutableStateOf(FlashButtonState(false, false)) }

            // Starts as an empty Rect, so the overlay darkens the whole canvas until the title has
            // been laid out and sets the real window.
            val scanWindowOffset = remember { mutableStateOf(Rect()) }

            // The analyzer runs on this thread, and the thread is shut down when the screen leaves
            // composition so it does not outlive the screen.
            val executor = remember { Executors.newSingleThreadExecutor() }
            DisposableEffect(Unit) {
                onDispose { executor.shutdown() }
            }

            val imageAnalyzer =
                remember {
                    // The scan window is passed as a property reference, so each frame reads the
                    // latest rect rather than the one present when the analyzer was built.
                    barcodeAnalyzer(
                        context = context,
                        scanWindow = scanWindowOffset::value,
                        onBarcodeFound = { value ->
                            if (flashOn) {
                                // The gate is closed before the action is launched, so later
                                // frames that find a barcode are dropped until the error effect
                                // below reopens it.
                                flashOn = false
                                coroutineScope.launch {
                                    viewState.onBarcodeFound.action(value)
                                }
                            }
                        },
                    )
                }

            val cameraHostController =
                remember {
                    LifecycleCameraController(context).also {
                        // Frames that arrive while the analyzer is busy are dropped in favor of
                        // the newest one, so slow decoding does not build a backlog.
                        it.imageAnalysisBackpressureStrategy = ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST
                        it.setImageAnalysisAnalyzer(executor, imageAnalyzer)
                    }
                }

            // Changing the key cancels a pending delay. If the error reappears within 3 seconds,
            // the gate stays closed. After a barcode is found, the gate only reopens once the
            // error card is shown and then hidden again.
            LaunchedEffect(viewState.isErrorVisible) {
                if (viewState.isErrorVisible) {
                    flashOn = false
                } else {
                    delay(3000)
                    flashOn = true
                }
            }

            Box(
                modifier = Modifier.fillMaxSize(),
            ) {
                // The flash state is read only after the camera starts, because camera info and
                // torch state are not known before then. A failure to start is forwarded as the
                // first action.
                CameraPreview(
                    modifier = Modifier.fillMaxSize(),
                    cameraController = cameraHostController,
                    onCameraStarted = {
                        flashIcon = FlashButtonState(
                            cameraHostController.cameraInfo?.hasFlashUnit() == true,
                            cameraHostController.torchState.value == TorchState.ON,
                        )
                    },
                    onCameraFailed = {
                        coroutineScope.launch {
                            viewState.firstAction.action()
                        }
                    },
                )
                // Drawn over the preview and under the text column, so the title and buttons stay
                // readable above the dimmed area.
                ScanWindowOverlay(scanWindowOffset.value, Modifier.fillMaxSize())

                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Close button
                    val onCloseClick: () -> Unit = {
                        coroutineScope.launch {
                            // The close icon forwards the second action. The system back button
                            // below forwards the third, so the two can be handled differently.
                            viewState.secondAction.action()
                        }
                    }
                    TopBar(
                        navigationAction = TopBarAction.Icon(
                            painter = painterResource(id = R.drawable.ic_close),
                            contentDescription = stringResource(id = R.string.a11y_close),
                            onClick = onCloseClick,
                            enabled = true,
                            tint = actionTint("onClick", CaloriesAppTheme.colors.iconPrimary, onCloseClick),
                        ),
                        backgroundColor = Color.Transparent,
                    )

                    Spacer(modifier = Modifier.height(24.dp))

                    Text(
                        stringResource(R.string.calorie_tracker_place_barcode_in_frame_to_scan),
                        modifier = Modifier
                            .testTag("barcodeScannerTitleTestTag")
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                            .onGloballyPositioned { layoutCoordinates ->
                                val topPadding = TitleTopSpacing.let { with(density) { it.roundToPx() } }

                                val position = layoutCoordinates.positionInRoot()
                                val left = position.x.toInt()
                                // Example: at density 3 the 58.dp gap is 174 px. A title at y=100
                                // with height 60 gives top = 100 + 60 + 174 = 334.
                                val top = position.y.toInt() + layoutCoordinates.size.height + topPadding
                                val width = layoutCoordinates.size.width

                                // The window is square, using the text width for both sides. With
                                // left 60 and width 960, the rect is (60, 334, 1020, 1294).
                                scanWindowOffset.value = Rect(left, top, left + width, top + width)
                            },
                        color = CaloriesAppTheme.colors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = CaloriesAppTheme.typography.body1,
                    )

                    // Takes all the remaining height, pushing the flash button and its 68.dp
                    // bottom margin to the bottom of the screen.
                    Spacer(modifier = Modifier.weight(1f))

                    if (flashIcon.isVisible) {
                        FlashButton(
                            flashEnabled = flashIcon.isEnabled,
                        ) {
                            // Toggles the torch based on the button's own state rather than
                            // rereading the camera. Visibility is kept as it is.
                            val enabled = !flashIcon.isEnabled
                            cameraHostController.enableTorch(enabled)
                            flashIcon = FlashButtonState(flashIcon.isVisible, enabled)
                        }
                    }

                    Spacer(modifier = Modifier.height(68.dp))
                }

                // Drawn last in the Box, so it sits on top of the preview, overlay and controls.
                ErrorStateCard(viewState.isErrorVisible)
            }

            BackHandler(onBack = {
                coroutineScope.launch {
                    viewState.thirdAction.action()
                }
            })
        }
    }
}

/**
 * Dims everything outside a rounded scan window and outlines the window. The rect is in pixels,
 * relative to the canvas origin.
 */
@Composable
fun ScanWindowOverlay(
    scanWindowOffset: Rect,
    modifier: Modifier = Modifier,
    scanWindowCornerRadius: Dp = 24.dp,
    scanWindowDiameter: Dp = 4.dp,
    scanWindowColor: Color = CaloriesAppTheme.colors.iconSecondary,
) {
    val borderColor = Color.White
    Canvas(modifier = modifier) {
        val cornerRadius = CornerRadius(scanWindowCornerRadius.toPx())
        // Covers everything outside the scan window
        clipPath(
            path = Path().apply {
                // With ClipOp.Difference, only the area outside this rounded rect is drawn on. The
                // fill below therefore leaves the window itself clear.
                addRoundRect(
                    RoundRect(
                        scanWindowOffset.left.toFloat(),
                        scanWindowOffset.top.toFloat(),
                        scanWindowOffset.right.toFloat(),
                        scanWindowOffset.bottom.toFloat(),
                        cornerRadius,
                    ),
                )
            },
            clipOp = ClipOp.Difference,
        ) {
            drawRect(color = scanWindowColor)
        }
        // The stroke is centered on the window's edge, so half of its width falls inside the
        // window. It shares the clip's corner radius, so the outline matches the cut-out.
        drawRoundRect(
            color = borderColor,
            topLeft = Offset(scanWindowOffset.left.toFloat(), scanWindowOffset.top.toFloat()),
            size = Size(scanWindowOffset.width().toFloat(), scanWindowOffset.height().toFloat()),
            cornerRadius = cornerRadius,
            style = Stroke(width = scanWindowDiameter.toPx()),
        )
    }
}

/**
 * Shows a full-size background with only a close bar. The close icon and system back both trigger
 * the same close action.
 */
@Composable
fun UnavailableStateScreenContent(
    viewState: ContentState,
    coroutineScope: CoroutineScope,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = CaloriesAppTheme.colors.backgroundPrimary),
    ) {
        val onCloseClick: () -> Unit = {
            coroutineScope.launch {
                viewState.closeButtonState.action()
            }
        }
        TopBar(
            navigationAction = TopBarAction.Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = stringResource(id = R.string.a11y_close),
                onClick = onCloseClick,
                enabled = true,
                tint = actionTint("onClick", CaloriesAppTheme.colors.iconPrimary, onCloseClick),
            ),
            backgroundColor = Color.Transparent,
        )
    }

    // Registered outside the Box but in the same composable, so back is intercepted whenever this
    // content is shown.
    BackHandler(
        onBack = {
            coroutineScope.launch {
                viewState.closeButtonState.action()
            }
        },
    )
}
