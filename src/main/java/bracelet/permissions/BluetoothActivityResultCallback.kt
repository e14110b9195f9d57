package bracelet.permissions

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions.BluetoothBottomSheetDialog

internal class BluetoothActivityResultCallback(
    private val dialog: BluetoothBottomSheetDialog
) : ActivityResultCallback<ActivityResult> {

    /**
     * Bluetooth turned on goes on with the permission work; any other result, including
     * cancellation, goes back with a negative Bluetooth confirm.
     */
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            dialog.viewModel.onPermissionsUpdated(true)
        } else {
            dialog.viewModel.onBluetoothResult(false)
        }
    }

}
