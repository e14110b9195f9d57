/*
 * Dagger-style factory that holds seven providers. On each get() call it pulls one value from
 * every provider, casts each to the type AnalyticsService's constructor expects, and returns a new
 * AnalyticsService. Nothing is cached, so every get() queries all seven providers again and builds
 * a separate service. The constructor only stores the providers and consults none of them.
 */
package analytics.service;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import app.di.factories7.FirstDependencyFactory;
import app.di.factories7.FourthDependencyFactory;
import app.di.factories7.ScaleClock;
import app.di.factories7.ScaleLogger;
import app.di.factories7.SdkInstanceFactory;
import app.di.factories7.SecondDependencyFactory;
import app.di.factories7.ThirdDependencyFactory;

import attributes.PerfAttributes;

import app.clock.Clock;

import inject.Provider;

import singleton.FirebaseAppHelper;
import dagger.internal.Factory;

public final class PerfTrackerFactory implements Factory {
    public final FirstDependencyFactory firebaseAppProvider;
    public final ThirdDependencyFactory configProvider;
    public final SecondDependencyFactory clockProvider;
    public final FourthDependencyFactory deviceCacheProvider;
    public final ScaleClock remoteConfigProvider;
    public final SdkInstanceFactory attributesProvider;
    public final ScaleLogger sessionManagerProvider;

    /**
     * Each provider is stored under its own field. Which constructor slot each one feeds is fixed
     * only by the casts and argument order in get().
     */
    public PerfTrackerFactory(FirstDependencyFactory firebaseAppProvider, ThirdDependencyFactory configProvider, SecondDependencyFactory clockProvider, FourthDependencyFactory deviceCacheProvider, ScaleClock remoteConfigProvider, SdkInstanceFactory attributesProvider, ScaleLogger sessionManagerProvider) {
        this.firebaseAppProvider = firebaseAppProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.deviceCacheProvider = deviceCacheProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.attributesProvider = attributesProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a provider yields an unexpected type. config and
        // deviceCache are kept as raw Provider objects and are not resolved any further here.
        FirebaseAppHelper firebaseApp = (FirebaseAppHelper) firebaseAppProvider.get();
        Provider config = (Provider) configProvider.get();
        Clock clock = (Clock) clockProvider.get();
        Provider deviceCache = (Provider) deviceCacheProvider.get();
        RemoteConfigManager remoteConfigManager = (RemoteConfigManager) remoteConfigProvider.get();
        PerfAttributes attributes = (PerfAttributes) attributesProvider.get();
        SessionManager sessionManager = (SessionManager) sessionManagerProvider.get();

        // Argument order must match AnalyticsService's constructor: app, config, clock, device
        // cache, remote config manager, attributes, session manager.
        return new AnalyticsService(
                firebaseApp, config, clock, deviceCache,
                remoteConfigManager, attributes, sessionManager
        );
    }
}
