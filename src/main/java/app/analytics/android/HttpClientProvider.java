/*
 * InstanceProvider whose get creates a new OkHttpClient with default settings on every call.
 */
package app.analytics.android;

import app.provider.InstanceProvider;
import okhttp3.OkHttpClient;

public final class HttpClientProvider implements InstanceProvider {
    @Override
    public final Object get() {
        return new OkHttpClient();
    }
}
