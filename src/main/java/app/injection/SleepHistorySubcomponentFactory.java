package app.injection;

import app.sleephistory.ServiceHolder;
import app.sleephistory.StateFactory;
import com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.sleephistory.SleepHistoryFactoryImpl;
import com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.sleephistory.SleepHistoryFragment;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;

public final class SleepHistorySubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SleepHistorySubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        // The activity subcomponent parameter is unused; the app component supplies every
        // dependency.
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        // Fails fast on a null or mistyped instance.
        ((SleepHistoryFragment) obj).getClass();
        SleepHistoryMembersInjector sleepHistoryMembersInjector = new SleepHistoryMembersInjector();
        AppComponent appComponent = this.component;
        // StateFactory reads five component fields. The full chain up to the InstanceFactory.create result is
        // rebuilt on each create call, so fragments share only those component fields.
        sleepHistoryMembersInjector.provider = (InstanceFactory) InstanceFactory.create(new SleepHistoryFactoryImpl(new ServiceHolder(appComponent.reusableScope, new StateFactory(appComponent.actionDispatcherProvider, appComponent.appModule3, appComponent.connectivityProvider2, appComponent.singleProviderFactory, appComponent.remoteConfigModule))));
        return sleepHistoryMembersInjector;
    }
}
