/*
 * Serves as the AndroidInjector factory for the add-or-edit sleep data point fragment. Each create
 * call checks its argument, then builds a fresh members injector whose provider holds an
 * AddOrEditSleepDataPointStoreFactory. That store factory wraps a SleepFactory over the app
 * component's reusableScope, and the SleepFactory in turn wraps a SleepDependenciesFactory built
 * from five shared app component providers.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.modify.AddOrEditSleepDataPointFragment;
import com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.modify.AddOrEditSleepDataPointStoreFactory;
import dagger.android.AndroidInjector;
import java.util.Objects;
import app.sleep.modify.SleepDependenciesFactory;
import app.sleep.modify.SleepFactory;

public final class AddOrEditSleepDataPointInjector implements AndroidInjector.Factory {
    public final AppComponent component;

    /**
     * Only the app component is kept; the home activity subcomponent argument is accepted and
     * ignored.
     */
    public AddOrEditSleepDataPointInjector(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object addOrEditSleepDataPointFragment) {
        Objects.requireNonNull((AddOrEditSleepDataPointFragment) addOrEditSleepDataPointFragment);
        AddOrEditSleepDataPointMembersInjector addOrEditSleepDataPointMembersInjector = new AddOrEditSleepDataPointMembersInjector();
        addOrEditSleepDataPointMembersInjector.provider = (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(new AddOrEditSleepDataPointStoreFactory(new SleepFactory(this.component.reusableScope, new SleepDependenciesFactory(this.component.actionDispatcherProvider, this.component.appModule3, this.component.singleProviderFactory, this.component.remoteConfigModule, this.component.deviceManagerModule))));
        return addOrEditSleepDataPointMembersInjector;
    }
}
