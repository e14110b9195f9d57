/*
 * Builds a new notifications view model on each get call from three providers: the filter source,
 * the bracelets state accessor and the action dispatcher. Each get pulls a value from every
 * provider, so whether those values are shared depends on the providers.
 */
package bracelets.notifications.ui2;

import app.redux.ActionDispatcher;

public final class NotificationsViewModelFactory implements dagger.internal.Factory {
    public final app.bracelets.notifications.ProviderCombinerFactory repositoryProvider;
    public final dagger.internal.Provider<bracelet.state.BraceletsStateAccessor<app.band.state.BraceletsState>> stateProvider;
    public final dagger.internal.Provider<app.redux.ActionDispatcher> dispatcherProvider;

    public NotificationsViewModelFactory(app.bracelets.notifications.ProviderCombinerFactory repositoryProvider, bracelet.injection.BraceletsStateAccessorFactory stateProvider, dagger.internal.Provider dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        // The cast succeeds only if the passed factory also implements Provider; otherwise the
        // constructor throws ClassCastException.
        this.stateProvider = (dagger.internal.Provider) stateProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // The untyped get result is cast to NotificationsFilterSource, the type the view model
        // constructor takes.
        app.bracelets.notifications.NotificationsFilterSource filterSource = (app.bracelets.notifications.NotificationsFilterSource) repositoryProvider.get();
        bracelet.state.BraceletsStateAccessor<app.band.state.BraceletsState> stateAccessor = stateProvider.get();
        app.redux.ActionDispatcher dispatcher = dispatcherProvider.get();
        return new com.jalvivo.obvibex.bracelets.screen.notifications.IxviBexViewModel(filterSource, stateAccessor, dispatcher);
    }
}
