/*
 * Wraps a launcher as a plain (IntentSenderRequest) -> Unit. Each call starts the request, and its
 * result goes to whatever callback the launcher was registered with.
 */
package app.ui.compose2

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

class RequestForwarder(
    val forwarder: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
) : Function1<IntentSenderRequest, Unit> {
    override fun invoke(request: IntentSenderRequest) {
        forwarder.launch(request)
    }
}
