/*
 * Builds an IntercomProxy from an Intercom push client and the Application. Each get call fetches
 * both values from their providers, so every call yields a new proxy.
 */
package analytics4;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

import io.intercom.android.sdk.push.IntercomPushClient;

public final class IntercomPushClientFactory implements Factory {
    public final Provider<IntercomPushClient> pushClientProvider;
    public final Provider<Application> applicationProvider;

    /**
     * Parameters arrive application first and push client second, which is the reverse of the
     * field order, so callers must keep this order.
     */
    public IntercomPushClientFactory(
        InstanceFactory applicationProvider,
        Provider pushClientProvider
    ) {
        this.pushClientProvider = pushClientProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        IntercomPushClient pushClient = pushClientProvider.get();
        Application application = applicationProvider.get();
        return new IntercomProxy(pushClient, application);
    }
}
