/*
 * Builds the injector for TrackCycleChangedModalFragment. A ViewStateMapperFactory over the action
 * dispatcher and localized strings providers is combined with the reusable scope into a
 * DialogViewModelFactory, which becomes the injector's viewModel. The builder keeps only the app
 * component, so each create call makes new factories.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.trackcycle.TrackCycleChangedModalFragment;
import dagger.android.AndroidInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.Provider;
import app.locale.formatting.LocalizedStrings;
import app.redux.ActionDispatcher;
import app.chat.viewmodel.ViewStateMapperFactory;
import app.chat.viewmodel.DialogViewModelFactory;

public final class TrackCycleChangedModalSubcomponentBuilder implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public TrackCycleChangedModalSubcomponentBuilder(AppComponent appComponent, HomeActivitySubcomponentImpl parentSubcomponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((TrackCycleChangedModalFragment) o).getClass();
        TrackCycleChangedModalMembersInjector injector = new TrackCycleChangedModalMembersInjector();
        AppComponent appComponent = this.appComponent;
        Provider<ActionDispatcher> actionDispatcherProvider = appComponent.actionDispatcherProvider;
        Provider<LocalizedStrings> localizedStringsProvider = appComponent.connectivityProvider2;
        // Both providers are passed as providers, not as resolved values, so they are queried only
        // when the state factory uses them.
        ViewStateMapperFactory dialogStateFactory = new ViewStateMapperFactory(actionDispatcherProvider, localizedStringsProvider);
        DelegateFactory reusableScope = appComponent.reusableScope;
        injector.viewModel = new DialogViewModelFactory(reusableScope, dialogStateFactory);
        return injector;
    }
}
