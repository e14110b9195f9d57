/*
 * Each invoke passes a new one-element array holding the fine location permission to the captured
 * launcher. The result is delivered through the launcher and not seen here.
 */
package app.permission.compose;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RequestLocationPermissionAction implements Function0 {
    public final ManagedActivityResultLauncher launcher;

    public RequestLocationPermissionAction(ManagedActivityResultLauncher actionHandler) {
        this.launcher = actionHandler;
    }

    @Override
    public final Object invoke() {
        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION"};
        this.launcher.launch(permissions);
        return Unit.INSTANCE;
    }
}
