/*
 * Holds one WebSocket.Factory fixed at construction and hands that same instance back from every
 * invoke call, as a zero-argument Kotlin function.
 */
package app.websocket;

import kotlin.jvm.functions.Function0;

import okhttp3.WebSocket;

public final class WebSocketFactoryProvider implements Function0 {
    public final WebSocket.Factory factory;

    public WebSocketFactoryProvider(WebSocket.Factory factory) {
        this.factory = factory;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.factory;
    }
}
