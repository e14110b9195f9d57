package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.trackcycle.TrackCycleChangedModalFragment;
import dagger.android.AndroidInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.Provider;
import app.locale.formatting.LocalizedStrings;
import app.redux.ActionDispatcher;
import trackcycle.TrackCycleDialogStateFactory;
import trackcycle.TrackCycleViewModelFactory;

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
        TrackCycleDialogStateFactory dialogStateFactory = new TrackCycleDialogStateFactory(actionDispatcherProvider, localizedStringsProvider);
        DelegateFactory reusableScope = appComponent.reusableScope;
        injector.viewModel = new TrackCycleViewModelFactory(reusableScope, dialogStateFactory);
        return injector;
    }
}
