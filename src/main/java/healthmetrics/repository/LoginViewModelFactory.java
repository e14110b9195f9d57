/*
 * Dagger factory that creates a BodyFatHealthSync on each get() from four providers: a
 * HealthMetricsHolderC, a TimeProvider, a HealthConnectDataStore and a String. The field names do
 * not describe their types, and the argument order follows the field order, so match by type when
 * editing.
 */
package healthmetrics.repository;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.health.store.HealthConnectDataStore;
import app.health.store.HealthMetricsHolderC;
import app.health.store.PrimaryDaoFactory;
import app.health.store.RepositoryFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginViewModelFactory implements Factory {
    public final Provider<HealthMetricsHolderC> loginProvider;
    /**
     * Despite its name, this provider yields the TimeProvider clock, which is passed as the second
     * constructor argument.
     */
    public final Provider<TimeProvider> dispatcherProvider;
    public final Provider<HealthConnectDataStore> sessionProvider;
    /**
     * Supplies the String passed last to BodyFatHealthSync. create() takes it as a plain Provider,
     * while the other three arrive as concrete factory types.
     */
    public final Provider<String> tokenProvider;

    public LoginViewModelFactory(
            Provider<HealthMetricsHolderC> loginProvider,
            Provider<TimeProvider> dispatcherProvider,
            Provider<HealthConnectDataStore> sessionProvider,
            Provider<String> tokenProvider) {
        this.loginProvider = loginProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.sessionProvider = sessionProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public Object get() {
        HealthMetricsHolderC login = loginProvider.get();
        TimeProvider dispatcher = dispatcherProvider.get();
        HealthConnectDataStore session = sessionProvider.get();
        String token = tokenProvider.get();
        return new BodyFatHealthSync(login, dispatcher, session, token);
    }

    /**
     * Here RepositoryFactory is the app.health.store class named in the imports; that single-type
     * import shadows this package's own RepositoryFactory.
     */
    public static LoginViewModelFactory create(
            PrimaryDaoFactory loginProvider,
            StateHolderFactory dispatcherProvider,
            RepositoryFactory sessionProvider,
            Provider<String> tokenProvider) {
        return new LoginViewModelFactory(loginProvider, dispatcherProvider, sessionProvider, tokenProvider);
    }
}
