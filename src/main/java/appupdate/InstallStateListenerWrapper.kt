/*
 * Forwards each install state to the wrapped listener, then runs the dispose callback when the
 * status is unknown, downloaded, canceled or failed.
 */
package appupdate

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

class InstallStateListenerWrapper(
    private val listener: InstallStateUpdatedListener,
    private val disposeAction: (InstallStateListenerWrapper) -> Unit
) : InstallStateUpdatedListener {

    /**
     * Forwarding comes first, so the wrapped listener still receives the final state before
     * disposal runs.
     */
    override fun onStateUpdate(state: InstallState) {
        listener.onStateUpdate(state)
        when (state.installStatus()) {
            InstallStatus.UNKNOWN,
            InstallStatus.DOWNLOADED,
            InstallStatus.CANCELED,
            InstallStatus.FAILED -> disposeAction(this)
            else -> Unit
        }
    }
}
