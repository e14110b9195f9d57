/*
 * Function0 returning a new OkHttpClient.Builder on every call, so callers never share a builder.
 */
package app.http;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class OkHttpClientBuilderFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new OkHttpClient.Builder();
    }
}
