/*
 * Builds a new PersonalDataViewStateMapper on each get call. It combines an ActionDispatcher from
 * the injected provider with an OptionsPlaceholder from the shared ServiceFactory instance.
 */
package app.personaldata.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;
import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewStateMapper;

public final class RepositoryFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public RepositoryFactory(Provider actionDispatcherProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        // The cast holds because ServiceFactory.get always returns a new OptionsPlaceholder, so
        // each mapper gets its own.
        OptionsPlaceholder optionsPlaceholder = (OptionsPlaceholder) ServiceFactory.ServiceHolder.INSTANCE.get();
        return new PersonalDataViewStateMapper(actionDispatcher, optionsPlaceholder);
    }
}
