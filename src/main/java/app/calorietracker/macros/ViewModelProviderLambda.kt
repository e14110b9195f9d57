/*
 * One Function0 class serves two lazy providers, chosen by kind. Kind 0 wraps the settings
 * fragment's viewModelProvider in a SimpleViewModelProviderFactory. Any other kind reads camera
 * characteristics.
 */
package app.calorietracker.macros

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException
import camerainfo.CameraInfoProvider
import com.jalvivo.obvibex.calorie.tracker.ui.macros.CalorieTrackerMacrosSettingsFragmentNew
import common.viewmodel.SimpleViewModelProviderFactory

public class ViewModelProviderLambda(
    private val kind: Int,
    private val target: Any
) : Function0<Any?> {

    public override operator fun invoke(): Any? = when (kind) {
        0 -> SimpleViewModelProviderFactory(
            (target as CalorieTrackerMacrosSettingsFragmentNew).viewModelProvider
        )
        else -> {
            val provider = target as CameraInfoProvider
            // Reads the characteristics for the provider's cameraId; a CameraAccessExceptionCompat
            // is rethrown inside CameraUnavailableException, with the original as its cause.
            try {
                provider.cameraManager.getCameraCharacteristics(provider.cameraId)
            } catch (exception: CameraAccessExceptionCompat) {
                throw CameraUnavailableException(exception)
            }
        }
    }
}
