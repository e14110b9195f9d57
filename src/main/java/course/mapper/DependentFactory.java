/*
 * Builds a new CommentsPropsMapper on each get from the ActionDispatcher and LocalizedStrings
 * supplied by the two providers.
 */
package course.mapper;

import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

public final class DependentFactory implements Factory {
    public final Provider<ActionDispatcher> configProvider;
    public final Provider<LocalizedStrings> sessionProvider;

    public DependentFactory(Provider<ActionDispatcher> configProvider, Provider<LocalizedStrings> sessionProvider) {
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.configProvider.get();
        LocalizedStrings localizedStrings = this.sessionProvider.get();
        // The mapper takes the strings first and the dispatcher second, the reverse of the order
        // in which the providers are read.
        return new CommentsPropsMapper(localizedStrings, actionDispatcher);
    }
}
