/*
 * Creates a fresh RecoveryMiddleware on each get() from four injected providers: the deep-link
 * navigator, workout analytics, recovery data store and UI effect dispatcher. create accepts the
 * navigator and analytics factories directly and any Provider for the other two.
 */
package app.injection3;

import app.analytics.payload.WorkoutAnalytics;
import analytics.WorkoutAnalyticsFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.factories3.UiEffectDispatcher;
import app.workout.navigation.TrainingDeepLinkNavigator;
import navigation.TrainingDeepLinkNavigatorFactory;
import trainings.storage.RecoveryDataStore;

public final class SessionFactory implements Factory {
    public final Provider<UiEffectDispatcher> contextProvider;
    public final Provider<RecoveryDataStore> mapperProvider;
    public final Provider<TrainingDeepLinkNavigator> repositoryProvider;
    public final Provider<WorkoutAnalytics> sourceProvider;

    public SessionFactory(Provider<TrainingDeepLinkNavigator> provider, Provider<WorkoutAnalytics> provider2, Provider<RecoveryDataStore> provider3, Provider<UiEffectDispatcher> provider4) {
        this.repositoryProvider = provider;
        this.sourceProvider = provider2;
        this.mapperProvider = provider3;
        this.contextProvider = provider4;
    }

    public static SessionFactory create(TrainingDeepLinkNavigatorFactory provider, WorkoutAnalyticsFactory provider2, Provider provider3, Provider provider4) {
        return new SessionFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public final Object get() {
        // Arguments follow the constructor-parameter order (navigator, analytics, store,
        // dispatcher); mapperProvider holds the RecoveryDataStore and contextProvider the
        // UiEffectDispatcher, so go by the types when editing.
        return new RecoveryMiddleware((TrainingDeepLinkNavigator) this.repositoryProvider.get(), (WorkoutAnalytics) this.sourceProvider.get(), (RecoveryDataStore) this.mapperProvider.get(), (UiEffectDispatcher) this.contextProvider.get());
    }
}
