package camera

import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The camera's preview: binds the controller to the screen's lifecycle and shows it. onCameraStarted
 * runs once the camera is bound; onCameraFailed when it cannot be (no usable camera).
 */
@Composable
fun CameraPreview(
    modifier: Modifier,
    cameraController: LifecycleCameraController,
    onCameraStarted: () -> Unit,
    onCameraFailed: () -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    AndroidView(
        factory = { context -> PreviewView(context).also { it.controller = cameraController } },
        modifier = modifier,
    )
    DisposableEffect(lifecycleOwner, cameraController) {
        try {
            cameraController.bindToLifecycle(lifecycleOwner)
            onCameraStarted()
        } catch (error: IllegalStateException) {
            onCameraFailed()
        }
        onDispose { }
    }
}
