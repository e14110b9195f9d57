package app.ui.compose2;

import app.chat.factory.GlobalStateMachine;
import redux.UiEffectsProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

import scale.viewstate.ScaleActionHolder;

public final class ContentFactory implements Factory<WelcomeScalesViewModel> {
    public final Provider<GlobalStateMachine> itemsProvider;
    public final Provider<ScaleActionHolder> loaderProvider;
    public final Provider<UiEffectsProvider> stateProvider;

    /**
     * The stored providers are called only in get(), never during construction.
     */
    public ContentFactory(Provider stateProvider, dagger.internal.DelegateFactory itemsProvider, Provider<ScaleActionHolder> loaderProvider) {
        this.stateProvider = stateProvider;
        this.itemsProvider = itemsProvider;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public final WelcomeScalesViewModel get() {
        // A new view model per call. The loader result must be a ScaleActionHolder, or the cast
        // throws ClassCastException.
        return new WelcomeScalesViewModel(stateProvider.get(), itemsProvider.get(), (ScaleActionHolder) loaderProvider.get());
    }
}
