/*
 * Returns the WebSocket.Factory held by a WebSocketFactoryProvider, reading the provider's field
 * directly on each call instead of calling the provider's invoke.
 */
package app.websocket;

import kotlin.jvm.functions.Function0;

public final class WebSocketFactoryGetter implements Function0 {
    public final WebSocketFactoryProvider provider;

    public WebSocketFactoryGetter(WebSocketFactoryProvider provider) {
        this.provider = provider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.provider.factory;
    }
}
