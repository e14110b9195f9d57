/*
 * Packs five zero-argument lambdas into one Function0 keyed by kind: kind 0 returns its receiver
 * as an OkHttp Call.Factory, kind 1 builds the chat notifications object from NotificationParams,
 * kind 2 reads a StateReader, kind 3 launches an activity-result request with the
 * application/octet-stream MIME type, and any other kind finishes a state machine's transitions.
 */
package app.dispatch;

import app.chat.user.UserScope;
import app.compose.scope.StateReader;
import androidx.activity.compose.ManagedActivityResultLauncher;
import app.notifications.NotificationConfig;
import app.notifications.NotificationHandler;
import app.notifications.NotificationHandlerFactory;
import app.notifications.noop.NoOpNotifications;
import app.state.StateMachine;
import app.state.lambdas.NotificationParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Call;

public final class DispatchLambda implements Function0 {
    // Selects which captured action invoke() runs.
    public final int kind;
    /**
     * Cast per kind, so it must be the type that the chosen branch expects.
     */
    public final Object receiver;

    public DispatchLambda(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                // Returns the receiver itself; the cast makes a wrong type fail here.
                return (Call.Factory) receiver;
            case 1:
                {
                    NotificationParams params = (NotificationParams) receiver;
                    // May be null; the fallback to a created handler happens only when
                    // notifications are enabled.
                    NotificationHandler handler = params.notificationHandler;
                    // The notification config comes from params.config, while the handler, context
                    // and user scope are read from params directly.
                    NotificationConfig config = params.config.notificationConfig;
                    // Notifications are only wired up when enabled; a missing handler falls back to the default one.
                    return config.enabled
                            ? new io.getstream.chat.android.client.notifications.a_2(handler == null
                            ? NotificationHandlerFactory.createHandler(params.context, config, null, null, null, 1020) : handler, config, params.context, (UserScope) params.userScope.getValue())
                            : NoOpNotifications.INSTANCE;
                }
            case 2:
                return ((StateReader) receiver).read();
            case 3:
                ((ManagedActivityResultLauncher) receiver).launch("application/octet-stream");
                return Unit.INSTANCE;
            default:
                ((StateMachine) receiver).transitions.finish(true);
                return Boolean.TRUE;
        }
    }
}
