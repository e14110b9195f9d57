/*
 * Click action that asks for the notification permission. It launches the POST_NOTIFICATIONS
 * request through the activity-result launcher, then starts the request-notification-permission
 * effect for the held view state as a coroutine in the held scope.
 */
package app.permission3;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RequestNotificationPermission implements Function0 {
    public final ManagedActivityResultLauncher permissionRequester;

    public RequestNotificationPermission(ManagedActivityResultLauncher actionHandler, PermissionViewState obj, CoroutineScope coroutineScope) {
        this.permissionRequester = actionHandler;
        this.viewModel = obj;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        PermissionViewState state = viewModel;
        // Dereferencing permissionsProps throws NullPointerException when it is null, and that
        // happens before any permission request is launched.
        state.permissionsProps.getClass();
        permissionRequester.launch("android.permission.POST_NOTIFICATIONS");
        // The effect starts only after the launcher call returns, and it does not wait for the
        // permission result, which arrives through the launcher's callback.
        PermissionScreenKt.RequestNotificationPermissionEffect effect = new PermissionScreenKt.RequestNotificationPermissionEffect(state, null);
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, effect);
        return Unit.INSTANCE;
    }

    public final PermissionViewState viewModel;

    public final CoroutineScope scope;
}
