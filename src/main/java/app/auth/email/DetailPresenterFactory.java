/*
 * Dagger factory that assembles a PasswordRecoveryPresenter. Each get call pulls an action
 * dispatcher, a deep-link router, the recover-password use case and email-auth analytics from the
 * stored sources, and adds a fresh ErrorTypeMapper.
 */
package app.auth.email;

import app.providers2.DependencyProvider;
import app.providers2.EmailAuthAnalytics;
import app.auth.errors.ErrorTypeMapper;
import app.redux.ActionDispatcher;
import app.navigation.deeplink.ConfigFactory;
import app.navigation.deeplink.DeepLinkRouter;
import app.user.usecase.ContextHolder;
import app.user.usecase.RecoverPasswordUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DetailPresenterFactory implements Factory {
    public final Provider<ActionDispatcher> sessionProvider;
    public final Provider<DeepLinkRouter> settingsProvider;
    public final ContextHolder contextHolder;
    public final DependencyProvider dispatcherProvider;

    /**
     * Nothing is read or checked here; a null source fails only later, when get dereferences it.
     */
    public DetailPresenterFactory(Provider sessionProvider, ConfigFactory settingsProvider,
            ContextHolder contextHolder, DependencyProvider dispatcherProvider) {
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.contextHolder = contextHolder;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // A new presenter is built on every call with nothing cached; the two casts throw
        // ClassCastException if a holder returns another type.
        return new PasswordRecoveryPresenter(
                this.sessionProvider.get(),
                this.settingsProvider.get(),
                (RecoverPasswordUseCase) this.contextHolder.get(),
                new ErrorTypeMapper(),
                (EmailAuthAnalytics) this.dispatcherProvider.get());
    }
}
