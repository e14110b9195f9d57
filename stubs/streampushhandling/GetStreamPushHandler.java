package streampushhandling;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Stand-in for the chat service's push handler (the Stream Chat SDK, which no registry serves):
 * it handles no push and answers false, so the push service posts nothing for chat pushes.
 */
public final class GetStreamPushHandler {
    private GetStreamPushHandler() {
    }

    public static boolean handle(RemoteMessage remoteMessage) {
        return false;
    }
}
