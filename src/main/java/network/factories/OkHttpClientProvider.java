/*
 * Builds a CallFactoryClient around a newly created, default-configured OkHttpClient each time it
 * is invoked.
 */
package network.factories;

import kotlin.jvm.functions.Function0;

import network.client.CallFactoryClient;

import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements Function0 {
    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new CallFactoryClient(new OkHttpClient());
    }
}
