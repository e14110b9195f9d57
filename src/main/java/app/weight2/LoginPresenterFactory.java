/*
 * Dependency-injection factory that assembles a weight logging view model from five providers plus
 * a validator it creates itself.
 */
package app.weight2;

import app.chat.factory.GlobalStateMachine;
import app.di.source.StateHolderFactory;
import app.redux.ActionDispatcher;
import app.domain.model.TimeProvider;
import app.dalnolor.prefs.DalnoLorPrefs;
import weightinput.WeightValidator;
import dagger.internal.Factory;
import dagger.internal.Provider;

final public class LoginPresenterFactory implements Factory<WeightLoggingViewModel> {
    final public Provider<GlobalStateMachine> presenterProvider;

    final public Provider<TimeProvider> preferencesProvider;

    final public Provider<ActionDispatcher> storeProvider;

    final public Provider<DalnoLorPrefs> sessionProvider;

    final public Provider<WeightLoggingContent> analyticsProvider;


    public LoginPresenterFactory(dagger.internal.DelegateFactory presenterProvider, StateHolderFactory preferencesProvider, Provider storeProvider, Provider sessionProvider, Provider analyticsProvider) {
        this.presenterProvider = presenterProvider;
        this.preferencesProvider = (Provider<TimeProvider>) (Provider) preferencesProvider;
        this.storeProvider = storeProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final WeightLoggingViewModel get() {
        // Each call resolves every provider and creates a new WeightValidator, so no view model or
        // validator is shared between calls. The arguments go in the order state machine,
        // validator, time provider, dispatcher, prefs, content.
        return new WeightLoggingViewModel(presenterProvider.get(), new WeightValidator(),
                preferencesProvider.get(), storeProvider.get(),
                sessionProvider.get(), analyticsProvider.get());
    }
}
