package bracelet.permissions

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions.BluetoothBottomSheetDialog

internal class BluetoothActivityResultCallback(
    private val dialog: BluetoothBottomSheetDialog
) : ActivityResultCallback<ActivityResult> {

    /**
     * Any result other than RESULT_OK, including cancellation, goes to onPermissionsUpdated(true)
     * rather than onBluetoothResult.
     */
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            dialog.viewModel.onBluetoothResult(true)
        } else {
            dialog.viewModel.onPermissionsUpdated(true)
        }
    }

}
