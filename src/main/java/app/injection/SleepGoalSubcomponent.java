/*
 * Injects the sleep goal fragment. The constructor builds, once, a SleepDataFactory from the
 * dispatcher and locale-info providers, wraps it with the shared reusableScope in a
 * ProviderHolder, and fixes a SleepGoalFactoryImpl over that inside an InstanceFactory. inject
 * then hands that same factory to every fragment, along with a locale-info value fetched at inject
 * time.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.dashboard.sleepgoal.SleepGoalFactoryImpl;
import com.jalvivo.obvibex.bracelets.screen.dashboard.sleepgoal.SleepGoalFragment;
import com.jalvivo.obvibex.bracelets.screen.dashboard.sleepgoal.SleepGoalStore;

import app.locale.formatting.LocaleInfo;
import app.redux.ActionDispatcher;
import app.sleep.goal.ProviderHolder;
import app.sleep.goal.SleepDataFactory;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;

public final class SleepGoalSubcomponent implements AndroidInjector<SleepGoalFragment> {

    public final AppComponent appComponent;
    public final dagger.internal.InstanceFactory viewModelFactory;

    public SleepGoalSubcomponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        Provider<ActionDispatcher> actionDispatcherProvider = appComponent.actionDispatcherProvider;
        Provider<LocaleInfo> localeInfoProvider = appComponent.localeInfoProvider;
        SleepDataFactory storeFactory = new SleepDataFactory(actionDispatcherProvider, localeInfoProvider);
        dagger.internal.DelegateFactory store = appComponent.reusableScope;
        ProviderHolder viewModelProvider = new ProviderHolder(store, storeFactory);
        // InstanceFactory.create keeps this one instance, so every later get returns the same
        // SleepGoalFactoryImpl, and fragment.factory receives it cast to SleepGoalStore.Factory.
        viewModelFactory = (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(new SleepGoalFactoryImpl(viewModelProvider));
    }

    @Override
    public final void inject(SleepGoalFragment fragment) {
        // Whatever viewModelFactory.get() holds must be a SleepGoalViewModel.Factory, otherwise this
        // cast throws ClassCastException.
        fragment.factory = (SleepGoalStore.Factory) viewModelFactory.get();
        // tracker gets the current localeInfoProvider value on each inject; the same provider also
        // feeds SleepDataFactory in the constructor.
        fragment.tracker = appComponent.localeInfoProvider.get();
    }
}
