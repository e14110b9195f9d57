/*
 * Callback run with an AppUpdateInfo that may start a Play in-app update. It holds the wanted
 * UpdateType, a holder for the AppUpdateManager, and the result launcher. invoke checks
 * availability and whether the type is allowed, maps the type to its Play code, and starts the
 * flow through the manager. SendIntentException is logged; other exceptions propagate.
 */
package app.update;

import android.content.IntentSender;

import com.jalvivo.obvibex.domain.core.utils.appupdate.UpdateType;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

public final class AppUpdateAction implements Function1 {
    public final UpdateType updateType;
    public final AppUpdateManagerHolder appUpdateManager;
    public final ActivityResultLauncher<IntentSenderRequest> listener;

    public AppUpdateAction(UpdateType updateType, AppUpdateManagerHolder appUpdateManagerHolder, ActivityResultLauncher<IntentSenderRequest> launcher) {
        this.updateType = updateType;
        this.appUpdateManager = appUpdateManagerHolder;
        this.listener = launcher;
    }

    @Override
    public final Object invoke(final Object object) {
        final var type = this.updateType;
        var managerHolder = this.appUpdateManager;
        var launcher = this.listener;
        // The argument must be an AppUpdateInfo, or the cast throws ClassCastException before
        // anything else runs.
        final var updateInfo = (AppUpdateInfo) object;
        try {
            // lets the checked exception thrown by the update flow be caught below
            if (false) {
                throw (IntentSender.SendIntentException) null;
            }
            // No flow is started unless an update is available (availability 2). Any other value falls through and
            // returns Unit.
            if (updateInfo.updateAvailability() == 2) {
                // Each bit marks a required option: 1 for appUpdateType, 2 for
                // allowAssetPackDeletion. With both set the value is 3, so the check passes. A
                // cleared bit would add that option's name to the error message.
                byte setProperties = (byte) ((byte) 1 | 2);
                if (setProperties != 3) {
                    StringBuilder builder = new StringBuilder();
                    if ((setProperties & 1) == 0) {
                        builder.append(" appUpdateType");
                    }
                    if ((setProperties & 2) == 0) {
                        builder.append(" allowAssetPackDeletion");
                    }
                    throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
                }
                // The flow is also skipped when the info does not allow an update of the configured type.
                if (updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(type == UpdateType.IMMEDIATE ? 1 : 0))) {
                    int updateTypeCode;
                    // IMMEDIATE maps to 1 and FLEXIBLE to 0, matching the allowed check above, so
                    // the flow started is for the type just checked. Any other enum value throws
                    // NoWhenBranchMatchedException.
                    switch (type) {
                        case IMMEDIATE:
                            updateTypeCode = 1;
                            break;
                        case FLEXIBLE:
                            updateTypeCode = 0;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // The manager is fetched only once an update is known to be available and
                    // allowed.
                    AppUpdateManager updateManager = managerHolder.getAppUpdateManager();
                    // The same two-bit check as above, for the options of the start request: 1 or
                    // 0 is still 1, and with 2 it makes 3.
                    byte requestProperties = (byte) ((byte) (1 | 0) | 2);
                    if (requestProperties != 3) {
                        StringBuilder builder = new StringBuilder();
                        if ((requestProperties & 1) == 0) {
                            builder.append(" appUpdateType");
                        }
                        if ((requestProperties & 2) == 0) {
                            builder.append(" allowAssetPackDeletion");
                        }
                        throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
                    }
                    // Uses the stored launcher, so the flow's outcome reaches that launcher's
                    // result callback rather than this method.
                    updateManager.startUpdateFlowForResult(updateInfo, launcher, AppUpdateOptions.defaultOptions(updateTypeCode));
                }
            }
        } catch (IntentSender.SendIntentException e) {
            // The failure is logged and swallowed, so the method still returns Unit.
            timber.log.Timber.Forest.e(e, "Did not manage to update the app");
        }
        // Every path that does not throw ends here with Unit.
        return Unit.INSTANCE;
    }
}
