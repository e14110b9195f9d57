/*
 * Adapts the platform multiple-permission request to take and return sets. Each call turns the
 * input set into an array and delegates to one shared RequestMultiplePermissions instance. The
 * permission-to-granted map it returns is then cut down to the keys whose value is true.
 */
package app.permission2

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions

/**
 * Requests a set of permissions and yields only the ones that were granted.
 */
class PermissionRequestContract : ActivityResultContract<Set<String>, Set<String>>() {

    /**
     * Shared delegate that each of the three overrides routes through.
     */
    val parser = RequestMultiplePermissions()

    override fun createIntent(context: Context, input: Set<String>): Intent {
        return parser.createIntent(context, input.toTypedArray())
    }

    override fun getSynchronousResult(
        context: Context,
        input: Set<String>
    ): SynchronousResult<Set<String>>? {
        // A non-null synchronous result, for instance when every permission is already held, is
        // filtered the same way as in parseResult. Null means the launcher must start the intent.
        return parser.getSynchronousResult(context, input.toTypedArray())
            ?.let { result ->
                SynchronousResult(
                    result.value.filter { entry ->
                        entry.value
                    }.keys
                )
            }
    }

    /**
     * Denied entries are dropped, so an empty set covers both every permission being denied and a
     * result with no data.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Set<String> {
        return parser.parseResult(resultCode, intent)
            .filter { it.value }
            .keys
    }

}
