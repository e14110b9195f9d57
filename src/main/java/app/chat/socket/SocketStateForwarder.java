/*
 * Callback that passes the event carried by a captured connected socket state on to the
 * ActivityCard given to invoke.
 */
package app.chat.socket;

import io.getstream.chat.android.client.socket.ChatSocketStateService.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SocketStateForwarder implements Function1 {
    public final State event;

    public SocketStateForwarder(State b_2Var) {
        this.event = b_2Var;
    }

    @Override
    public final Object invoke(Object obj) {
        ((ActivityCard) obj).onEvent(((State.Connected) this.event).getEvent());
        return Unit.INSTANCE;
    }
}
