/*
 * Builds a new IxviBexMiddlewareImpl on each get() from eight sources: four providers stored as
 * typed Provider fields and four factories kept under their own types. get() resolves all eight
 * once, in field order, and casts the four factory results to FeatureToggle, BraceletsQueryOne,
 * SaveNotificationsFilterUseCase and InstalledAppsHolder. create narrows the navigator and
 * analytics sources to BraceletFactory and ProviderFactory and otherwise forwards its arguments
 * unchanged.
 */
package app.bracelets.middleware;

import analytics8.BraceletAnalytics;
import analytics.ProviderFactory;
import crypto.CryptoProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import app.flags.FeatureToggle;
import app.di.factories8.InstalledAppsHolder;
import app.di.factories8.ResultFactory;
import app.dalnolor.prefs.DalnoLorPrefs;
import bracelets.di.BraceletFactory;
import bracelets.di.PolicyNavigator;
import app.bracelets.BraceletsQueryOne;
import usecases.BraceletsQueryOneFactory;
import app.bracelets.SaveNotificationsFilterUseCase;
import usecases.SaveNotificationsFilterUseCaseFactory;

// Factory
public final class ProcessorFactory implements Factory<IxviBexMiddlewareImpl> {

    public final Provider<PolicyNavigator> sessionProvider;
    public final Provider<BraceletAnalytics> configProvider;
    /**
     * The four fields with concrete factory types are why get() needs casts; a factory that
     * returns another type fails there with a ClassCastException.
     */
    public final CryptoProvider settingsProvider;
    public final Provider<DalnoLorPrefs> encoderProvider;
    public final BraceletsQueryOneFactory mapperProvider;
    public final SaveNotificationsFilterUseCaseFactory converterProvider;
    public final Provider<ActionDispatcher> clockProvider;
    public final ResultFactory validatorProvider;

    /**
     * sessionProvider, configProvider, encoderProvider and clockProvider arrive raw, so their
     * element types are not checked until get().
     */
    public ProcessorFactory(Provider sessionProvider, Provider configProvider, CryptoProvider settingsProvider, Provider encoderProvider, BraceletsQueryOneFactory mapperProvider, SaveNotificationsFilterUseCaseFactory converterProvider, Provider clockProvider, ResultFactory validatorProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.encoderProvider = encoderProvider;
        this.mapperProvider = mapperProvider;
        this.converterProvider = converterProvider;
        this.clockProvider = clockProvider;
        this.validatorProvider = validatorProvider;
    }

    @Override
    public IxviBexMiddlewareImpl get() {
        return new IxviBexMiddlewareImpl(sessionProvider.get(), configProvider.get(), (FeatureToggle) settingsProvider.get(), encoderProvider.get(), (BraceletsQueryOne) mapperProvider.get(), (SaveNotificationsFilterUseCase) converterProvider.get(), clockProvider.get(), (InstalledAppsHolder) validatorProvider.get());
    }

    public static ProcessorFactory create(BraceletFactory sessionProvider, ProviderFactory configProvider, CryptoProvider settingsProvider, Provider encoderProvider, BraceletsQueryOneFactory mapperProvider, SaveNotificationsFilterUseCaseFactory converterProvider, Provider clockProvider, ResultFactory validatorProvider) {
        // Argument order matches the constructor, and through the fields the middleware
        // constructor, one to one.
        return new ProcessorFactory(sessionProvider, configProvider, settingsProvider, encoderProvider, mapperProvider, converterProvider, clockProvider, validatorProvider);
    }
}
