/*
 * Maps the captured disconnected socket state onto a ConnectionState and hands it to the
 * ActivityCard passed to invoke. The state is fixed at construction, so each call repeats the same
 * mapping and builds fresh Failed or Rejected objects for the cases that carry an error.
 */
package app.chat.socket;

import connection.ConnectionState;

import io.getstream.chat.android.client.socket.ChatSocketStateService.State;
import io.getstream.chat.android.client.socket.a_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SocketStateMapper implements Function1 {
    public final a_2 service;
    public final State event;

    public SocketStateMapper(a_2 a_2Var, State b_2Var) {
        this.service = a_2Var;
        this.event = b_2Var;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ConnectionState connectionState;
        ActivityCard activityCard = (ActivityCard) obj;
        // The event must be a State.Disconnected, or the cast throws.
        State.Disconnected event = (State.Disconnected) this.event;
        // Called only for its effect: a null service throws NullPointerException here, before any
        // mapping.
        this.service.getClass();
        // Both DisconnectedByRequest and Stopped collapse to Stopped.
        if (event instanceof State.Disconnected.DisconnectedByRequest ? true : event instanceof State.Disconnected.Stopped) {
            connectionState = ConnectionState.Stopped.INSTANCE;
        } else if (event instanceof State.Disconnected.NetworkDisconnected) {
            // A network drop maps to Interrupted.
            connectionState = ConnectionState.Interrupted.INSTANCE;
        } else if (event instanceof State.Disconnected.DisconnectedPermanently) {
            // A permanent disconnect becomes Failed and keeps the state's error object.
            connectionState = new ConnectionState.Failed(((State.Disconnected.DisconnectedPermanently) event).getError());
        } else if (event instanceof State.Disconnected.DisconnectedTemporarily) {
            // A temporary disconnect becomes Rejected and also keeps the error.
            connectionState = new ConnectionState.Rejected(((State.Disconnected.DisconnectedTemporarily) event).getError());
        } else {
            // Any State.Disconnected subtype not listed above throws instead of being ignored.
            if (!(event instanceof State.Disconnected.WebSocketEventLost)) {
                throw new NoWhenBranchMatchedException();
            }
            // WebSocketEventLost is the last accepted case and maps to Lost.
            connectionState = ConnectionState.Lost.INSTANCE;
        }
        activityCard.onStateChanged(connectionState);
        return Unit.INSTANCE;
    }
}
