package camera

import android.content.Context
import androidx.camera.view.LifecycleCameraController

/**
 * The scanner screens' camera: one CameraX controller for the screen, its flash unit and torch. The screens
 * create it once (a failing creation leaves them without a camera) and hand it to the preview.
 */
class CameraHolder(context: Context) {

    val controller: LifecycleCameraController = LifecycleCameraController(context)

    /** False until a camera is bound, and on cameras without a flash. */
    fun hasFlashUnit(): Boolean = controller.cameraInfo?.hasFlashUnit() == true

    fun enableTorch(enabled: Boolean) {
        controller.enableTorch(enabled)
    }
}
