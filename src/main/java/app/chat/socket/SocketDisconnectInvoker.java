/*
 * Callback that tells the ActivityCard it receives that the socket disconnected, then returns
 * Unit.
 */
package app.chat.socket;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SocketDisconnectInvoker implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((ActivityCard) obj).onDisconnect();
        return Unit.INSTANCE;
    }
}
