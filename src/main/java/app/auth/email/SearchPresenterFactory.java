/*
 * Dagger factory that builds a FastLoginEmailMiddleware on each get call from six stored sources:
 * an action dispatcher, a UI-effect dispatcher, a deep-link router, the set-user-name use case,
 * email-auth analytics and a time provider. The static create method forwards its arguments
 * unchanged to the constructor.
 */
package app.auth.email;

import app.providers2.DependencyProvider;
import app.providers2.EmailAuthAnalytics;
import app.di.source.StateHolderFactory;
import app.redux.ActionDispatcher;
import app.domain.model.TimeProvider;
import app.factories3.UiEffectDispatcher;
import app.navigation.deeplink.ConfigFactory;
import app.navigation.deeplink.DeepLinkRouter;
import app.nortetix.SetUserNameUseCaseFactory;
import app.user.usecase.SetUserNameUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchPresenterFactory implements Factory {
    public final Provider<ActionDispatcher> sessionProvider;
    public final Provider<UiEffectDispatcher> prefsProvider;
    public final Provider<DeepLinkRouter> settingsProvider;
    public final SetUserNameUseCaseFactory repositoryHolder;
    public final Provider<EmailAuthAnalytics> stateProvider;
    public final Provider<TimeProvider> configProvider;

    /**
     * The parameters are raw Providers, so the generic field types are not checked here; a source
     * yielding the wrong type fails with ClassCastException only when get passes its value on.
     */
    public SearchPresenterFactory(Provider sessionProvider, Provider prefsProvider,
            Provider settingsProvider, SetUserNameUseCaseFactory repositoryHolder,
            Provider stateProvider, Provider configProvider) {
        this.sessionProvider = sessionProvider;
        this.prefsProvider = prefsProvider;
        this.settingsProvider = settingsProvider;
        this.repositoryHolder = repositoryHolder;
        this.stateProvider = stateProvider;
        this.configProvider = configProvider;
    }

    /**
     * Each argument keeps its position; ConfigFactory, DependencyProvider and StateHolderFactory
     * are accepted where the constructor takes plain Providers.
     */
    public static SearchPresenterFactory create(Provider sessionProvider,
            Provider prefsProvider, ConfigFactory configFactory,
            SetUserNameUseCaseFactory repositoryHolder, DependencyProvider stateProvider,
            StateHolderFactory configProvider) {
        return new SearchPresenterFactory(sessionProvider, prefsProvider,
                configFactory, repositoryHolder, stateProvider, configProvider);
    }

    @Override
    public final Object get() {
        // Sources are queried in argument order and a new middleware is built per call; the
        // use-case cast throws ClassCastException if the holder returns another type.
        return new FastLoginEmailMiddleware(
                this.sessionProvider.get(),
                this.prefsProvider.get(),
                this.settingsProvider.get(),
                (SetUserNameUseCase) this.repositoryHolder.get(),
                this.stateProvider.get(),
                this.configProvider.get());
    }
}
