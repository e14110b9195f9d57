/*
 * Wraps a WebSocket as a one-argument Kotlin function that closes the socket when invoked with a
 * Throwable.
 */
package app.websocket;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.WebSocket;

public final class WebSocketCloser implements Function1 {
    public final WebSocket webSocket;

    public WebSocketCloser(WebSocket webSocket) {
        this.webSocket = webSocket;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The Throwable is cast but never used, and an argument of any other type throws
        // ClassCastException.
        Throwable it = (Throwable) obj;

        WebSocket this_apply = this.webSocket;

        // 1001: going away
        this_apply.close(1001, null);

        return Unit.INSTANCE;
    }
}
