package device

import android.content.Context
import android.content.Intent

/**
 * Restarts the app from its launch activity in a new task, replacing the existing task stack.
 */
class AppRestarter(private val context: Context) {

    fun restart() {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        context.startActivity(Intent.makeRestartActivityTask(intent.component))
    }
}
