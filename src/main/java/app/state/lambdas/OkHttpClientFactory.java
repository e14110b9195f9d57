/*
 * Returns a new OkHttpClient with default settings on every invoke. Each call gets its own client,
 * so a caller that wants one shared client must keep the result.
 */
package app.state.lambdas;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Function0 {
    public OkHttpClientFactory(ComposeBlockComposables composeBlockComposables) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new OkHttpClient();
    }
}
