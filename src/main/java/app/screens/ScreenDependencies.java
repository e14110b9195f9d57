/*
 * Plain holder for two dependencies fixed at construction: a provider of GlobalStateMachine and a
 * ViewModelFactory.
 */
package app.screens;

public final class ScreenDependencies {
    public final dagger.internal.Provider<app.chat.factory.GlobalStateMachine> repositoryProvider;
    public final app.bracelets.steps.ViewModelFactory preferences;

    /**
     * The DelegateFactory argument is stored directly as the GlobalStateMachine provider.
     */
    public ScreenDependencies(dagger.internal.DelegateFactory repositoryProvider, app.bracelets.steps.ViewModelFactory preferences) {
        this.repositoryProvider = repositoryProvider;
        this.preferences = preferences;
    }
}
