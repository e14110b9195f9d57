package app.injection;

import app.renvibex.RenviBexViewModelFactory;
import com.jalvivo.obvibex.featurescales.screens.connecting.RenviBexFragment;
import dagger.android.AndroidInjector;
import scale.viewstate.ScaleViewStateProviderFactory;

public final class RenviBexSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public RenviBexSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        // Only the app component is kept from the constructor arguments.
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        // Fails fast on a null or mistyped instance.
        ((RenviBexFragment) obj).getClass();
        RenviBexMembersInjector renviBexMembersInjector = new RenviBexMembersInjector();
        AppComponent appComponent = this.component;
        // reusableScope comes last here, not first as in the sibling factories. Keep the argument
        // order matching the RenviBexViewModelFactory constructor.
        renviBexMembersInjector.presenter = new RenviBexViewModelFactory(appComponent.uiEffectsProvider, new ScaleViewStateProviderFactory(appComponent.actionDispatcherProvider), appComponent.reusableScope);
        return renviBexMembersInjector;
    }
}
