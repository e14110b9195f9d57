package firmwareupdate.contents

import android.app.Activity
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult

/**
 * Clears the keep-screen-on flag when the effect leaves the composition.
 */
class KeepScreenOnEffect(private val activity: Activity) : DisposableEffectResult {
    /**
     * Called when the owning DisposableEffect leaves composition, undoing the addFlags in
     * FirmwareUpdatingScreen.
     */
    override fun dispose() {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
