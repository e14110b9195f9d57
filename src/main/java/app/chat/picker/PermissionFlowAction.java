/*
 * Handles one permission-gated action. When enabled is false, the permission checks are skipped
 * and the launcher runs directly. When enabled, it either marks that a rationale should show,
 * requests the permission, or, once the status is granted, runs the launcher.
 */
package app.chat.picker;

import androidx.compose.runtime.MutableState;
import androidx.activity.compose.ManagedActivityResultLauncher;

import permissions.MediaPermissionState;
import permissions.MediaPermissionStatus;
import permissions.PermissionChecks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionFlowAction implements Function0 {
    public final boolean enabled;
    public final MediaPermissionState permissionState;
    public final ManagedActivityResultLauncher onGranted;
    public final MutableState resultFlag;

    public PermissionFlowAction(boolean z, MediaPermissionState mediaPermissionState, ManagedActivityResultLauncher actionHandler, MutableState mutableState) {
        this.enabled = z;
        this.permissionState = mediaPermissionState;
        this.onGranted = actionHandler;
        this.resultFlag = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.enabled) {
            MediaPermissionState state = this.permissionState;
            MediaPermissionStatus status;
            // Any missing piece counts as not granted: a null state and a null status both enter
            // this branch.
            if (state == null || (status = state.getStatus()) == null || !PermissionChecks.isGranted(status)) {
                if (state != null) {
                    MediaPermissionStatus currentStatus = state.getStatus();
                    // A rationale takes precedence over a new request. The flag becomes true and
                    // no request is launched in this call.
                    if (currentStatus != null && PermissionChecks.shouldShowRationale(currentStatus)) {
                        this.resultFlag.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                }
                // With enabled true and a null state, nothing is launched and nothing is set.
                if (state != null) {
                    state.launchRequest();
                }
                return Unit.INSTANCE;
            }
        }
        // Reached only when enabled is false or the status is granted. A null launcher makes the
        // call do nothing.
        ManagedActivityResultLauncher actionHandler = this.onGranted;
        if (actionHandler != null) {
            actionHandler.launch(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
