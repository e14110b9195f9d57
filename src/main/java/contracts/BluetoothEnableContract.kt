package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Launches the system's bluetooth-enable request (the welcome bracelets screen's settings
 * launcher, given `BluetoothAdapter.ACTION_REQUEST_ENABLE`) and returns its [ActivityResult]: the
 * system's start-activity-for-result contract. Written from its callers alone.
 */
class BluetoothEnableContract : ActivityResultContract<Intent, ActivityResult>() {
    private val delegate = ActivityResultContracts.StartActivityForResult()

    override fun createIntent(context: Context, input: Intent): Intent = delegate.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = delegate.parseResult(resultCode, intent)
}
