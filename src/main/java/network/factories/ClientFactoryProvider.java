/*
 * Zero-argument provider with two bodies, chosen by kind. Kind 0 takes a Call.Factory from an
 * HttpClientProvider target and wraps it in a CallFactoryClient. Any other kind returns the result
 * of RealWebSocket.a applied to a WebSocketWriter target.
 */
package network.factories;

import app.network3.HttpClientProvider;

import kotlin.jvm.functions.Function0;

import network.client.CallFactoryClient;

import okhttp3.Call;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketWriter;

public final class ClientFactoryProvider implements Function0 {
    public final int kind;
    public final Object target;

    public ClientFactoryProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The HttpClientProvider is invoked on every call, and each call builds a new
                // CallFactoryClient around whatever factory it returns.
                Call.Factory factory = (Call.Factory)((HttpClientProvider)this.target).invoke();
                return new CallFactoryClient(factory);
            }
            default: {
                return RealWebSocket.a((WebSocketWriter)this.target);
            }
        }
    }
}
