package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.currentweight.CurrentWeightFragment;
import com.jalvivo.obvibex.profile.screens.myprofile.currentweight.CurrentWeightViewModelFactoryImpl;
import currentweight.ScreenDependencies;
import currentweight.ScreenViewModelFactory;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;

public final class CurrentWeightSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CurrentWeightSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        // Keeps the app component only; the activity subcomponent parameter is unused.
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        // Fails fast on a null or mistyped instance.
        ((CurrentWeightFragment) obj).getClass();
        CurrentWeightMembersInjector currentWeightMembersInjector = new CurrentWeightMembersInjector();
        AppComponent appComponent = this.component;
        // The whole chain, from ScreenViewModelFactory up to the InstanceFactory.create result, is built again on
        // every create call. Only the four component fields it reads are shared.
        currentWeightMembersInjector.provider = (InstanceFactory) InstanceFactory.create(new CurrentWeightViewModelFactoryImpl(new ScreenDependencies(appComponent.reusableScope, new ScreenViewModelFactory(appComponent.actionDispatcherProvider, appComponent.appModule3, appComponent.settingsProvider))));
        return currentWeightMembersInjector;
    }
}
