package app.lanveto

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

/** Hands the location settings check's resolution to the launcher that shows it. */
class RequestForwarder(
    val launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
) : (IntentSenderRequest) -> Unit {
    override fun invoke(request: IntentSenderRequest) {
        launcher.launch(request)
    }
}
