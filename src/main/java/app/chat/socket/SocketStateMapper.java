package app.chat.socket;

import connection.ConnectionState;

import io.getstream.chat.android.client.socket.ChatSocketStateService.b_2;
import io.getstream.chat.android.client.socket.a_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Turns a socket event into a ConnectionState and reports it to ActivityCard.
 */
public final class SocketStateMapper implements Function1 {
    public final a_2 service;
    public final b_2 event;

    public SocketStateMapper(a_2 a_2Var, b_2 b_2Var) {
        this.service = a_2Var;
        this.event = b_2Var;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ConnectionState connectionState;
        ActivityCard activityCard = (ActivityCard) obj;
        // The event must be a b_2.c_2, or the cast throws.
        b_2.c_2 event = (b_2.c_2) this.event;
        // Throws NullPointerException if service is null, before any state is built.
        this.service.getClass();
        // Both a_2 and e_2 collapse to Stopped.
        if (event instanceof b_2.c_2.a_2 ? true : event instanceof b_2.c_2.e_2) {
            connectionState = ConnectionState.Stopped.INSTANCE;
        } else if (event instanceof b_2.c_2.d_2) {
            connectionState = ConnectionState.Interrupted.INSTANCE;
        } else if (event instanceof b_2.c_2.b_3) {
            connectionState = new ConnectionState.Failed(((b_2.c_2.b_3) event).a);
        } else if (event instanceof b_2.c_2.c_3) {
            connectionState = new ConnectionState.Rejected(((b_2.c_2.c_3) event).a);
        } else {
            // Any b_2.c_2 subtype not listed above throws instead of being ignored.
            if (!(event instanceof b_2.c_2.f_2)) {
                throw new NoWhenBranchMatchedException();
            }
            connectionState = ConnectionState.Lost.INSTANCE;
        }
        activityCard.onStateChanged(connectionState);
        return Unit.INSTANCE;
    }
}
