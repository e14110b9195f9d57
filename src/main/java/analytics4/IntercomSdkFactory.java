/*
 * Assembles an IntercomManager2 from six injected dependencies. On each get call it pulls one
 * value from every provider, including a fresh IntercomProxy from IntercomPushClientFactory, and
 * passes them to the manager's constructor in a fixed order. Nothing is cached, so every call
 * builds a new manager and a new proxy.
 */
package analytics4;

import analyticsdi.AnalyticsEventFactoryProvider;

import android.app.Application;

import app.dalnolor.prefs.DalnoLorPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

import tracking.SdkListener;
import tracking.SdkTracker;

public final class IntercomSdkFactory implements Factory {
    public final Provider<DalnoLorPrefs> dalnoLorPrefsProvider;
    public final Provider<AnalyticsEventFactory> analyticsEventFactoryProvider;
    /**
     * Held as the concrete factory rather than as a typed Provider, so its get returns Object and
     * the result must be cast.
     */
    public final IntercomPushClientFactory clientProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<SdkTracker> trackerProvider;
    public final Provider<SdkListener> listenerProvider;

    public IntercomSdkFactory(
        Provider dalnoLorPrefsProvider,
        AnalyticsEventFactoryProvider analyticsEventFactoryProvider,
        IntercomPushClientFactory clientProvider,
        InstanceFactory applicationProvider,
        Provider trackerProvider,
        Provider listenerProvider
    ) {
        this.dalnoLorPrefsProvider = dalnoLorPrefsProvider;
        this.analyticsEventFactoryProvider = analyticsEventFactoryProvider;
        this.clientProvider = clientProvider;
        this.applicationProvider = applicationProvider;
        this.trackerProvider = trackerProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public Object get() {
        DalnoLorPrefs dalnoLorPrefs = dalnoLorPrefsProvider.get();
        AnalyticsEventFactory analyticsEventFactory = analyticsEventFactoryProvider.get();
        // The cast holds because IntercomPushClientFactory.get always returns an IntercomProxy.
        IntercomProxy client = (IntercomProxy) clientProvider.get();
        Application application = applicationProvider.get();
        SdkTracker tracker = trackerProvider.get();
        SdkListener listener = listenerProvider.get();
        // Argument order must match the IntercomManager2 constructor: prefs, event factory, proxy,
        // application, tracker, listener.
        return new IntercomManager2(dalnoLorPrefs, analyticsEventFactory, client, application, tracker, listener);
    }
}
