/*
 * Implements OkHttp's Call.Factory by asking the provider for a factory on every newCall and
 * delegating the request to it. A result that is not a Call.Factory throws ClassCastException.
 */
package app.analytics.android;

import app.provider.InstanceProvider;
import okhttp3.Call;
import okhttp3.Request;

public final class CallFactoryWrapper implements Call.Factory {
    public final InstanceProvider factory;

    public CallFactoryWrapper(InstanceProvider provider) {
        this.factory = provider;
    }

    @Override
    public final Call newCall(Request request) {
        return ((Call.Factory) this.factory.get()).newCall(request);
    }
}
